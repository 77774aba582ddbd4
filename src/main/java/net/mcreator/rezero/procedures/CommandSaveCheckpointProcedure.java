/*
 * Sets a checkpoint for a living entity whose Authority is "Return By Death". It resets the
 * entity's ReturnByDeathData stack and tells a player so. It then runs the inventory, location and
 * health save procedures and zeroes the world's Time.
 */
package net.mcreator.rezero.procedures;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CommandSaveCheckpointProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).Authority).equals("Return By Death")
				&& entity.m_6084_()) {
			{
				// A fresh stack replaces the previous ReturnByDeathData before the three save
				// procedures run.
				ItemStack _setstack = new ItemStack(Blocks.f_50039_);
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ReturnByDeathData = _setstack;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message is sent only on the server side and only to players.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Satella has granted your wish and set a checkpoint"), false);
			InventorySaveProcedure.execute(entity);
			LocationSaveProcedure.execute(entity);
			HealthSaveProcedure.execute(entity);
			// Time is world-wide map data, so it is reset once here and synced.
			RezeroModVariables.MapVariables.get(world).Time = 0;
			RezeroModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
