// Stand-in for net.minecraft.server.level.ServerLevel: the server's one level.
package net.minecraft.server.level;

import java.util.stream.Stream;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return getServer();
	}

	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	/** The entities' tick, then what each player's client is sent of the changes. */
	@Override
	public void tick() {
		super.tick();
		for (Player player : players())
			((ServerPlayer) player).sendChanges();
	}

	/** Entities loaded back with their chunk join the level as a new one does, posting EntityJoinLevelEvent. */
	public void addLegacyChunkEntities(Stream<Entity> entities) {
		entities.forEach(this::addFreshEntity);
	}

	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return sendParticles(particle, x, y, z, count, dx, dy, dz, speed);
	}

	/**
	 * Sent to the client of each player within 32 blocks, which spawns them as the game's packet handler does: one moving at
	 * speed along (dx, dy, dz) for a count of 0, else count spread by (dx, dy, dz). Returns the number of players sent to.
	 */
	public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		int sent = 0;
		for (Player player : players()) {
			LocalPlayer client = ((ServerPlayer) player).getClientPlayer();
			if (client == null || player.position().distanceToSqr(new Vec3(x, y, z)) > 32 * 32)
				continue;
			Level level = client.level();
			if (count == 0)
				level.addParticle(particle, x, y, z, speed * dx, speed * dy, speed * dz);
			for (int i = 0; i < count; i++)
				level.addParticle(particle, x + level.random.nextGaussian() * dx, y + level.random.nextGaussian() * dy, z + level.random.nextGaussian() * dz,
						level.random.nextGaussian() * speed, level.random.nextGaussian() * speed, level.random.nextGaussian() * speed);
			sent++;
		}
		return sent;
	}
}
