/*
 * Covers the O-key menu and the ability slot and move procedures. It checks the screen and
 * container the key opens and the labels drawn from the client's synced variables. It also checks
 * how ChangeSlot, the slot procedures and ChangeMove cycle Slot and Move and fill SelectMove on
 * the next tick.
 */
package net.mcreator.rezero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.rezero.client.gui.MenuScreen;
import net.mcreator.rezero.network.RezeroModVariables;
import net.mcreator.rezero.procedures.AbilitySlotProcedure;
import net.mcreator.rezero.procedures.Abilityslot8Procedure;
import net.mcreator.rezero.procedures.ChangeMoveProcedure;
import net.mcreator.rezero.procedures.ChangeSlotProcedure;
import net.mcreator.rezero.world.inventory.MenuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/** The Menu GUI opened by O, and the ability slots and moves. */
class MenuAndSlotsTest {
	private final Minecraft minecraft = ModLoader.start(RezeroMod.class, "Dev");
	private final ServerPlayer dev = minecraft.serverPlayer();
	/**
	 * Dev's server-side variables, read once per test instance; the same object is changed and
	 * then checked.
	 */
	private final RezeroModVariables.PlayerVariables vars = dev.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);

	/**
	 * The tick after set_authority syncs Greed so the label can show it. O opens MenuScreen on the
	 * client and a MenuMenu as Dev's container f_36096_, and the stats read 0 with no Lion Heart
	 * label.
	 */
	@Test
	void oOpensTheMenuWithTheClientsVariablesAndEscClosesIt() {
		minecraft.server().runCommand(dev, "/set_authority Greed Dev");
		minecraft.runTick();
		minecraft.pressKey(GLFW.GLFW_KEY_O);
		minecraft.runTick();
		assertTrue(minecraft.f_91080_ instanceof MenuScreen);
		assertTrue(dev.f_36096_ instanceof MenuMenu);
		List<String> drawn = minecraft.frame();
		assertTrue(drawn.stream().anyMatch(s -> s.startsWith("texture rezero:textures/screens/menu.png")), drawn.toString());
		for (String label : List.of("Health: 0", "Strength: 0", "Defense: 0", "Authority: Greed"))
			assertTrue(drawn.stream().anyMatch(s -> s.startsWith("text \"" + label + "\"")), label);
		assertTrue(drawn.stream().anyMatch(s -> s.startsWith("entity Dev")));
		assertFalse(drawn.stream().anyMatch(s -> s.contains("Lion Heart")));
		minecraft.pressKey(GLFW.GLFW_KEY_ESCAPE);
		assertNull(minecraft.f_91080_);
	}

	/**
	 * Each change to LionHeart needs syncPlayerVariables and a tick before the frame shows it; the
	 * label is drawn at 7,67 only while the flag is true.
	 */
	@Test
	void theMenuShowsTheLionHeartLabelOnlyWhileLionHeartIsTrue() {
		minecraft.pressKey(GLFW.GLFW_KEY_O);
		vars.LionHeart = true;
		vars.syncPlayerVariables(dev);
		minecraft.runTick();
		List<String> drawn = minecraft.frame();
		assertTrue(drawn.contains("text \"Lion Heart\" at 7,67"), drawn.toString());
		vars.LionHeart = false;
		vars.syncPlayerVariables(dev);
		minecraft.runTick();
		assertFalse(minecraft.frame().stream().anyMatch(s -> s.contains("Lion Heart")));
	}

	/**
	 * The ability is stored under the key "Ability1.0". SelectMove is filled only on the following
	 * tick and is then the same on server and client.
	 */
	@Test
	void anAbilityPutInSlotOneIsSelectedByMoveOneOnTheNextTick() {
		dev.getPersistentData().m_128359_("Ability1.0", "fireball-1");
		ChangeSlotProcedure.execute(dev);
		AbilitySlotProcedure.execute(dev);
		ChangeMoveProcedure.execute(dev);
		minecraft.runTick();
		assertEquals("fireball-1", vars.SelectMove);
		assertEquals("fireball-1", minecraft.f_91074_.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).SelectMove);
	}

	/**
	 * Eight ChangeSlot calls reach 8 and the ninth wraps to 1. ChangeMove steps Move down while
	 * sneaking, from 1 wrapping to 8 and then to 7, and up while standing, back to 8. The next
	 * tick reads "Ability8.0" for move 8.
	 */
	@Test
	void slotEightWrapsToOneMoveOneSneakingGoesToEightAndSlotEightIsReadForMoveEight() {
		dev.getPersistentData().m_128359_("Ability8.0", "shield-8");
		for (int i = 0; i < 8; i++)
			ChangeSlotProcedure.execute(dev);
		assertEquals(8, vars.Slot);
		Abilityslot8Procedure.execute(dev);
		ChangeSlotProcedure.execute(dev);
		assertEquals(1, vars.Slot);
		ChangeMoveProcedure.execute(dev);
		dev.m_20260_(true);
		ChangeMoveProcedure.execute(dev);
		assertEquals(8, vars.Move);
		ChangeMoveProcedure.execute(dev);
		assertEquals(7, vars.Move);
		dev.m_20260_(false);
		ChangeMoveProcedure.execute(dev);
		assertEquals(8, vars.Move);
		minecraft.runTick();
		assertEquals("shield-8", vars.SelectMove);
	}
}
