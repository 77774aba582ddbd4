/*
 * Restores a living entity's health, and a player's hunger and experience, from the Health, Hunger
 * and XP values stored in ReturnByDeathData.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class LoadHealthProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The saved Health double is cast to float before being applied, so 12.5 stays 12.5.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(
					(float) ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
									.m_128459_("Health")));
		// Hunger is cast to int, which drops the fraction toward zero, so 17.9 becomes 17.
		if (entity instanceof Player _entity)
			_entity.m_36324_().m_38705_(
					(int) ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
									.m_128459_("Hunger")));
		// The negated f_36078_ is passed first, so the saved XP below is applied after the current
		// amount is removed rather than added on top of it.
		if (entity instanceof Player _player)
			_player.m_6749_(-(entity instanceof Player _plr ? _plr.f_36078_ : 0));
		if (entity instanceof Player _player)
			_player.m_6749_((int) ((entity
					.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
							.m_128459_("XP")));
	}
}
