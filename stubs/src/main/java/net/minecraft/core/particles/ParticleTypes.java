// Stand-in for net.minecraft.core.particles.ParticleTypes: the vanilla particles the mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123755_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123766_ = new SimpleParticleType(true);
	public static final SimpleParticleType f_123783_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123795_ = new SimpleParticleType(false);
	public static final SimpleParticleType FLAME = f_123744_;
	public static final SimpleParticleType LARGE_SMOKE = f_123755_;
	public static final SimpleParticleType SWEEP_ATTACK = f_123766_;
	public static final SimpleParticleType ASH = f_123783_;
	public static final SimpleParticleType BUBBLE = f_123795_;
}
