// Stand-in for net.minecraft.network.Connection: a remote client's connection to the server (never a memory connection here).
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private final ServerPlayer player;

	public Connection(ServerPlayer player) {
		this.player = player;
	}

	/** The server-side player this connection belongs to. */
	public ServerPlayer getPlayer() {
		return player;
	}

	public boolean isMemoryConnection() {
		return false;
	}

	public boolean m_129537_() {
		return isMemoryConnection();
	}

	public boolean isConnected() {
		return true;
	}

	public boolean m_129536_() {
		return isConnected();
	}
}
