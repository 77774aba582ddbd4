/*
 * Copies another player's recorded action history into this player's OtherPlayerLifeRecord stack
 * once per player tick. The tick handler passes the player and its level to execute, which scans
 * the level's player list for any entity whose display string equals this player's
 * LifeRecordTarget. For each match it copies numbered Action, Block, ItemID and EntityID strings
 * and ActionX/Y/Z, Amount and Damage numbers from the matched player's LifeRecord, using that
 * player's LastActionID as the count. PlayerJoinsWorldProcedure sets LifeRecordTarget to the
 * player's own display string at login, so until something else changes it, a player copies their
 * own record.
 */
package net.mcreator.rezero.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.rezero.network.RezeroModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OtherPlayerStatConvertProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player tick runs the copy once rather than once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns straight away on a null entity. Every capability lookup falls back to a fresh
	 * PlayerVariables, so a missing capability means reading default values and writing into a
	 * throwaway object rather than failing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Slot counter for the copied keys, declared outside both loops, so it is not reset
		// between matching players; a second match keeps numbering after the first instead of
		// overwriting slot 0.
		double ScrollID = 0;
		// Iterates over an ArrayList copy of the list returned by world.m_6907_(), so the loop
		// runs over a snapshot taken at this point.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// A match is an exact, case-sensitive string equality between this player's
			// LifeRecordTarget and the string form of the other entity's m_5446_(); several
			// entities with the same string all match.
			if ((entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).LifeRecordTarget
					.equals(entityiterator.m_5446_().getString())) {
				// The matched player's LastActionID, truncated to an int, sets how many slots are
				// copied; zero or a negative value copies nothing and leaves earlier copies
				// untouched. Each pass rewrites the Target Player string and then copies slot
				// ScrollID of each of the nine keys, with strings copied as strings and the rest
				// as doubles.
				for (int index0 = 0; index0 < (int) (entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RezeroModVariables.PlayerVariables())).LastActionID; index0++) {
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_().m_128359_("Target Player", entityiterator.m_5446_().getString());
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128359_("Action" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128461_("Action" + new DecimalFormat("#").format(ScrollID)));
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128359_("Block" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128461_("Block" + new DecimalFormat("#").format(ScrollID)));
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128359_("ItemID" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128461_("ItemID" + new DecimalFormat("#").format(ScrollID)));
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128359_("EntityID" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128461_("EntityID" + new DecimalFormat("#").format(ScrollID)));
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128347_("ActionX" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128459_("ActionX" + new DecimalFormat("#").format(ScrollID)));
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128347_("ActionY" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128459_("ActionY" + new DecimalFormat("#").format(ScrollID)));
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128347_("ActionZ" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128459_("ActionZ" + new DecimalFormat("#").format(ScrollID)));
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128347_("Amount" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128459_("Amount" + new DecimalFormat("#").format(ScrollID)));
					(entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).OtherPlayerLifeRecord
							.m_41784_()
							.m_128347_("Damage" + new DecimalFormat("#").format(ScrollID),
									(entityiterator.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new RezeroModVariables.PlayerVariables())).LifeRecord
													.m_41784_().m_128459_("Damage" + new DecimalFormat("#").format(ScrollID)));
					// ScrollID is formatted with the pattern "#", so a value of 2.0 gives the
					// suffix "2". With LastActionID 3 on a single match, slots Action0 through
					// Action2 (and likewise for the other keys) are copied, and ScrollID ends at
					// 3.
					ScrollID = ScrollID + 1;
				}
			}
		}
	}
}
