// Stand-in for net.minecraft.client.Minecraft: the client, its level and its own player.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.Connection;

public class Minecraft {
	private static Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_ = new ClientLevel();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public final GameRenderer f_91063_ = new GameRenderer(entityRenderDispatcher.getItemInHandRenderer());
	private Connection connection;

	public static Minecraft m_91087_() {
		return getInstance();
	}

	public static Minecraft getInstance() {
		return instance;
	}

	/**
	 * The game has no setter; its constructor sets the instance.
	 */
	public static void setInstance(Minecraft client) {
		instance = client;
	}

	public EntityRenderDispatcher m_91290_() {
		return getEntityRenderDispatcher();
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	/** The connection to the server (in the game, through the client's packet listener). */
	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Ticks only the level, unlike the game's much larger client tick.
	 */
	public void tick() {
		f_91073_.tick();
	}
}
