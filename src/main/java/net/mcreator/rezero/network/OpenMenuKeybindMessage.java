/*
 * Carries a keybind event from client to server as two ints, type then pressedms. On the server,
 * handler queues pressAction for the main thread with the sending player. For type 0, pressAction
 * opens the stats menu (MenuMenu) for a server player. It passes the player's block position both
 * to the server-side menu and to the client, so both sides build the menu from the same data. Any
 * other type does nothing.
 */
package net.mcreator.rezero.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.mcreator.rezero.RezeroMod;
import net.mcreator.rezero.world.inventory.MenuMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpenMenuKeybindMessage {
	/**
	 * Written and read in this order: type, then pressedms.
	 */
	int type, pressedms;

	public OpenMenuKeybindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public OpenMenuKeybindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(OpenMenuKeybindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenMenuKeybindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs later on the main thread, and the packet counts as handled at once.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 has an action; every other value is ignored.
		if (type == 0) {
			if (entity instanceof ServerPlayer serverPlayer) {
				NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Menu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server menu gets a fresh buffer holding only the block position,
						// matching what the lambda below sends to the client.
						return new MenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(entity.m_20183_()));
					}
				}, buf -> buf.m_130064_(entity.m_20183_()));
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RezeroMod.addNetworkMessage(OpenMenuKeybindMessage.class, OpenMenuKeybindMessage::buffer, OpenMenuKeybindMessage::new, OpenMenuKeybindMessage::handler);
	}
}
