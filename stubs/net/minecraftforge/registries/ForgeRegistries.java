// Stand-in for Forge 47: the registries the mod uses, in the order the loader fills them.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = create(Registries.f_256747_, "minecraft:air");
	public static final IForgeRegistry<Item> ITEMS = create(Registries.f_256913_, "minecraft:air");
	/**
	 * Forge's entity type registry defaults to pig; with null here, unknown ids give null.
	 */
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create(Registries.f_256939_, null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = create(Registries.f_256798_, null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = create(Registries.f_256929_, null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create(Registries.f_256840_, null);
	static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.f_279569_, null);

	private static <V> ForgeRegistry<V> create(ResourceKey<? extends Registry<V>> key, String defaultKey) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(key, defaultKey);
		ALL.put(key, registry);
		return registry;
	}
}
