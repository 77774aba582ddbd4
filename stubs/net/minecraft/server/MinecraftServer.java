// Stand-in for Minecraft 1.20.1: the integrated server with one overworld, its players, commands, inbound messages and tick.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	public final Queue<Runnable> serverbound = new ConcurrentLinkedQueue<>();

	public MinecraftServer() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		// Returns the overworld for every dimension key, unlike Minecraft, which returns that
		// dimension's level or null when none is loaded.
		return overworld;
	}

	/** A player logs in; clientbound is the inbound queue of the player's client, or null. */
	public ServerPlayer login(String name, Queue<Runnable> clientbound) {
		ServerPlayer player = new ServerPlayer(overworld, name);
		player.clientbound = clientbound;
		playerList.m_11314_().add(player);
		overworld.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Runs a command typed by the player, or by the console (operator level 4) when player is null. */
	public int runCommand(ServerPlayer player, String command) {
		CommandSourceStack source = player == null ? new CommandSourceStack(this, overworld, null, 4) : new CommandSourceStack(this, player.m_9236_(), player, player.permissionLevel);
		return commands.m_230957_(source, command);
	}

	public void tick() {
		for (Runnable message; (message = serverbound.poll()) != null;)
			message.run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(phase, overworld));
		for (ServerPlayer player : playerList.m_11314_().toArray(new ServerPlayer[0]))
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
