/*
 * Carries an ability key press from client to server as two ints and, on the server, runs the
 * ability that matches the sending player's authority. The class registers itself during common
 * setup, handing over its encoder, its decoding constructor and its handler. The handler queues
 * pressAction for later work and marks the packet handled at once.
 */
package net.mcreator.rezero.network;

import java.util.function.Supplier;

import net.mcreator.rezero.RezeroMod;
import net.mcreator.rezero.procedures.UnseenHandAbilityProcedure;
import net.mcreator.rezero.procedures.UseGreedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UseAbilityMessage {
	int type, pressedms;

	public UseAbilityMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the ints in the order buffer() writes them, type first; changing the order on one side
	 * without the other swaps the two fields.
	 */
	public UseAbilityMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(UseAbilityMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(UseAbilityMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is read inside the queued work, so pressAction runs there rather than on the
		// thread that received the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		if (type == 0) {
			// Falls back to a freshly built PlayerVariables when the capability is absent, so the
			// default Authority is compared; type values other than 0, and authorities other than
			// Greed and Sloth, do nothing.
			String authority = (entity.getCapability(RezeroModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RezeroModVariables.PlayerVariables())).Authority;
			if (authority.equals("Greed")) {
				UseGreedProcedure.execute(entity);
			} else if (authority.equals("Sloth")) {
				UnseenHandAbilityProcedure.execute(world, entity);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RezeroMod.addNetworkMessage(UseAbilityMessage.class, UseAbilityMessage::buffer, UseAbilityMessage::new, UseAbilityMessage::handler);
	}
}
