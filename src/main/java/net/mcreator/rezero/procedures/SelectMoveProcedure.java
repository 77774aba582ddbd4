/*
 * On the END phase of every player tick, copies into the player's SelectMove the string kept in
 * AbilitySelect under the key "Slot" plus the current Move number, for Move values 1.0 through
 * 8.0, and syncs the player variables. The tick handler and the public one-argument execute both
 * lead into the private execute; the public one passes a null event. Each Move test reads the
 * capability again. If the capability is absent, the read falls back to a fresh default
 * PlayerVariables, and the ifPresent write then does nothing. A Move value outside the eight
 * handled constants, or one with a fraction, leaves SelectMove unchanged.
 */
package net.mcreator.rezero.procedures;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SelectMoveProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, so filtering to END makes the
		// copy run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry for callers that have no event. It delegates with a null event, which the private
	 * overload never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Copies the ability stored in the slot matching the current move number into SelectMove
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns at once, because every branch below dereferences it.
		if (entity == null)
			return;
		// Move is compared as a double against exact constants. For example 1.0 takes this branch,
		// while 1.5 or 0.0 fails all eight tests.
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Move == 1.0) {
			{
				// The value is read through orElse, so a missing capability yields the default
				// object's AbilitySelect. The ifPresent below then skips the write.
				String _setval = (entity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).AbilitySelect.m_41784_().m_128461_("Slot1");
				// The sync runs inside the lambda after the field is set, so the synced data
				// carries the new SelectMove. It runs on every tick that this branch matches, even
				// when the value has not changed.
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectMove = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Move == 2.0) {
			{
				// Worked case: Move = 2.0 fails the 1.0 test above and lands here, so SelectMove
				// becomes AbilitySelect's "Slot2" string.
				String _setval = (entity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).AbilitySelect.m_41784_().m_128461_("Slot2");
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectMove = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Move == 3.0) {
			{
				String _setval = (entity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).AbilitySelect.m_41784_().m_128461_("Slot3");
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectMove = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Move == 4.0) {
			{
				String _setval = (entity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).AbilitySelect.m_41784_().m_128461_("Slot4");
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectMove = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Move == 5.0) {
			{
				String _setval = (entity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).AbilitySelect.m_41784_().m_128461_("Slot5");
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectMove = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Move == 6.0) {
			{
				String _setval = (entity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).AbilitySelect.m_41784_().m_128461_("Slot6");
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectMove = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Move == 7.0) {
			{
				String _setval = (entity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).AbilitySelect.m_41784_().m_128461_("Slot7");
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectMove = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// 8.0 is the highest value handled. A Move of 9.0 falls through every test and SelectMove
		// keeps whatever it held before.
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).Move == 8.0) {
			{
				String _setval = (entity
						.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).AbilitySelect.m_41784_().m_128461_("Slot8");
				entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SelectMove = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
