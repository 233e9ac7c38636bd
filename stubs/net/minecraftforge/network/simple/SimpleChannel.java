// Stand-in for net.minecraftforge.network.simple.SimpleChannel: messages travel in-process, encoded after their type's index.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record MessageType<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageType<M> type = new MessageType<>(index, encoder, decoder, messageConsumer);
		byIndex.put(index, type);
		byClass.put(messageType, type);
	}

	/**
	 * Here the message never leaves the process: its handler runs before this call returns, while
	 * Forge's SimpleChannel sends it to the server and handles it there.
	 */
	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		MessageType<M> type = (MessageType<M>) byClass.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(type.index());
		type.encoder().accept(message, buffer);
		receive(buffer);
	}

	/** The receiving side: the index picks the decoder and the handler. */
	@SuppressWarnings("unchecked")
	private <M> void receive(FriendlyByteBuf buffer) {
		MessageType<M> type = (MessageType<M>) byIndex.get((int) buffer.readUnsignedByte());
		M message = type.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context();
		type.handler().accept(message, () -> context);
	}
}
