// Stand-in for Minecraft 1.20.1: dimension effects; the overworld's holds CUSTOM_LIGHTS, as a lighting add-on supplies it in the game.
package net.minecraft.client.renderer;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public abstract class DimensionSpecialEffects {
	public static class OverworldEffects extends DimensionSpecialEffects {
		public static Set<Consumer<Object[]>> CUSTOM_LIGHTS = new LinkedHashSet<>();
	}
}
