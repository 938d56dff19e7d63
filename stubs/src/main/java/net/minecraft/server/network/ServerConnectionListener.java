// Stand-in for net.minecraft.server.network.ServerConnectionListener: the server's connections.
package net.minecraft.server.network;

import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

import net.minecraft.network.Connection;

public class ServerConnectionListener {
	private final List<Connection> connections = Collections.synchronizedList(new ArrayList<>());

	public List<Connection> m_184193_() {
		return getConnections();
	}

	public List<Connection> getConnections() {
		return connections;
	}
}
