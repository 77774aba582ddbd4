/*
 * Queues two menu types built with IForgeMenuType.create, so each menu constructor also gets the
 * extra data buffer sent when the menu opens. RezeroModScreens later pairs these types with their
 * screens.
 */
package net.mcreator.rezero.init;

import net.mcreator.rezero.world.inventory.BookGuiMenu;
import net.mcreator.rezero.world.inventory.MenuMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RezeroModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "rezero");
	public static final RegistryObject<MenuType<MenuMenu>> MENU = REGISTRY.register("menu", () -> IForgeMenuType.create(MenuMenu::new));
	public static final RegistryObject<MenuType<BookGuiMenu>> BOOK_GUI = REGISTRY.register("book_gui", () -> IForgeMenuType.create(BookGuiMenu::new));
}
