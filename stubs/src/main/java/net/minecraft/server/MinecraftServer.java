// Stand-in for net.minecraft.server.MinecraftServer: one level, one remote client, logins and the game tick.
package net.minecraft.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static MinecraftServer current;
	private final ServerLevel overworld = new ServerLevel(this);
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final Minecraft client = new Minecraft();

	/** A fresh server with its client; it becomes the running one. */
	public MinecraftServer() {
		current = this;
		Minecraft.setInstance(client);
	}

	public static MinecraftServer getCurrent() {
		return current;
	}

	public ServerConnectionListener m_129919_() {
		return getConnection();
	}

	public ServerConnectionListener getConnection() {
		return connection;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public Minecraft getClient() {
		return client;
	}

	/**
	 * A player logs in as the game does it: the server player, its connection, the client's copy of the player (the first
	 * login is the client's own player), joining the level, then PlayerLoggedInEvent.
	 */
	public ServerPlayer logIn(String name) {
		ServerPlayer player = new ServerPlayer(this, overworld, name);
		Connection playerConnection = new Connection(player);
		connection.getConnections().add(playerConnection);
		if (client.f_91074_ == null) {
			LocalPlayer localPlayer = new LocalPlayer(client.f_91073_, player);
			player.setClientPlayer(localPlayer);
			client.f_91074_ = localPlayer;
			client.setConnection(playerConnection);
			client.f_91073_.addFreshEntity(localPlayer);
		}
		overworld.addFreshEntity(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** One game tick: the server's (ServerTickEvent START, the level, END), then the client's. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		client.tick();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}
}
