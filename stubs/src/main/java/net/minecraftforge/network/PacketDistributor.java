// Stand-in for net.minecraftforge.network.PacketDistributor: picks the connections a message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> player.get().getServer().getConnection().getConnections().stream().filter(c -> c.getPlayer() == player.get()).toList());
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(null);
	private final Function<Supplier<T>, List<Connection>> targets;

	private PacketDistributor(Function<Supplier<T>, List<Connection>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> targets.apply(input));
	}

	public PacketTarget noArg() {
		return new PacketTarget(null);
	}

	/** The connections to send to; null means all connections of the running server. */
	public record PacketTarget(Supplier<List<Connection>> connections) {
	}
}
