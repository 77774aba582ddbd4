package net.mcreator.rezero.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RezeroModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "rezero");
	public static final DeferredHolder<SoundEvent, SoundEvent> RETURN = REGISTRY.register("return", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("rezero", "return")));
}
