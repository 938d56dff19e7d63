// Stand-in for net.minecraft.client.particle.ParticleRenderType: how a particle's sheet is drawn.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
