/*
 * Defines a client-only sprite particle together with its provider. The static factory builds a
 * FiresweepingParticleProvider around a SpriteSet. That provider turns each spawn request into a
 * new FiresweepingParticle, forwarding the coordinates, the three speed components and the shared
 * sprites. The constructor fixes the remaining settings to the same constants each time.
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
public class FiresweepingParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static FiresweepingParticleProvider provider(SpriteSet spriteSet) {
        return new FiresweepingParticleProvider(spriteSet);
    }

    public static class FiresweepingParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public FiresweepingParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * Nothing in typeIn is consulted, and every call returns a new instance tied to the same
         * SpriteSet.
         */
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FiresweepingParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * The vx, vy and vz values pass straight through, unchanged and without randomness, so two
     * spawns with equal arguments start out identical.
     */
    protected FiresweepingParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        this.f_107225_ = 7;
        this.f_107226_ = 0.0f;
        this.f_107219_ = true;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
        // This call comes after every field assignment and receives the same SpriteSet that was
        // stored above.
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }
}
