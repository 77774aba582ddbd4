/*
 * Queues two spawn eggs, a block item for each mod block and one standalone item in the item
 * register. The spawn eggs take the entity RegistryObjects rather than resolved types, so they can
 * be built without the entity types being resolved yet. The block items are made by one shared
 * helper from the block entries.
 */
package net.mcreator.rezero.init;

import net.mcreator.rezero.item.BookOfLifeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RezeroModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rezero");
	/**
	 * The two -1 values fill the egg's two colour arguments, and both eggs use the same pair.
	 */
	public static final RegistryObject<Item> SHADOW_ENTITY_SPAWN_EGG = REGISTRY.register("shadow_entity_spawn_egg", () -> new ForgeSpawnEggItem(RezeroModEntities.SHADOW_ENTITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SATELLA_ENTITY_SPAWN_EGG = REGISTRY.register("satella_entity_spawn_egg", () -> new ForgeSpawnEggItem(RezeroModEntities.SATELLA_ENTITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> HAND_BLOCK = block(RezeroModBlocks.HAND_BLOCK);
	public static final RegistryObject<Item> UNSEEN_ARM = block(RezeroModBlocks.UNSEEN_ARM);
	public static final RegistryObject<Item> BOOK_OF_LIFE = REGISTRY.register("book_of_life", () -> new BookOfLifeItem());

	/**
	 * Derives the item's registry name from the block's id through m_135815_. block.get() stays
	 * inside the supplier so the block is only resolved when items register, which happens after
	 * blocks.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
