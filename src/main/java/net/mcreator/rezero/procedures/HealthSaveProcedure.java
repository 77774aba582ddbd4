/*
 * Snapshots the entity's health, hunger and XP into ReturnByDeathData under the fixed keys
 * "Health", "Hunger" and "XP", overwriting any earlier snapshot.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HealthSaveProcedure {
	/**
	 * The stored health is the live value plus 1, so 19.0 is saved as 20.0; a non-living entity
	 * saves 0 (-1 + 1), and a non-player saves 0 for both hunger and XP.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
				.m_128347_("Health", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0f) + 1));
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
				.m_128347_("Hunger", (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0));
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
				.m_128347_("XP", (entity instanceof Player _plr ? _plr.f_36078_ : 0));
	}
}
