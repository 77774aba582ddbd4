/*
 * Turns on the entity's UnseenHand flag and sets the shared UnseenHandTimer to 40. Both values are
 * synced, one through the player's capability and the other through the map variables.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UnseenHandAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final boolean _setval = true;
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UnseenHand = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Unlike UnseenHand, the timer lives in the shared map data, so it is one value for the
		// whole world.
		RezeroModVariables.MapVariables.get(world).UnseenHandTimer = 40;
		RezeroModVariables.MapVariables.get(world).syncData(world);
	}
}
