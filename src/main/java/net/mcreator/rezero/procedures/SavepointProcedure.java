/*
 * Sets Return By Death checkpoints on a countdown. At the end of each player tick, if the player
 * has that authority, passes both entity checks and has no Monster inside the searched box,
 * SavepointTimer drops by one. When the timer reaches 0, the checkpoint data is reset and saved
 * again, a new random delay is drawn and the world's Time counter is zeroed.
 */
package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SavepointProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Random = 0;
		// The monster search uses a box built from the entity position with 15 on each axis; any
		// monster inside pauses the countdown.
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Return By Death")
				&& entity.m_6084_()
				&& world.m_6443_(Monster.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 15, 15, 15), e -> true).isEmpty()
				&& entity.m_20096_()) {
			if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).SavepointTimer > 0) {
				{
					double _setval = ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).SavepointTimer - 1);
					entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SavepointTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Read again after the decrement, so a timer of 1 becomes 0 and sets the checkpoint in
			// that same tick.
			if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).SavepointTimer <= 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("A Checkpoint has been set"), false);
				{
					// Replacing ReturnByDeathData with a new stack drops every Destroy and Place
					// entry recorded since the last checkpoint.
					ItemStack _setval = new ItemStack(Blocks.f_50039_);
					entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ReturnByDeathData = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				InventorySaveProcedure.execute(entity);
				LocationSaveProcedure.execute(entity);
				HealthSaveProcedure.execute(entity);
				// The new delay is drawn with bounds 10000 and 24000 and counts down by one on
				// each tick that qualifies.
				Random = Mth.m_216263_(RandomSource.m_216327_(), 10000, 24000);
				{
					double _setval = Random;
					entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SavepointTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// While Time stays 0, the loop in ReturnWorldRBDProcedure runs no iterations.
				RezeroModVariables.MapVariables.get(world).Time = 0;
				RezeroModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
