/*
 * Records the player's position in the LifeRecord stack at most once per wall-clock minute. The
 * check runs at the end of each player tick and compares the stored LifeRecordTimer with the
 * current Calendar minute. When they differ, it saves the new minute and writes
 * ActionX/ActionY/ActionZ and Action entries numbered by LastActionID. It then moves LastActionID
 * on, so the next record gets a new number.
 */
package net.mcreator.rezero.procedures;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TimeUpdateTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so the recorded position is the one held after the
			// tick.
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Record the player's position whenever the wall-clock minute changes
		if (Math.abs((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecordTimer
				- Calendar.getInstance().get(Calendar.MINUTE)) >= 1) {
			{
				// The current minute is saved first, so the check above fails for the rest of that
				// minute. Since minutes run from 0 to 59, a change from 59 to 0 gives a difference
				// of 59 and still counts.
				final double _setval = Calendar.getInstance().get(Calendar.MINUTE);
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LifeRecordTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
					.m_128347_(
							"ActionX" + (new java.text.DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RezeroModVariables.PlayerVariables())).LastActionID)),
							entity.m_20185_());
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
					.m_128347_(
							"ActionY" + (new java.text.DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RezeroModVariables.PlayerVariables())).LastActionID)),
							entity.m_20186_());
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
					.m_128347_(
							"ActionZ" + (new java.text.DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RezeroModVariables.PlayerVariables())).LastActionID)),
							entity.m_20189_());
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
					.m_128359_("Action" + (new java.text.DecimalFormat("#")
							.format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID)),
							"Position");
			{
				// The id goes up only after all four entries are written, so one record shares a
				// single number. If LastActionID is 4, for example, the code writes ActionX4,
				// ActionY4, ActionZ4 and Action4 = "Position", and then LastActionID becomes 5.
				final double _setval = (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID + 1;
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LastActionID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
