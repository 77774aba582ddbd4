/*
 * Checks that loading the mod registers its content, that both entity renderers name textures
 * found on the classpath, and that its spawn eggs and blocks work in the world. Registries,
 * creative tabs, key mappings and lights are read straight from the harness's static tables.
 */
package net.mcreator.rezero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.rezero.client.renderer.SatellaEntityRenderer;
import net.mcreator.rezero.entity.SatellaEntityEntity;
import net.mcreator.rezero.entity.ShadowEntityEntity;
import net.mcreator.rezero.init.RezeroModBlocks;
import net.mcreator.rezero.init.RezeroModEntities;
import net.mcreator.rezero.init.RezeroModGameRules;
import net.mcreator.rezero.init.RezeroModItems;
import net.mcreator.rezero.init.RezeroModKeyMappings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod loads, its mobs spawn with their attributes, its blocks are placed and broken. */
class ModContentTest {
	private final Minecraft minecraft = ModLoader.start(RezeroMod.class, "Dev");
	private final ServerPlayer dev = minecraft.serverPlayer();

	/**
	 * Covers sounds, the effect, both menu types, the block and its item, the game rule being
	 * true, the order of the spawn-egg tab, the book as first item of its tab, both key mappings
	 * and exactly one custom light.
	 */
	@Test
	void theLoaderRegistersTheModsContent() {
		for (String sound : List.of("return", "returnbydeath2", "heartbeat"))
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rezero", sound)), sound);
		assertTrue(ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation("rezero:cursered")));
		assertTrue(ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("rezero:book_gui")) && ForgeRegistries.MENU_TYPES.containsKey(new ResourceLocation("rezero:menu")));
		assertEquals(RezeroModBlocks.HAND_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("rezero:hand_block")));
		assertEquals(RezeroModItems.UNSEEN_ARM.get(), RezeroModBlocks.UNSEEN_ARM.get().m_5456_());
		assertTrue(dev.m_9236_().m_46469_().m_46207_(RezeroModGameRules.RETURN_BY_DEATH_IS_PASSIVE));
		assertEquals(List.of(RezeroModItems.SHADOW_ENTITY_SPAWN_EGG.get(), RezeroModItems.SATELLA_ENTITY_SPAWN_EGG.get()), ModLoader.TABS.get(CreativeModeTabs.f_256731_).items.stream().map(ItemStack::m_41720_).toList());
		assertEquals(RezeroModItems.BOOK_OF_LIFE.get(), ModLoader.TABS.get(CreativeModeTabs.f_256869_).items.get(0).m_41720_());
		assertTrue(Minecraft.KEY_MAPPINGS.containsAll(List.of(RezeroModKeyMappings.OPEN_MENU_KEYBIND, RezeroModKeyMappings.USE_ABILITY)));
		assertEquals(1, DimensionSpecialEffects.OverworldEffects.CUSTOM_LIGHTS.size());
	}

	/**
	 * Each texture location is turned into the classpath path "/assets/<namespace>/<path>", so a
	 * renamed or missing file fails with the location as the message.
	 */
	@Test
	@SuppressWarnings("unchecked")
	void bothRenderersPointAtTexturesThatExist() {
		for (var type : List.of(RezeroModEntities.SHADOW_ENTITY.get(), RezeroModEntities.SATELLA_ENTITY.get())) {
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) Minecraft.RENDERERS.get(type);
			ResourceLocation texture = renderer.m_5478_(type.m_20615_(minecraft.f_91073_));
			assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
		}
		assertTrue(Minecraft.RENDERERS.get(RezeroModEntities.SATELLA_ENTITY.get()) instanceof SatellaEntityRenderer);
	}

	/**
	 * Entities are found in Dev's m_20191_ box grown by m_82400_(1). The Satella must be a Monster
	 * with 10 health and vanish from that search after the kill; the Shadow spawned next also has
	 * 10.
	 */
	@Test
	void aSpawnEggSpawnsItsMonsterWithItsAttributesAndItCanBeKilled() {
		dev.useItem(new ItemStack(RezeroModItems.SATELLA_ENTITY_SPAWN_EGG.get()));
		List<SatellaEntityEntity> spawned = dev.m_9236_().m_6443_(SatellaEntityEntity.class, dev.m_20191_().m_82400_(1), e -> true);
		assertEquals(1, spawned.size());
		SatellaEntityEntity satella = spawned.get(0);
		assertTrue(satella instanceof Monster);
		assertEquals(10, satella.m_21223_());
		dev.kill(satella);
		assertFalse(satella.m_6084_());
		assertTrue(dev.m_9236_().m_6443_(SatellaEntityEntity.class, dev.m_20191_().m_82400_(1), e -> true).isEmpty());
		dev.useItem(new ItemStack(RezeroModItems.SHADOW_ENTITY_SPAWN_EGG.get()));
		assertEquals(10, dev.m_9236_().m_6443_(ShadowEntityEntity.class, dev.m_20191_().m_82400_(1), e -> true).get(0).m_21223_());
	}

	/**
	 * After breaking, the block at the position must be the one registered as "minecraft:air".
	 */
	@Test
	void aBlockIsPlacedAndBroken() {
		BlockPos pos = new BlockPos(1, 64, 2);
		dev.placeBlock(pos, RezeroModBlocks.HAND_BLOCK.get());
		assertEquals(RezeroModBlocks.HAND_BLOCK.get(), dev.m_9236_().m_8055_(pos).m_60734_());
		dev.breakBlock(pos);
		assertEquals("minecraft:air", ForgeRegistries.BLOCKS.getKey(dev.m_9236_().m_8055_(pos).m_60734_()).toString());
	}
}
