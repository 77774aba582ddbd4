/*
 * Declares the mod with id "rezero", attaches its content registries to the mod event bus when
 * constructed, and owns the one network channel that all message classes register on.
 * addNetworkMessage hands out ids 0, 1, 2 and so on in call order. Client and server must
 * therefore make their registration calls in the same order to agree on ids.
 */
package net.mcreator.rezero;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.rezero.init.RezeroModBlocks;
import net.mcreator.rezero.init.RezeroModEntities;
import net.mcreator.rezero.init.RezeroModItems;
import net.mcreator.rezero.init.RezeroModMenus;
import net.mcreator.rezero.init.RezeroModMobEffects;
import net.mcreator.rezero.init.RezeroModSounds;
import net.mcreator.rezero.init.RezeroModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("rezero")
public class RezeroMod {
	public static final String MODID = "rezero";

	public RezeroMod() {
		// Each deferred register must be attached to the mod bus before registry events fire for
		// its entries to be created.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RezeroModBlocks.REGISTRY.register(bus);
		RezeroModItems.REGISTRY.register(bus);
		RezeroModEntities.REGISTRY.register(bus);
		RezeroModTabs.REGISTRY.register(bus);
		RezeroModMenus.REGISTRY.register(bus);
		RezeroModMobEffects.REGISTRY.register(bus);
		RezeroModSounds.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named rezero:rezero. Both the client and the server check accept a peer only
	 * when its version string is exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Holds the next id and goes up by one after each registration, so the third call gets id 2.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
