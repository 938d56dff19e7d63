// Stand-in for net.minecraftforge.network.simple.SimpleChannel: a loopback; each message is encoded, decoded and handled
// on the other side at once, with the sending player as the context's sender on the server side. A message to a client
// reaches the client of the player whose connection it goes over; a player no client plays here receives nothing.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/**
	 * The index is ignored, and messages are keyed by class, so registering a class again replaces
	 * its codec and handler.
	 */
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		if (connection.isConnected() && (direction == NetworkDirection.PLAY_TO_SERVER || connection.getPlayer().getClientPlayer() != null))
			deliver(message, new NetworkEvent.Context(direction, direction == NetworkDirection.PLAY_TO_SERVER ? connection.getPlayer() : null));
	}

	public <M> void sendToServer(M message) {
		sendTo(message, Minecraft.m_91087_().getConnection(), NetworkDirection.PLAY_TO_SERVER);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		List<Connection> connections = target.connections() != null ? target.connections().get() : MinecraftServer.getCurrent().getConnection().getConnections();
		for (Connection connection : List.copyOf(connections))
			sendTo(message, connection, NetworkDirection.PLAY_TO_CLIENT);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Message<M> registration = (Message<M>) messages.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		registration.encoder().accept(message, buffer);
		M decoded = registration.decoder().apply(buffer);
		// The handler runs at once on the sender's thread, where Forge handles a message on the
		// receiving side's network thread after it arrives.
		registration.handler().accept(decoded, () -> context);
	}
}
