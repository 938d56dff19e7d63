/*
 * Defines a client-only particle drawn from a texture sheet, plus the provider that creates it.
 * The provider keeps the sprite set it was built with and passes it, along with position and
 * speed, to each new particle. The particle zeroes the given speed and sets its fixed fields in
 * the constructor. Per-tick behaviour is left to the superclass.
 */
package net.mcreator.combat_expansion.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SkeletonboneParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    /**
     * Wraps the given sprite set in a new provider, and each call makes a separate provider.
     */
    public static SkeletonboneParticleProvider provider(SpriteSet spriteSet) {
        return new SkeletonboneParticleProvider(spriteSet);
    }

    public static class SkeletonboneParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SkeletonboneParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // The type argument is not used, and every particle from one provider shares that
            // provider's sprite set.
            return new SkeletonboneParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected SkeletonboneParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        
        this.m_107250_(0.2f, 0.2f); // низкий размер
        this.f_107225_ = 7;
        this.f_107226_ = 1.0f;
        this.f_107219_ = true;
        
        // Минимальная скорость распространения
        this.f_107215_ = vx * 0.0; 
        this.f_107216_ = vy * 0.0;
        this.f_107217_ = vz * 0.0;
        
        // Runs last, after size and the other fields are set, with the same sprite set the
        // provider handed in.
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        // Only the superclass tick runs, so the particle adds no movement or sprite change of its
        // own each tick.
        super.m_5989_();
      
    }

   
}
