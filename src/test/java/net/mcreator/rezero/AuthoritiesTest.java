/*
 * Checks the authority abilities end to end. Commands grant an authority, then each test
 * interacts, kills, presses R or calls UseAbilityMessage.pressAction. It asserts on persistent
 * data, player and map variables, and chat. JUnit builds a new instance for each test method, so
 * ModLoader.start runs again for every test.
 */
package net.mcreator.rezero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.rezero.init.RezeroModEntities;
import net.mcreator.rezero.network.RezeroModVariables;
import net.mcreator.rezero.network.UseAbilityMessage;
import net.mcreator.rezero.network.RezeroModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.fml.ModLoader;

/** Greed marks a Little King, Gluttony eats its victims' stats, Sloth's Unseen Hand. */
class AuthoritiesTest {
	private final Minecraft minecraft = ModLoader.start(RezeroMod.class, "Dev");
	private final ServerPlayer dev = minecraft.serverPlayer();

	/**
	 * Builds a Satella entity in Dev's level, passes 1, 64, 1 to m_6034_ and adds it with m_7967_;
	 * the R-key test puts Dev at 0, 64, 0 beside it.
	 */
	private Entity spawn() {
		Entity satella = RezeroModEntities.SATELLA_ENTITY.get().m_20615_(dev.m_9236_());
		satella.m_6034_(1, 64, 1);
		dev.m_9236_().m_7967_(satella);
		return satella;
	}

	/**
	 * Returns null rather than a default when the capability is absent, so a missing capability
	 * fails with a NullPointerException instead of passing on default values.
	 */
	private static PlayerVariables vars(Entity player) {
		return player.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Keeps only Dev's chat lines containing "heart", so other messages sent to Dev do not disturb
	 * the Greed assertions.
	 */
	private List<String> heartMessages() {
		return dev.messages.stream().filter(m -> m.contains("heart")).toList();
	}

	/**
	 * Three gates in order: Dev without Greed cannot mark, Bob without Greed cannot mark, and only
	 * the Greed holder's interaction marks. LionHeart is forced true before the kill so that its
	 * reset to false is visible. get(1) is the second heart message, after the marking one.
	 */
	@Test
	void greedInteractMakesALittleKingWhoseDeathReturnsTheHeart() {
		ServerPlayer bob = minecraft.server().login("Bob", null);
		Entity satella = spawn();
		String name = satella.m_5446_().getString();
		dev.interact(satella);
		assertFalse(satella.getPersistentData().m_128471_("Little King"));
		minecraft.server().runCommand(dev, "/set_authority Greed Dev");
		bob.interact(satella);
		assertFalse(satella.getPersistentData().m_128471_("Little King"));
		dev.interact(satella);
		assertTrue(satella.getPersistentData().m_128471_("Little King"));
		assertEquals("Dev's heart fragment", satella.m_5446_().getString());
		assertEquals(List.of("You have given a piece of you heart to " + name), heartMessages());
		vars(dev).LionHeart = true;
		dev.kill(satella);
		assertFalse(satella.getPersistentData().m_128471_("Little King"));
		assertFalse(vars(dev).LionHeart);
		assertEquals("A piece of your heart has returned to you", heartMessages().get(1));
		assertTrue(bob.messages.isEmpty());
	}

	/**
	 * The runTick after set_authority lets the client copy learn the authority before R is read.
	 * The first press, with nothing looked at, must send no heart message; after lookAt the same
	 * key marks the Satella.
	 */
	@Test
	void greedRKeyMarksTheEntityThePlayerLooksAtOnlyWhenThereIsOne() {
		minecraft.server().runCommand(dev, "/set_authority Greed Dev");
		minecraft.runTick();
		Entity satella = spawn();
		dev.m_6034_(0, 64, 0);
		dev.m_19915_(180, 0);
		minecraft.pressKey(GLFW.GLFW_KEY_R);
		minecraft.runTick();
		assertTrue(heartMessages().isEmpty());
		dev.lookAt(satella);
		minecraft.pressKey(GLFW.GLFW_KEY_R);
		minecraft.runTick();
		assertTrue(satella.getPersistentData().m_128471_("Little King"));
		assertEquals("Dev's heart fragment", satella.m_5446_().getString());
		assertEquals(List.of("You have given a piece of you heart to Satella Entity"), heartMessages());
	}

	/**
	 * The local crosshair f_91077_ is aimed at the Satella while Bob looks at the Shadow. Calling
	 * pressAction with Bob must mark only the Shadow, so the server side picks its target from the
	 * player it is given.
	 */
	@Test
	void greedAbilityOnTheServerMarksWhatThatPlayerLooksAtNotTheLocalCrosshair() {
		ServerPlayer bob = minecraft.server().login("Bob", null);
		minecraft.server().runCommand(dev, "/set_authority Greed Bob");
		Entity satella = spawn();
		Entity shadow = RezeroModEntities.SHADOW_ENTITY.get().m_20615_(dev.m_9236_());
		shadow.m_6034_(-6, 64, -6);
		dev.m_9236_().m_7967_(shadow);
		minecraft.f_91077_ = new EntityHitResult(satella);
		bob.m_6034_(-6, 64, -4);
		bob.lookAt(shadow);
		UseAbilityMessage.pressAction(bob, 0, 0);
		assertTrue(shadow.getPersistentData().m_128471_("Little King"));
		assertFalse(satella.getPersistentData().m_128471_("Little King"));
		assertEquals(List.of("You have given a piece of you heart to Shadow Entity"), bob.messages);
	}

	/**
	 * Bob and Carl carry the same stats 2, 3 and 4. Killing Bob before Dev holds Gluttony must
	 * leave Dev's sum at 0. Killing Carl afterwards adds exactly 2, 3 and 4, and killing a Satella
	 * adds nothing more.
	 */
	@Test
	void gluttonyAddsTheVictimsStatsOnlyForAGluttonyKiller() {
		ServerPlayer bob = minecraft.server().login("Bob", null);
		ServerPlayer carl = minecraft.server().login("Carl", null);
		for (ServerPlayer victim : List.of(bob, carl)) {
			vars(victim).Strength = 2;
			vars(victim).Defense = 3;
			vars(victim).Health = 4;
		}
		dev.kill(bob);
		assertEquals(0, vars(dev).Strength + vars(dev).Defense + vars(dev).Health);
		minecraft.server().runCommand(dev, "/set_authority Gluttony Dev");
		dev.kill(carl);
		dev.kill(spawn());
		assertEquals(List.of(2.0, 3.0, 4.0), List.of(vars(dev).Strength, vars(dev).Defense, vars(dev).Health));
	}

	/**
	 * The traced values: one tick after the press the timer is 39 and SlothHand is 0.3. After 31
	 * ticks, 0.3 per tick would reach 9.3, yet 7 is expected, so growth stops at 7. The hand is
	 * still out after 40 ticks and is gone after the 41st, which also clears SlothHandHit; 30
	 * further ticks bring SlothHand back to 0.
	 */
	@Test
	void slothRKeyExtendsTheUnseenHandForFortyTicksThenRetractsIt() {
		minecraft.server().runCommand(dev, "/set_authority Gluttony Dev");
		minecraft.runTick();
		minecraft.pressKey(GLFW.GLFW_KEY_R);
		minecraft.runTick();
		assertFalse(vars(dev).UnseenHand);
		minecraft.server().runCommand(dev, "/set_authority Sloth Dev");
		minecraft.runTick();
		minecraft.pressKey(GLFW.GLFW_KEY_R);
		minecraft.runTick();
		var map = RezeroModVariables.MapVariables.get(dev.m_9236_());
		assertTrue(vars(dev).UnseenHand);
		assertEquals(39, map.UnseenHandTimer);
		assertEquals(0.3, map.SlothHand, 1e-9);
		for (int i = 0; i < 30; i++)
			minecraft.runTick();
		assertEquals(7, map.SlothHand);
		vars(dev).SlothHandHit = true;
		for (int i = 0; i < 9; i++)
			minecraft.runTick();
		assertTrue(vars(dev).UnseenHand);
		minecraft.runTick();
		assertFalse(vars(dev).UnseenHand || vars(dev).SlothHandHit);
		for (int i = 0; i < 30; i++)
			minecraft.runTick();
		assertEquals(0, map.SlothHand);
	}

	/**
	 * With Bob online, three ticks give timer 40 minus 3, so 37, and SlothHand 3 × 0.3 = 0.9. The
	 * per-tick update therefore runs once per tick, not once per player.
	 */
	@Test
	void anotherPlayerOnlineLeavesTheUnseenHandToTheSlothHolder() {
		minecraft.server().login("Bob", null);
		minecraft.server().runCommand(dev, "/set_authority Sloth Dev");
		minecraft.runTick();
		minecraft.pressKey(GLFW.GLFW_KEY_R);
		for (int i = 0; i < 3; i++)
			minecraft.runTick();
		var map = RezeroModVariables.MapVariables.get(dev.m_9236_());
		assertTrue(vars(dev).UnseenHand);
		assertEquals(37, map.UnseenHandTimer);
		assertEquals(0.9, map.SlothHand, 1e-9);
	}
}
