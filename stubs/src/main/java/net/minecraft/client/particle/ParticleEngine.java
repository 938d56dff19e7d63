// Stand-in for net.minecraft.client.particle.ParticleEngine: only its nested types (a provider made from a sprite set, and
// the sprite set the engine hands it).
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	public static class MutableSpriteSet implements SpriteSet {
	}
}
