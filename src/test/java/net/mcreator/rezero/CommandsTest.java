/*
 * Runs the mod's chat commands through server.runCommand, with a player or null for the console as
 * source. It then checks player variables, the map variables taken from the m_129783_ level, and
 * each player's messages.
 */
package net.mcreator.rezero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.rezero.init.RezeroModItems;
import net.mcreator.rezero.network.RezeroModVariables;
import net.mcreator.rezero.network.RezeroModVariables.MapVariables;
import net.mcreator.rezero.network.RezeroModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

/** The four commands, typed as text by a player or the console. */
class CommandsTest {
	private final Minecraft minecraft = ModLoader.start(RezeroMod.class, "Dev");
	private final MinecraftServer server = minecraft.server();
	private final ServerPlayer dev = minecraft.serverPlayer();
	private final MapVariables map = MapVariables.get(server.m_129783_());

	private static PlayerVariables vars(Player player) {
		return player.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * The quotes let a three-word authority pass as one argument. The client copy f_91074_ matches
	 * only after runTick, so it is synced on the tick rather than inside the command.
	 */
	@Test
	void setAuthorityGivesAQuotedAuthorityAndTheClientFollows() {
		server.runCommand(dev, "/set_authority \"Return By Death\" Dev");
		assertEquals("Return By Death", vars(dev).Authority);
		minecraft.runTick();
		assertEquals("Return By Death", vars(minecraft.f_91074_).Authority);
	}

	/**
	 * Dev already holds Greed, so even the console cannot give it to Bob, whose Authority keeps
	 * its empty default.
	 */
	@Test
	void anAuthorityAnOnlinePlayerHoldsIsNotGivenAgain() {
		ServerPlayer bob = server.login("Bob", null);
		server.runCommand(dev, "/set_authority Greed Dev");
		server.runCommand(null, "/set_authority Greed Bob");
		assertEquals("", vars(bob).Authority);
	}

	/**
	 * Bob is no operator, so both commands aimed at Dev fail. Dev's LifeRecordTarget keeps its
	 * default, the player's own name, and Bob receives one message per failed command.
	 */
	@Test
	void onlyAnOperatorSetsAnotherPlayersAuthorityOrLifeBookTarget() {
		ServerPlayer bob = server.login("Bob", null);
		server.runCommand(bob, "/set_authority Greed Dev");
		server.runCommand(bob, "/Life_book Bob Dev");
		assertEquals("", vars(dev).Authority);
		assertEquals("Dev", vars(dev).LifeRecordTarget);
		assertEquals(2, bob.messages.size());
	}

	/**
	 * The first argument is the new target and the second the player changed, so the console sets
	 * Dev's target to Bob.
	 */
	@Test
	void lifeBookSetsThePlayersLifeRecordTarget() {
		server.runCommand(null, "/Life_book Bob Dev");
		assertEquals("Bob", vars(dev).LifeRecordTarget);
	}

	/**
	 * The unknown name sends Dev exactly one message and changes nothing; the next command still
	 * succeeds.
	 */
	@Test
	void anUnknownPlayerFailsTheCommandToItsSourceAndTheHostGoesOn() {
		server.runCommand(dev, "/set_authority Greed Nobody");
		assertEquals(1, dev.messages.size());
		assertEquals("", vars(dev).Authority);
		server.runCommand(dev, "/set_authority Greed Dev");
		assertEquals("Greed", vars(dev).Authority);
	}

	/**
	 * Slot keys join the prefix 1, the word Slot and the index as a double, so slot 3 is
	 * "1Slot3.0" with its count under "1Slotamount3.0"; empty slot 35 is stored as
	 * "minecraft:air". Health set to 15 is expected back as 16, and Time drops from 9 to 0.
	 */
	@Test
	void saveCheckpointFillsTheReturnByDeathData() {
		dev.m_150109_().m_6836_(3, new ItemStack(RezeroModItems.HAND_BLOCK.get(), 5));
		dev.m_6021_(1, 70, -2);
		dev.m_21153_(15);
		dev.m_36324_().m_38705_(12);
		dev.f_36078_ = 7;
		map.Time = 9;
		server.runCommand(dev, "/set_authority \"Return By Death\" Dev");
		server.runCommand(dev, "/save_checkpoint");
		assertEquals(List.of("Satella has granted your wish and set a checkpoint"), dev.messages);
		CompoundTag data = vars(dev).ReturnByDeathData.m_41784_();
		assertEquals("rezero:hand_block", data.m_128461_("1Slot3.0"));
		assertEquals(5, data.m_128459_("1Slotamount3.0"));
		assertEquals("minecraft:air", data.m_128461_("1Slot35.0"));
		assertEquals(List.of(1.0, 70.0, -2.0, 16.0, 12.0, 7.0), List.of(data.m_128459_("Xpos"), data.m_128459_("Ypos"), data.m_128459_("Zpos"), data.m_128459_("Health"), data.m_128459_("Hunger"), data.m_128459_("XP")));
		assertEquals(0, map.Time);
	}

	/**
	 * Three cases that must store nothing: Bob holds no authority, the console has no player, and
	 * Dev holds Return By Death but had m_21153_(0). None of them writes data, sends a message or
	 * resets Time from 9.
	 */
	@Test
	void saveCheckpointDoesNothingForAnyoneButALivingHolder() {
		ServerPlayer bob = server.login("Bob", null);
		map.Time = 9;
		server.runCommand(bob, "/save_checkpoint");
		server.runCommand(null, "/save_checkpoint");
		server.runCommand(dev, "/set_authority \"Return By Death\" Dev");
		dev.m_21153_(0);
		server.runCommand(dev, "/save_checkpoint");
		assertTrue(vars(bob).ReturnByDeathData.m_41619_() && vars(dev).ReturnByDeathData.m_41619_());
		assertTrue(bob.messages.isEmpty() && dev.messages.isEmpty());
		assertEquals(9, map.Time);
	}

	/**
	 * The ID line goes to every player, since Bob sees Dev's particle and Dev sees the console's.
	 * After one tick particle 1 is at corY1 70.1 with timer1 at 99. Particle 2, added after that
	 * tick, still shows 100, and ParticleNumbVar counts both.
	 */
	@Test
	void particleTestAddsAParticleThatEachTickMovesAndCountsDown() {
		ServerPlayer bob = server.login("Bob", null);
		dev.m_6021_(3, 70, 4);
		server.runCommand(dev, "/particletest Dev");
		assertEquals(List.of("ID: 1.0"), bob.messages);
		minecraft.runTick();
		CompoundTag particles = map.Particles.m_41784_();
		assertEquals(List.of(3.0, 70.1, 4.0, 99.0), List.of(particles.m_128459_("corX1"), particles.m_128459_("corY1"), particles.m_128459_("corZ1"), particles.m_128459_("timer1")));
		assertEquals("Dev", particles.m_128461_("target1"));
		server.runCommand(null, "/particletest Bob");
		assertEquals(List.of("ID: 1.0", "ID: 2.0"), dev.messages);
		assertEquals(2, map.ParticleNumbVar);
		assertEquals(100, particles.m_128459_("timer2"));
	}
}
