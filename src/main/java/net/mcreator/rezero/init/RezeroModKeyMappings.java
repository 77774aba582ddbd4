/*
 * Defines two client key mappings, O and R in the misc category. Each one sends its packet to the
 * server and also runs the same press action locally for the client player. Each mapping overrides
 * m_7249_ and keeps the last state it saw, so only an up-to-down change fires the action. The
 * mappings are registered on the mod bus. A nested listener on the game bus calls m_90859_ on both
 * every client tick while f_91080_ is null.
 */
package net.mcreator.rezero.init;

import net.mcreator.rezero.RezeroMod;
import net.mcreator.rezero.network.OpenMenuKeybindMessage;
import net.mcreator.rezero.network.UseAbilityMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RezeroModKeyMappings {
	public static final KeyMapping OPEN_MENU_KEYBIND = new KeyMapping("key.rezero.open_menu_keybind", GLFW.GLFW_KEY_O, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on a change from false to true. For example, the states false, true,
			// true, false, true fire twice, because holding the key keeps isDownOld true.
			if (isDownOld != isDown && isDown) {
				RezeroMod.PACKET_HANDLER.sendToServer(new OpenMenuKeybindMessage(0, 0));
				OpenMenuKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated after the check on every call, so the next call compares against this one.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_ABILITY = new KeyMapping("key.rezero.use_ability", GLFW.GLFW_KEY_R, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				RezeroMod.PACKET_HANDLER.sendToServer(new UseAbilityMessage(0, 0));
				UseAbilityMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_MENU_KEYBIND);
		event.register(USE_ABILITY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_MENU_KEYBIND.m_90859_();
				USE_ABILITY.m_90859_();
			}
		}
	}
}
