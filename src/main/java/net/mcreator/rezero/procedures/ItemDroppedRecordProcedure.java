/*
 * Appends a "Dropped" entry to the tossing player's LifeRecord each time an item is tossed, then
 * advances that player's LastActionID counter. An entry is three keys that share the counter's
 * current value as a suffix, so LastActionID 3 yields Amount3, Action3 and ItemID3. The pick-up,
 * smelt and attack recorders use the same counter and LifeRecord, so their entries interleave in
 * one numbered sequence. The three writes must come before the increment, or they would not share
 * one suffix.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ItemDroppedRecordProcedure {
	@SubscribeEvent
	public static void onItemDropped(ItemTossEvent event) {
		// The tossing player is the entity whose record is written, and the stack comes from the
		// event's entity through m_32055_.
		execute(event, event.getPlayer(), event.getEntity().m_32055_());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		// Entry point for callers outside the event bus; the event is passed as null and the body
		// never reads it.
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		// Without an entity there is no capability to write to, so nothing is recorded and the
		// counter does not move.
		if (entity == null)
			return;
		(entity
				.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_().m_128347_(
						"Amount" + (new DecimalFormat("#"))
								.format((entity
										.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new RezeroModVariables.PlayerVariables())).LastActionID),
						itemstack.m_41613_());
		(entity
				.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
						.m_128359_("Action" + (new DecimalFormat("#")).format((entity
								.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RezeroModVariables.PlayerVariables())).LastActionID), "Dropped");
		(entity
				.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_().m_128359_(
						"ItemID" + (new DecimalFormat("#")).format((entity
								.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RezeroModVariables.PlayerVariables())).LastActionID),
						ForgeRegistries.ITEMS.getKey(itemstack.m_41720_()).toString());
		{
			// DecimalFormat("#") prints the double counter with no fraction digits, so 3.0 becomes
			// "3". If the capability is absent, each orElse above writes into a fresh
			// PlayerVariables that is then discarded, and the ifPresent below skips the increment.
			double _setval = ((entity
					.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RezeroModVariables.PlayerVariables())).LastActionID + 1);
			// Only this update calls syncPlayerVariables, and the three record writes all happen
			// before it.
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LastActionID = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
