/*
 * On the END phase of each player tick, if the player's Authority is "Sloth" and SlothHandHit is
 * false, moves the SlothHand value 0.3 toward 7 while UnseenHand is true, or 0.3 toward 0
 * otherwise. Every change is synced. SlothHand is held in MapVariables.get(world), so all callers
 * in the same world share it rather than each player having a copy. While SlothHandHit is true the
 * value stays where it is. SlothHandTimerProcedure sets UnseenHand and SlothHandHit to false when
 * its timer is at 0.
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
public class SlothHandMoveProcedure {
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
		// The Sloth holder's hand: extends it up to 7 while active, retracts it to 0 otherwise
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).SlothHandHit == false && (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Sloth")) {
			if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).UnseenHand) {
				// Because the test comes before the step, the value can pass 7 for one tick. From
				// 0, 23 steps give about 6.9, which is still below 7, so the next step gives about
				// 7.2. The tick after that, the else clamps it to 7.
				if ((RezeroModVariables.MapVariables.get(world).SlothHand) < 7) {
					RezeroModVariables.MapVariables.get(world).SlothHand = (RezeroModVariables.MapVariables.get(world).SlothHand) + 0.3;
					RezeroModVariables.MapVariables.get(world).syncData(world);
				} else {
					// Clamps to 7 when the value is at or above 7, and syncs even when it was
					// already exactly 7.
					RezeroModVariables.MapVariables.get(world).SlothHand = 7;
					RezeroModVariables.MapVariables.get(world).syncData(world);
				}
			} else {
				// Going down works the same way. From 7, 23 steps leave about 0.1, which is above
				// 0, so the next step gives about -0.2, and the following tick clamps it to 0.
				if ((RezeroModVariables.MapVariables.get(world).SlothHand) > 0) {
					RezeroModVariables.MapVariables.get(world).SlothHand = (RezeroModVariables.MapVariables.get(world).SlothHand) - 0.3;
					RezeroModVariables.MapVariables.get(world).syncData(world);
				} else {
					// Reached with the value at or below 0. It writes and syncs 0 on every such
					// tick, even when nothing changed.
					RezeroModVariables.MapVariables.get(world).SlothHand = 0;
					RezeroModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
