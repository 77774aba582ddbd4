/*
 * Lowers the player's Scroll value by one and syncs it; there is no lower bound, so 0 becomes -1.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;

public class DecreaseScrollProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Scroll - 1;
			// Nothing is written if the entity lacks the capability.
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Scroll = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
