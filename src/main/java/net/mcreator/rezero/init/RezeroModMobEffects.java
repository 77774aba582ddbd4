package net.mcreator.rezero.init;

import net.mcreator.rezero.potion.CurseredMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RezeroModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "rezero");
	public static final DeferredHolder<MobEffect, MobEffect> CURSERED = REGISTRY.register("cursered", () -> new CurseredMobEffect());
}
