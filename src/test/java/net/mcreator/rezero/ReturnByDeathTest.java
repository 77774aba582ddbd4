/*
 * Checks the Return By Death checkpoint, its restore and the time stop. Each test first grants Dev
 * the authority, then drives ticks or calls the load and time-stop procedures directly. It
 * compares saved tags, the player's state, map timers, played sounds and the light value of the
 * drawn frame.
 */
package net.mcreator.rezero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rezero.init.RezeroModBlocks;
import net.mcreator.rezero.init.RezeroModEntities;
import net.mcreator.rezero.init.RezeroModItems;
import net.mcreator.rezero.network.RezeroModVariables;
import net.mcreator.rezero.procedures.LoadHealthProcedure;
import net.mcreator.rezero.procedures.LoadInventoryProcedure;
import net.mcreator.rezero.procedures.LoadLocationProcedure;
import net.mcreator.rezero.procedures.ReturnWorldRBDProcedure;
import net.mcreator.rezero.procedures.TimeStopSetProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

/** The Return By Death checkpoint, its restore, and the time stop. */
class ReturnByDeathTest {
	private final Minecraft minecraft = ModLoader.start(RezeroMod.class, "Dev");
	private final ServerPlayer dev = minecraft.serverPlayer();
	private final ServerLevel level = dev.m_9236_();
	private final RezeroModVariables.PlayerVariables vars = dev.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	private final RezeroModVariables.MapVariables map = RezeroModVariables.MapVariables.get(level);

	@BeforeEach
	void holdReturnByDeath() {
		minecraft.server().runCommand(dev, "/set_authority \"Return By Death\" Dev");
	}

	/**
	 * One tick saves inventory and position, announces the checkpoint, re-arms SavepointTimer
	 * between 10000 and 24000 and clears Time. data is fetched before the break, so the same live
	 * tag must gain DestroyBlock0 and DestroyX0.
	 */
	@Test
	void aCheckpointIsSetWhenTheTimerRunsOutAndBrokenBlocksAreLogged() {
		dev.m_150109_().m_6836_(3, new ItemStack(RezeroModItems.BOOK_OF_LIFE.get(), 2));
		dev.m_6021_(5, 64, 7);
		map.Time = 4;
		minecraft.runTick();
		assertTrue(dev.messages.contains("A Checkpoint has been set"));
		var data = vars.ReturnByDeathData.m_41784_();
		assertEquals("rezero:book_of_life", data.m_128461_("1Slot3.0"));
		assertEquals(2, data.m_128459_("1Slotamount3.0"));
		assertEquals(7, data.m_128459_("Zpos"));
		assertTrue(vars.SavepointTimer >= 10000 && vars.SavepointTimer <= 24000, "" + vars.SavepointTimer);
		assertEquals(0, map.Time);
		BlockPos pos = new BlockPos(1, 64, 1);
		dev.placeBlock(pos, RezeroModBlocks.HAND_BLOCK.get());
		dev.breakBlock(pos);
		assertEquals("rezero:hand_block", data.m_128461_("DestroyBlock0"));
		assertEquals(1, data.m_128459_("DestroyX0"));
	}

	/**
	 * With nothing nearby, the count drops from 5 to 4 in one tick. A Satella at 5, 0, 0 holds it,
	 * and so does m_6853_(false) once the Satella is removed, so no checkpoint message appears.
	 */
	@Test
	void theCountHoldsWithAMonsterNearbyOrOffTheGround() {
		vars.SavepointTimer = 5;
		minecraft.runTick();
		assertEquals(4, vars.SavepointTimer);
		Entity satella = RezeroModEntities.SATELLA_ENTITY.get().m_20615_(level);
		satella.m_6034_(5, 0, 0);
		level.m_7967_(satella);
		minecraft.runTick();
		assertEquals(4, vars.SavepointTimer);
		satella.m_146870_();
		dev.m_6853_(false);
		minecraft.runTick();
		assertEquals(4, vars.SavepointTimer);
		assertFalse(dev.messages.contains("A Checkpoint has been set"));
	}

	/**
	 * The state is changed after saving, so each load procedure must bring back slot 0, empty slot
	 * 1, y 70, hunger 8 and f_36078_ 5. Health saved at 10 is expected back as 11. The broken
	 * block is logged because Time is 1, and ReturnWorldRBD then places it again and sets Time to
	 * 0.
	 */
	@Test
	void theCheckpointAndTheLoggedBlocksAreRestored() {
		dev.m_150109_().m_6836_(0, new ItemStack(RezeroModItems.UNSEEN_ARM.get(), 3));
		dev.m_6021_(1, 70, 2);
		dev.m_21153_(10);
		dev.m_36324_().m_38705_(8);
		dev.f_36078_ = 5;
		minecraft.server().runCommand(dev, "/save_checkpoint");
		dev.m_150109_().m_6836_(0, ItemStack.f_41583_);
		dev.m_150109_().m_6836_(1, new ItemStack(RezeroModItems.BOOK_OF_LIFE.get()));
		dev.m_6021_(40, 80, 40);
		dev.m_21153_(3);
		dev.m_36324_().m_38705_(2);
		dev.f_36078_ = 9;
		LoadInventoryProcedure.execute(dev);
		LoadLocationProcedure.execute(dev);
		LoadHealthProcedure.execute(dev);
		assertEquals(RezeroModItems.UNSEEN_ARM.get(), dev.m_150109_().m_8020_(0).m_41720_());
		assertEquals(3, dev.m_150109_().m_8020_(0).m_41613_());
		assertTrue(dev.m_150109_().m_8020_(1).m_41619_());
		assertEquals(70, dev.m_20186_());
		assertEquals(11, dev.m_21223_());
		assertEquals(8, dev.m_36324_().m_38702_());
		assertEquals(5, dev.f_36078_);
		BlockPos pos = new BlockPos(2, 65, 3);
		level.m_7731_(pos, RezeroModBlocks.UNSEEN_ARM.get().m_49966_(), 3);
		map.Time = 1;
		dev.breakBlock(pos);
		ReturnWorldRBDProcedure.execute(level, dev);
		assertEquals(RezeroModBlocks.UNSEEN_ARM.get(), level.m_8055_(pos).m_60734_());
		assertEquals(0, map.Time);
	}

	/**
	 * Setting the stop records the Satella as entry 1 at x 3, plays two sounds at Dev and arms
	 * RBDTimer at 220. Each tick holds Dev in place, raises RBDFade by 5 up to 100 and lowers
	 * SatellaMove by 0.1 down to 1. The frames fit a light of 1 minus RBDFade/100: 0.95, then
	 * 0.00, then 1.00 once the stop has ended two ticks after the timer ran out.
	 */
	@Test
	void theTimeStopHoldsTheHolderDarkensTheLightAndEnds() {
		minecraft.runTick();
		Entity satella = RezeroModEntities.SATELLA_ENTITY.get().m_20615_(level);
		satella.m_6034_(3, 64, 0);
		level.m_7967_(satella);
		dev.m_6021_(0, 64, 0);
		dev.toss(new ItemStack(RezeroModItems.BOOK_OF_LIFE.get()));
		TimeStopSetProcedure.execute(level, dev);
		assertEquals(1, vars.TimeStopCount);
		assertEquals(3, vars.TimeStopArraylist.m_41784_().m_128459_("TimeStopX1"));
		assertEquals(List.of("sound rezero:returnbydeath2 at 0 64 0", "sound rezero:heartbeat at 0 64 0"), level.sounds);
		assertTrue(map.TimeStopActive);
		assertEquals(220, map.RBDTimer);
		dev.m_6021_(9, 64, 9);
		minecraft.runTick();
		assertEquals(0, dev.m_20185_());
		assertEquals(219, map.RBDTimer);
		assertEquals(5, map.RBDFade);
		assertEquals(4.9, map.SatellaMove, 1e-9);
		assertEquals("light 0.95 0.95 0.95", minecraft.frame().get(0));
		for (int i = 0; i < 219; i++)
			minecraft.runTick();
		assertEquals(100, map.RBDFade);
		assertEquals(1, map.SatellaMove);
		assertTrue(map.TimeStopActive);
		assertEquals("light 0.00 0.00 0.00", minecraft.frame().get(0));
		minecraft.runTick();
		minecraft.runTick();
		assertFalse(map.TimeStopActive);
		assertEquals(0, map.RBDFade);
		assertEquals("light 1.00 1.00 1.00", minecraft.frame().get(0));
	}

	/**
	 * With Bob online, one tick still moves each value a single step (220 to 219, 0 to 5, 5 to
	 * 4.9), so the time stop runs once per tick rather than once per player.
	 */
	@Test
	void theTimeStopRunsOnceATickWhateverThePlayersOnline() {
		minecraft.server().login("Bob", null);
		minecraft.runTick();
		TimeStopSetProcedure.execute(level, dev);
		minecraft.runTick();
		assertEquals(219, map.RBDTimer);
		assertEquals(5, map.RBDFade);
		assertEquals(4.9, map.SatellaMove, 1e-9);
	}
}
