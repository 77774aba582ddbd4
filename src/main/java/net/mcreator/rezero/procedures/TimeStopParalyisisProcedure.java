/*
 * Each time a player tick ends, a player whose Authority is "Return By Death" is pinned to the
 * position that TimeStopSetProcedure saved, for as long as the shared TimeStopActive map flag
 * stays set. The tick handler and the public execute both lead into the private execute, which
 * reads the PlayerX, PlayerY and PlayerZ values kept on the player's TimeStopArraylist stack. The
 * hold ends once TimerUpdateTickProcedure clears the flag.
 */
package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimeStopParalyisisProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the position is set again after the rest of the
		// player's tick has run.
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
		// A player without the capability falls back to a fresh PlayerVariables, so the Authority
		// check runs against that default instead of failing.
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Return By Death")) {
			if (RezeroModVariables.MapVariables.get(world).TimeStopActive) {
				// Hold the player at the position saved when time was stopped
				{
					Entity _ent = entity;
					// The three saved values are passed to m_6021_ on the entity itself.
					_ent.m_6021_((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_().m_128459_("PlayerX"),
							(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_().m_128459_("PlayerY"),
							(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_().m_128459_("PlayerZ"));
					// For a ServerPlayer, the same values are also passed through f_8906_,
					// together with the player's current m_146908_ and m_146909_ values.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_().m_128459_("PlayerX"),
								(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_().m_128459_("PlayerY"),
								(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RezeroModVariables.PlayerVariables())).TimeStopArraylist.m_41784_().m_128459_("PlayerZ"),
								_ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
