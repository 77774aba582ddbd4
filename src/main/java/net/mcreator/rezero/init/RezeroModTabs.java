/*
 * Creates a deferred register for creative tabs, adding no entries to it here. Through the mod
 * event bus, it adds the mod's items to existing vanilla tabs as each tab's contents are built.
 * The event fires once per tab, so the key comparison chooses the target: both spawn eggs go into
 * f_256731_ and the book into f_256869_. Every other tab gets nothing from this handler.
 */
package net.mcreator.rezero.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RezeroModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "rezero");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(RezeroModItems.SHADOW_ENTITY_SPAWN_EGG.get());
			tabData.m_246326_(RezeroModItems.SATELLA_ENTITY_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(RezeroModItems.BOOK_OF_LIFE.get());
		}
	}
}
