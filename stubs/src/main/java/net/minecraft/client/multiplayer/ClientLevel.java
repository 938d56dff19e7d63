// Stand-in for net.minecraft.client.multiplayer.ClientLevel: the client's copy of the level. A particle added here is made
// by the provider registered for its type, as the client's particle engine makes it, and recorded so that a run can read
// it back (vanilla types have no provider here: only recorded).
package net.minecraft.client.multiplayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;

public class ClientLevel extends Level {
	public record ParticleRecord(ParticleOptions type, @Nullable Particle particle) {
	}

	public final List<ParticleRecord> particles = new CopyOnWriteArrayList<>();

	public ClientLevel() {
		super(true);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) RegisterParticleProvidersEvent.PROVIDERS.get(particle.getType());
		particles.add(new ParticleRecord(particle, provider == null ? null : provider.m_6966_(particle, this, x, y, z, dx, dy, dz)));
	}
}
