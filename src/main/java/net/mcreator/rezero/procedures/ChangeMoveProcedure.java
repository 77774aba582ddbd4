/*
 * Cycles the player's Move value through 1 to 8 and syncs each change. It moves forward when
 * m_6144_ is false and backward when it is true, wrapping at either end.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;

public class ChangeMoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Reads through orElse fall back to a fresh PlayerVariables when the capability is absent,
		// but ifPresent then writes nothing, so such entities stay unchanged.
		if (!entity.m_6144_()) {
			// Any Move below 8 goes up by one, for example 3 becomes 4; 8 or more wraps to 1.
			if (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Move < 8) {
				double _setval = entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Move + 1;
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Move = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				double _setval = 1;
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Move = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.m_6144_()) {
			// Any Move other than 1 goes down by one, for example 5 becomes 4; exactly 1 wraps to
			// 8.
			if (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Move != 1) {
				double _setval = entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Move - 1;
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Move = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				double _setval = 8;
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Move = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
