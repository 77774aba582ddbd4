/*
 * Queues two monster entity types in a deferred register. Through the mod event bus, it then runs
 * each entity class's own init during common setup and supplies each type's attribute set when
 * attributes are requested. Both types share the same builder settings: velocity updates on,
 * tracking range 64, update interval 3, and a client factory taken from the same constructor
 * reference. RezeroModItems and RezeroModEntityRenderers read SHADOW_ENTITY and SATELLA_ENTITY, so
 * these registrations are what their eggs and renderers point at.
 */
package net.mcreator.rezero.init;

import net.mcreator.rezero.entity.SatellaEntityEntity;
import net.mcreator.rezero.entity.ShadowEntityEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RezeroModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "rezero");
	public static final RegistryObject<EntityType<ShadowEntityEntity>> SHADOW_ENTITY = register("shadow_entity", EntityType.Builder.<ShadowEntityEntity>m_20704_(ShadowEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShadowEntityEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SatellaEntityEntity>> SATELLA_ENTITY = register("satella_entity", EntityType.Builder.<SatellaEntityEntity>m_20704_(SatellaEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SatellaEntityEntity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The builder is captured by the supplier, so m_20712_ is only called, with the same registry
	 * name, when the registry fires and not when the class loads.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork moves both init calls onto the main thread, because common setup handlers
		// can run in parallel with other mods.
		event.enqueueWork(() -> {
			ShadowEntityEntity.init();
			SatellaEntityEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type is paired with the builder from its own class's createAttributes, finished by
		// m_22265_. get() resolves here because attribute creation fires after the entity registry
		// is filled.
		event.put(SHADOW_ENTITY.get(), ShadowEntityEntity.createAttributes().m_22265_());
		event.put(SATELLA_ENTITY.get(), SatellaEntityEntity.createAttributes().m_22265_());
	}
}
