/*
 * Listens for block-break events and records each break in the breaking entity's player-variable
 * capability. The event handler and the public execute both pass into the private execute, which
 * receives the broken position, block state and player. Entities holding the "Return By Death"
 * authority also get an entry in ReturnByDeathData, keyed by the world-wide Time map variable.
 * Every call with an entity writes an entry in LifeRecord keyed by LastActionID, then increments
 * and syncs that counter. ItemCraftedRecordProcedure writes to the same LifeRecord under the same
 * counter, so the two share one id sequence.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the class on the Forge event bus so the static onBlockBreak handler receives events
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class DestroyBlockProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The three coordinate getters of the broken position become x, y and z, with the int
		// values widened to double; getPlayer supplies the entity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getState(), event.getPlayer());
	}

	/**
	 * Entry point for callers without an event; it passes null, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	/**
	 * Each key ends in a number formatted with the pattern "#", which drops any fraction, so a
	 * Time or LastActionID of 12.0 gives keys such as "DestroyX12" and "ActionX12".
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		// With no entity there is no capability to write into, so nothing is recorded and
		// LastActionID does not advance.
		if (entity == null)
			return;
		// Return By Death holders also log the broken block keyed by the current world time
		if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Authority.equals("Return By Death")) {
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
					.m_128347_("DestroyX" + new DecimalFormat("#").format((RezeroModVariables.MapVariables.get(world).Time)), x);
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
					.m_128347_("DestroyY" + new DecimalFormat("#").format((RezeroModVariables.MapVariables.get(world).Time)), y);
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
					.m_128347_("DestroyZ" + new DecimalFormat("#").format((RezeroModVariables.MapVariables.get(world).Time)), z);
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
					.m_128359_("DestroyBlock" + new DecimalFormat("#").format((RezeroModVariables.MapVariables.get(world).Time)),
							ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString());
			(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).ReturnByDeathData.m_41784_()
					.m_128379_("Destroy" + new DecimalFormat("#").format((RezeroModVariables.MapVariables.get(world).Time)), (true));
		}
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
				.m_128347_("ActionX" + new DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID), x);
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
				.m_128347_("ActionY" + new DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID), y);
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
				.m_128347_("ActionZ" + new DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID), z);
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
				.m_128359_("Block" + new DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID),
						ForgeRegistries.BLOCKS.getKey(blockstate.m_60734_()).toString());
		(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecord.m_41784_()
				.m_128359_("Action" + new DecimalFormat("#").format((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID), "Destroyed ");
		{
			// The new value is computed from the counter read before this call wrote anything, so
			// with LastActionID 4 the entries above use suffix 4 and the counter becomes 5, giving
			// the next recorded action a fresh suffix.
			double _setval = ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LastActionID + 1);
			// The write happens only inside ifPresent, so an entity without the capability keeps
			// its counter unchanged.
			entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LastActionID = _setval;
						// The sync follows the assignment so the incremented counter is propagated
						// together with the change.
						capability.syncPlayerVariables(entity);
					}
			);
		}
	}
}
