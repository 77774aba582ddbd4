// Stand-in for Forge 47 (FML): loads the mod once per JVM: vanilla content, subscribers, the @Mod class, registries and the setup events; then starts a game.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = new LinkedHashMap<>();
	private static boolean loaded;

	/** Loads the mod (once), then starts the integrated server and the client with one local player. */
	public static Minecraft start(Class<?> modClass, String playerName) {
		load(modClass);
		return new Minecraft(playerName);
	}

	private static synchronized void load(Class<?> modClass) {
		if (loaded)
			return;
		loaded = true;
		String modid = modClass.getAnnotation(Mod.class).value();
		try (InputStream toml = modClass.getResourceAsStream("/META-INF/mods.toml")) {
			if (toml == null || !new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modid + "\""))
				throw new IllegalStateException("No META-INF/mods.toml declares the mod " + modid);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Language.m_128107_().load(modid);
		bootstrapVanilla();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : findClasses(modClass)) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Registers every annotated class on either side, unlike FML, which skips subscribers
			// whose value() excludes the current Dist.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// The mod is constructed after its subscribers are registered; FML constructs it first,
		// then injects the subscribers.
		try {
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + modClass, e);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL.values())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		TABS.forEach((key, tab) -> modBus.post(new BuildCreativeModeTabContentsEvent(key, tab)));
		// Client-only events are posted on every load here, whereas FML posts them only on the
		// physical client.
		modBus.post(new RegisterKeyMappingsEvent(Minecraft.KEY_MAPPINGS));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		providers.forEach((type, provider) -> Minecraft.RENDERERS.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
		modBus.post(new FMLClientSetupEvent());
	}

	private static void bootstrapVanilla() {
		((ForgeRegistry<net.minecraft.world.level.block.Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation("air"), () -> Blocks.f_50016_);
		((ForgeRegistry<net.minecraft.world.level.block.Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation("piston"), () -> Blocks.f_50039_);
		((ForgeRegistry<net.minecraft.world.item.Item>) ForgeRegistries.ITEMS).register(new ResourceLocation("air"), () -> Items.f_41852_);
		((ForgeRegistry<net.minecraft.world.item.Item>) ForgeRegistries.ITEMS).register(new ResourceLocation("piston"), () -> Items.f_41869_);
		((ForgeRegistry<EntityType<?>>) ForgeRegistries.ENTITY_TYPES).register(new ResourceLocation("player"), () -> EntityType.f_20532_);
		DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22281_).m_22266_(Attributes.f_22284_).m_22265_());
		TABS.put(CreativeModeTabs.f_256731_, new CreativeModeTab());
		TABS.put(CreativeModeTabs.f_256869_, new CreativeModeTab());
	}

	private static List<Class<?>> findClasses(Class<?> modClass) {
		try {
			Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			Path dir = root.resolve(modClass.getPackageName().replace('.', '/'));
			try (Stream<Path> files = Files.walk(dir)) {
				return files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class")).<Class<?>>map(f -> {
					try {
						return Class.forName(f.substring(0, f.length() - 6).replace('/', '.').replace('\\', '.'), false, modClass.getClassLoader());
					} catch (ClassNotFoundException e) {
						throw new IllegalStateException(e);
					}
				}).toList();
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Can't list the classes of " + modClass, e);
		}
	}
}
