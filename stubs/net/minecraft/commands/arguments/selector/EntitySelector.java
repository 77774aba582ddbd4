// Stand-in for Minecraft 1.20.1: a parsed entity selector (here: a player name).
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
	private final String playerName;

	public EntitySelector(String playerName) {
		this.playerName = playerName;
	}

	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName);
		if (player == null)
			throw new CommandSyntaxException("No player was found");
		return player;
	}
}
