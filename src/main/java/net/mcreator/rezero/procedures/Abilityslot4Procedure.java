/*
 * Copies the entity's persistent string for ability 4 into the AbilitySelect stack's tag, at
 * whichever slot from 1 to 8 the player's Slot value selects.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;

public class Abilityslot4Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Case = 0;
		double instance = 0;
		Case = 4;
		instance = 1;
		for (int index0 = 0; index0 < 8; index0++) {
			// Only the pass where instance equals Slot writes, so Slot 2 sets key Slot2. Case
			// joins the key as a double, so the key read is Ability4.0.
			if (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Slot == instance)
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).AbilitySelect
						.m_41784_().m_128359_("Slot" + (int) instance, entity.getPersistentData().m_128461_("Ability" + Case));
			instance = instance + 1;
		}
	}
}
