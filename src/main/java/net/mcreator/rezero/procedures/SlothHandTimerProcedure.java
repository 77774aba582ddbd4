/*
 * On the END phase of each player tick, runs the UnseenHandTimer kept in MapVariables.get(world).
 * While the player's UnseenHand is true, the timer drops by 1 per tick. On the tick it is found at
 * 0, the player's UnseenHand and SlothHandHit are both set false. A negative timer is put back to
 * 0. Clearing both flags lets SlothHandMoveProcedure start retracting the hand on later ticks.
 */
package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SlothHandTimerProcedure {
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
		// Counts the timer down; when it reaches 0 the unseen hand is switched off. Only the Sloth holder keeps an idle timer at 0
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).UnseenHand) {
			// Worked case: a timer at 3 with UnseenHand true becomes 2, 1 and then 0 over three
			// ticks. The fourth tick sees 0 and clears the flags, so the switch-off comes one tick
			// after the timer reaches 0.
			if ((RezeroModVariables.MapVariables.get(world).UnseenHandTimer) > 0) {
				RezeroModVariables.MapVariables.get(world).UnseenHandTimer = (RezeroModVariables.MapVariables.get(world).UnseenHandTimer) - 1;
				RezeroModVariables.MapVariables.get(world).syncData(world);
			} else if ((RezeroModVariables.MapVariables.get(world).UnseenHandTimer) == 0) {
				{
					// Each flag is written in its own ifPresent block with its own sync, so the
					// switch-off tick syncs the player variables twice.
					boolean _setval = false;
					entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UnseenHand = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SlothHandHit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Only a negative timer reaches this branch. It is reset to 0, and the next tick
				// with UnseenHand still true clears the flags.
				RezeroModVariables.MapVariables.get(world).UnseenHandTimer = 0;
				RezeroModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Sloth")) {
			// The timer is in MapVariables, so this reset changes the value that the UnseenHand
			// branch reads for anything else using the same world.
			RezeroModVariables.MapVariables.get(world).UnseenHandTimer = 0;
			RezeroModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
