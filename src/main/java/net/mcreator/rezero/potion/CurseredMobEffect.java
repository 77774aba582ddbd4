/*
 * Defines a mob effect with no behaviour of its own, marked harmful and given a fixed colour.
 */
package net.mcreator.rezero.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CurseredMobEffect extends MobEffect {
	public CurseredMobEffect() {
		// The int passed here sets the effect's colour.
		super(MobEffectCategory.HARMFUL, -13434829);
	}
}
