/*
 * Checks the per-player life record and the Book of Life. Actions land in a CompoundTag under keys
 * suffixed by a running action id. A position entry is written when the wall-clock minute changes.
 * The book screen's buttons move Scroll on server and client, and a chosen target's record is
 * copied into the viewer's variables.
 */
package net.mcreator.rezero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.rezero.client.gui.BookGuiScreen;
import net.mcreator.rezero.init.RezeroModEntities;
import net.mcreator.rezero.init.RezeroModItems;
import net.mcreator.rezero.network.RezeroModVariables;
import net.mcreator.rezero.network.RezeroModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/** The life record of a player's actions, and the Book of Life's screen, scroll and copied record. */
class LifeRecordAndBookTest {
	private final Minecraft minecraft = ModLoader.start(RezeroMod.class, "Dev");
	private final ServerPlayer dev = minecraft.serverPlayer();

	private static PlayerVariables vars(Entity player) {
		return player.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Both record stacks start as the f_50039_ block item, and the target defaults to the player's
	 * own name. Seven actions take ids 0 to 6 in order, leaving LastActionID at 7 as the next free
	 * id; Dev did nothing and stays at 0. The "Destroyed " label carries a trailing space that
	 * must match exactly.
	 */
	@Test
	void eachActionIsRecordedUnderTheNextActionId() {
		ServerPlayer bob = minecraft.server().login("Bob", null);
		assertEquals(List.of(Blocks.f_50039_.m_5456_(), Blocks.f_50039_.m_5456_(), "Bob"), List.of(vars(bob).LifeRecord.m_41720_(), vars(bob).OtherPlayerLifeRecord.m_41720_(), vars(bob).LifeRecordTarget));
		var satella = RezeroModEntities.SATELLA_ENTITY.get().m_20615_(dev.m_9236_());
		dev.m_9236_().m_7967_(satella);
		bob.placeBlock(new BlockPos(3, 64, 4), Blocks.f_50039_);
		bob.breakBlock(new BlockPos(3, 64, 4));
		bob.craft(new ItemStack(RezeroModItems.BOOK_OF_LIFE.get(), 2));
		bob.smelt(new ItemStack(RezeroModItems.HAND_BLOCK.get(), 3));
		bob.toss(new ItemStack(RezeroModItems.UNSEEN_ARM.get(), 4));
		bob.pickup(new ItemStack(RezeroModItems.BOOK_OF_LIFE.get(), 5));
		bob.attack(satella, 2);
		CompoundTag record = vars(bob).LifeRecord.m_41784_();
		assertEquals(List.of("Clicked", "Destroyed ", "Crafted", "Smelted", "Dropped", "Picked up", "Attack"), List.of(0, 1, 2, 3, 4, 5, 6).stream().map(i -> record.m_128461_("Action" + i)).toList());
		assertEquals(List.of("minecraft:piston", "minecraft:piston", "rezero:book_of_life", "rezero:hand_block", "rezero:unseen_arm", "rezero:book_of_life", "rezero:satella_entity"),
				List.of(record.m_128461_("Block0"), record.m_128461_("Block1"), record.m_128461_("ItemID2"), record.m_128461_("ItemID3"), record.m_128461_("ItemID4"), record.m_128461_("ItemID5"), record.m_128461_("EntityID6")));
		assertEquals(List.of(3.0, 64.0, 4.0, 2.0, 3.0, 4.0, 5.0, 2.0), List.of(record.m_128459_("ActionX1"), record.m_128459_("ActionY1"), record.m_128459_("ActionZ1"), record.m_128459_("Amount2"), record.m_128459_("Amount3"), record.m_128459_("Amount4"), record.m_128459_("Amount5"), record.m_128459_("Damage6")));
		assertEquals(7, vars(bob).LastActionID);
		assertEquals(0, vars(dev).LastActionID);
	}

	/**
	 * Setting the timer to the current minute must write nothing. Shifting it by 30 modulo 60
	 * always gives a different minute, for example 45 becomes 15. One tick then writes Position at
	 * id 0 with Dev's coordinates, sets LastActionID to 1 on server and client, and resets the
	 * timer to the current minute.
	 */
	@Test
	void thePositionIsRecordedOnlyWhenTheWallClockMinuteDiffersFromTheTimer() {
		dev.m_6021_(5, 70, -6);
		int minute = Calendar.getInstance().get(Calendar.MINUTE);
		vars(dev).LifeRecordTimer = minute;
		minecraft.runTick();
		assertEquals(0, vars(dev).LastActionID);
		vars(dev).LifeRecordTimer = (minute + 30) % 60;
		minecraft.runTick();
		CompoundTag record = vars(dev).LifeRecord.m_41784_();
		assertEquals(List.of("Position", "5.0 70.0 -6.0"), List.of(record.m_128461_("Action0"), record.m_128459_("ActionX0") + " " + record.m_128459_("ActionY0") + " " + record.m_128459_("ActionZ0")));
		assertEquals(1, vars(dev).LastActionID);
		assertEquals(Calendar.getInstance().get(Calendar.MINUTE), vars(dev).LifeRecordTimer);
		assertEquals(1, vars(minecraft.f_91074_).LastActionID);
	}

	/**
	 * Using the book opens BookGuiScreen on the next tick. With Scroll at 5, Down moves it to 6
	 * and Up back to 5, each confirmed on both the server and the client copy after a tick; Escape
	 * clears the screen.
	 */
	@Test
	void theBookOpensItsScreenWhoseButtonsScrollOnBothSidesAndEscClosesIt() {
		dev.useItem(new ItemStack(RezeroModItems.BOOK_OF_LIFE.get()));
		minecraft.runTick();
		assertTrue(minecraft.f_91080_ instanceof BookGuiScreen);
		List<String> drawn = minecraft.frame();
		assertTrue(drawn.stream().anyMatch(line -> line.startsWith("texture rezero:textures/screens/bookmenu.png ")), drawn::toString);
		assertTrue(drawn.stream().anyMatch(line -> line.startsWith("text \"Down\"")) && drawn.stream().anyMatch(line -> line.startsWith("text \"Up\"")), drawn::toString);
		vars(dev).Scroll = 5;
		assertTrue(minecraft.clickButton("gui.rezero.book_gui.button_down"));
		minecraft.runTick();
		assertEquals(List.of(6.0, 6.0), List.of(vars(dev).Scroll, vars(minecraft.f_91074_).Scroll));
		assertTrue(minecraft.clickButton("gui.rezero.book_gui.button_up"));
		minecraft.runTick();
		assertEquals(List.of(5.0, 5.0), List.of(vars(dev).Scroll, vars(minecraft.f_91074_).Scroll));
		minecraft.pressKey(GLFW.GLFW_KEY_ESCAPE);
		assertNull(minecraft.f_91080_);
	}

	/**
	 * Bob's placement is recorded before Dev targets him, so one tick copies that entry into Dev's
	 * OtherPlayerLifeRecord, tagged with "Target Player".
	 */
	@Test
	void theRecordOfTheTargetSetWithLifeBookIsCopiedEachTick() {
		ServerPlayer bob = minecraft.server().login("Bob", null);
		bob.placeBlock(new BlockPos(1, 64, 1), Blocks.f_50039_);
		minecraft.server().runCommand(dev, "/Life_book Bob Dev");
		assertEquals("Bob", vars(dev).LifeRecordTarget);
		minecraft.runTick();
		CompoundTag copy = vars(dev).OtherPlayerLifeRecord.m_41784_();
		assertEquals(List.of("Bob", "Clicked", "minecraft:piston"), List.of(copy.m_128461_("Target Player"), copy.m_128461_("Action0"), copy.m_128461_("Block0")));
	}
}
