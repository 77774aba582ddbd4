// Stand-in for Forge 47: a message channel; a message is encoded now, then decoded and handled when the receiving side next ticks.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Nothing crosses a connection: the buffer the encoder fills is the same one the decoder later
 * reads, so only their order of reads and writes must agree.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Integer> ids = new HashMap<>();
	private final Map<Integer, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		ids.put(messageType, index);
		codecs.put(index, new Codec<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		Minecraft minecraft = Minecraft.m_91087_();
		deliver(message, minecraft.server().serverbound, NetworkDirection.PLAY_TO_SERVER, minecraft.serverPlayer());
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Players with no clientbound queue are skipped silently, where Forge would write to each
		// player's connection.
		for (ServerPlayer player : target.players.get())
			if (player.clientbound != null)
				deliver(message, player.clientbound, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, Queue<Runnable> inbound, NetworkDirection direction, ServerPlayer sender) {
		Integer id = ids.get(message.getClass());
		if (id == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeInt(id);
		((Codec<M>) codecs.get(id)).encoder().accept(message, buffer);
		inbound.add(() -> {
			Codec<Object> codec = (Codec<Object>) codecs.get(buffer.readInt());
			NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
			codec.handler().accept(codec.decoder().apply(buffer), () -> context);
		});
	}
}
