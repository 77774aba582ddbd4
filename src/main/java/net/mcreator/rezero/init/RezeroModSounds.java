/*
 * Declares a deferred register of sound events in the rezero namespace with three entries, return,
 * returnbydeath2 and heartbeat.
 */
package net.mcreator.rezero.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RezeroModSounds {
	/**
	 * Entries exist only once this register is attached to the mod event bus and Forge fills the
	 * sound event registry.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.f_256840_, "rezero");
	/**
	 * Each sound uses the same path for its registry name and its ResourceLocation, so a sound
	 * resolves to rezero:return, and so on.
	 */
	public static final RegistryObject<SoundEvent> RETURN = REGISTRY.register("return", () -> SoundEvent.m_262824_(new ResourceLocation("rezero", "return")));
	public static final RegistryObject<SoundEvent> RETURNBYDEATH2 = REGISTRY.register("returnbydeath2", () -> SoundEvent.m_262824_(new ResourceLocation("rezero", "returnbydeath2")));
	public static final RegistryObject<SoundEvent> HEARTBEAT = REGISTRY.register("heartbeat", () -> SoundEvent.m_262824_(new ResourceLocation("rezero", "heartbeat")));
}
