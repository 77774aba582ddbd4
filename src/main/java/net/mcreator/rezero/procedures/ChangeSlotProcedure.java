/*
 * Advances the player's Slot by one through 1 to 8, wrapping 8 back to 1, and syncs the new value.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;

public class ChangeSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slot 5 becomes 6 and 8 becomes 1; a Slot above 8 matches neither branch and is left as
		// it is.
		if (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Slot < 8) {
			double _setval = entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Slot + 1;
			// ifPresent writes only when the capability exists; otherwise the orElse read above
			// used a default instance.
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Slot = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Slot == 8) {
			double _setval = 1;
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Slot = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
