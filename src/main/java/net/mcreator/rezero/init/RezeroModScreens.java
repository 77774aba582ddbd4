/*
 * During client setup, binds each registered menu type to the screen class that displays it. The
 * binding is queued with enqueueWork so it runs on the main thread rather than in the parallel
 * setup phase.
 */
package net.mcreator.rezero.init;

import net.mcreator.rezero.client.gui.BookGuiScreen;
import net.mcreator.rezero.client.gui.MenuScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RezeroModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(RezeroModMenus.MENU.get(), MenuScreen::new);
			MenuScreens.m_96206_(RezeroModMenus.BOOK_GUI.get(), BookGuiScreen::new);
		});
	}
}
