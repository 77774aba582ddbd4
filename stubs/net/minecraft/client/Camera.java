// Stand-in for Minecraft 1.20.1: the camera, following the client's player.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Camera {
	private final Minecraft minecraft;

	Camera(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/**
	 * This is always the local player here; the game's camera follows whichever entity it is set
	 * to.
	 */
	public Entity m_90592_() {
		return minecraft.f_91074_;
	}
}
