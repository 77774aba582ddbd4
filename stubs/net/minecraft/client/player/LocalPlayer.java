// Stand-in for Minecraft 1.20.1: the client's own player (a separate object from its server player).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, String name) {
		super(level, name);
		this.minecraft = minecraft;
	}

	@Override
	public void m_6915_() {
		minecraft.server().serverbound.add(() -> minecraft.serverPlayer().m_6915_());
		minecraft.m_91152_(null);
		super.m_6915_();
	}
}
