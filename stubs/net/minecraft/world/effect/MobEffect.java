// Stand-in for Minecraft 1.20.1: a status effect.
package net.minecraft.world.effect;

public class MobEffect {
	/**
	 * Category and colour are dropped; Minecraft keeps both.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}
}
