/*
 * Creates a deferred register of mob effects in the rezero namespace holding one entry, cursered,
 * which builds a CurseredMobEffect when the registry is filled.
 */
package net.mcreator.rezero.init;

import net.mcreator.rezero.potion.CurseredMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RezeroModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.f_256929_, "rezero");
	/**
	 * The supplier is not called here, so CURSERED has no value until Forge fills the mob effect
	 * registry.
	 */
	public static final RegistryObject<MobEffect> CURSERED = REGISTRY.register("cursered", () -> new CurseredMobEffect());
}
