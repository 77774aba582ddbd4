// Stand-in for Minecraft 1.20.1: the server's overworld, with its saved data and game rules.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final GameRules gameRules = new GameRules();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return server.m_6846_().m_11314_().stream().filter(p -> p.m_9236_() == this).toList();
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public GameRules m_46469_() {
		return gameRules;
	}
}
