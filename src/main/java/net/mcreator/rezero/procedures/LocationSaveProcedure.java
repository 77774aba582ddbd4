/*
 * Stores the entity's current m_20185_, m_20186_ and m_20189_ values as Xpos, Ypos and Zpos in
 * ReturnByDeathData, where LoadLocationProcedure reads them back.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;

public class LocationSaveProcedure {
	public static void execute(Entity entity) {
		// The writes go straight into the capability object without a syncPlayerVariables call.
		// Without the capability they land on a fresh PlayerVariables that is discarded.
		if (entity == null)
			return;
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
						.m_128347_("Xpos", (entity.m_20185_()));
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
						.m_128347_("Ypos", (entity.m_20186_()));
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
						.m_128347_("Zpos", (entity.m_20189_()));
	}
}
