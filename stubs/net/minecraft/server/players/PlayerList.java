// Stand-in for Minecraft 1.20.1: the players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer player : players)
			if (player.m_7755_().getString().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public void m_240416_(Component message, boolean actionBar) {
		System.out.println("[Server] " + message.getString());
		for (ServerPlayer player : players)
			player.m_5661_(message, actionBar);
	}
}
