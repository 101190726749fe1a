// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> indexByType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		registerMessage(index, type, encoder, decoder, handler, Optional.empty());
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
		if (byIndex.putIfAbsent(index, new Message<>(type, encoder, decoder, handler, direction)) != null)
			throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
		indexByType.put(type, index);
	}

	/** The message encoded into a buffer; handling the packet decodes it on the receiving side. */
	@SuppressWarnings("unchecked")
	public <M> Packet<?> toVanillaPacket(M message, NetworkDirection direction) {
		Integer index = indexByType.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
		Message<M> registered = (Message<M>) byIndex.get(index);
		if (registered.direction().isPresent() && registered.direction().get() != direction)
			throw new IllegalStateException("Message " + registered.type().getSimpleName() + " cannot be sent " + direction);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(index);
		registered.encoder().accept(message, buf);
		// The packet sends no bytes over a connection: handling it decodes this same buffer and
		// runs the handler with no sender, unlike Forge's payload packet, which is written to the
		// network.
		return handler -> receive(buf, direction, null);
	}

	/** Each target player's client gets the message, which the player keeps (stand-in only: what his client was sent). */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players()) {
			player.packets.add(message);
			player.f_8906_.m_9829_(toVanillaPacket(message, NetworkDirection.PLAY_TO_CLIENT));
		}
	}

	/** The client's message reaches the server from its local player's server player. */
	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Message<M> registered = (Message<M>) byIndex.get(indexByType.get(message.getClass()));
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(indexByType.get(message.getClass()));
		registered.encoder().accept(message, buf);
		java.util.UUID id = net.minecraft.client.Minecraft.m_91087_().f_91074_.m_20148_();
		// Forge sends this over the client's connection; here it is decoded and handled at once on
		// the calling thread, with the server player whose UUID matches the local player as
		// sender.
		receive(buf, NetworkDirection.PLAY_TO_SERVER, net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElseThrow());
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(FriendlyByteBuf buf, NetworkDirection direction, ServerPlayer sender) {
		Message<M> registered = (Message<M>) byIndex.get((int) buf.readByte());
		M message = registered.decoder().apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		registered.handler().accept(message, () -> context);
	}
}
