/*
 * Records each block placement made by an entity as one numbered action entry in that entity's
 * LifeRecord tag, then advances the action counter. The Forge placement event and the public
 * overload both funnel into the private execute. Every key ends with the current LastActionID, so
 * all writes must happen before LastActionID is incremented and synced at the end.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerRightClickBlockProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Splits the event position into its three coordinates and forwards them with the placed
		// state and the placing entity.
		execute(event, event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getEntity());
	}

	public static void execute(double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, double x, double y, double z, BlockState blockstate, Entity entity) {
		// Placements reported without an entity record nothing and leave the counter unchanged.
		if (entity == null)
			return;
		// DecimalFormat("#") prints LastActionID as a whole number, so with LastActionID 3.0 this
		// entry uses the keys ActionX3, ActionY3, ActionZ3, Block3 and Action3. If the capability
		// is absent, the writes land on a fresh PlayerVariables that is then discarded.
		entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).LifeRecord.m_41784_()
				.m_128347_("ActionX" + new DecimalFormat("#").format(((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID)), x);
		entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).LifeRecord.m_41784_()
				.m_128347_("ActionY" + new DecimalFormat("#").format(((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID)), y);
		entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).LifeRecord.m_41784_()
				.m_128347_("ActionZ" + new DecimalFormat("#").format(((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID)), z);
		// The block is stored as the text of its registry name, such as minecraft:stone.
		entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).LifeRecord.m_41784_()
				.m_128359_("Block" + new DecimalFormat("#").format(((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID)),
						(ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_())).toString());
		// Every entry gets the same marker, Clicked, whatever the block.
		entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables()).LifeRecord.m_41784_()
				.m_128359_("Action" + new DecimalFormat("#").format(((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID)), "Clicked");
		{
			// Incremented last so that the next placement writes under a new suffix, 4 after 3.
			// Without the capability, ifPresent skips the update.
			double _setval = ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID + 1);
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LastActionID = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
