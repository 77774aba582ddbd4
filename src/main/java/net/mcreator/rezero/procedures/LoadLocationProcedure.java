/*
 * Moves the entity to the Xpos, Ypos and Zpos stored in ReturnByDeathData, the keys that
 * LocationSaveProcedure writes. Every entity gets m_6021_ with those coordinates. A server player
 * also gets m_9774_ on its f_8906_ with the same coordinates and its current m_146908_ and
 * m_146909_ values.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class LoadLocationProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// _ent is the same reference as entity, used for the calls and the ServerPlayer pattern
		// match.
		Entity _ent = entity;
		// Each coordinate is read separately from the capability, and a missing capability falls
		// back to a fresh PlayerVariables.
		_ent.m_6021_(
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData
								.m_41784_().m_128459_("Xpos"),
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData
								.m_41784_().m_128459_("Ypos"),
				(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData
								.m_41784_().m_128459_("Zpos"));
		// The saved coordinates are read again for this call, and the entity's own m_146908_ and
		// m_146909_ results are passed through unchanged.
		if (_ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
									.m_128459_("Xpos"),
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
									.m_128459_("Ypos"),
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
									.m_128459_("Zpos"),
					_ent.m_146908_(), _ent.m_146909_());
	}
}
