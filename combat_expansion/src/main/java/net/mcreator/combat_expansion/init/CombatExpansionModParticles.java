/*
 * Pairs each particle type declared in CombatExpansionModParticleTypes with a provider factory,
 * only on the client, when the mod event bus fires RegisterParticleProvidersEvent.
 * registerSpriteSet hands each provider the sprite set loaded for that type, so the particle
 * classes build their particles from it.
 */
package net.mcreator.combat_expansion.init;

import net.mcreator.combat_expansion.client.particle.BloodParticle;
import net.mcreator.combat_expansion.client.particle.BuffParticleParticle;
import net.mcreator.combat_expansion.client.particle.FiresweepingParticle;
import net.mcreator.combat_expansion.client.particle.InsectsbloodsParticle;
import net.mcreator.combat_expansion.client.particle.SkeletonboneParticle;
import net.mcreator.combat_expansion.client.particle.SpearSweepParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CombatExpansionModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() here works because particle types are registered before this event fires.
		// A type added to the register but not paired here has no provider to create it on the
		// client.
		event.registerSpriteSet(CombatExpansionModParticleTypes.FIRESWEEPING.get(), FiresweepingParticle::provider);
		event.registerSpriteSet(CombatExpansionModParticleTypes.BLOOD.get(), BloodParticle::provider);
		event.registerSpriteSet(CombatExpansionModParticleTypes.INSECTSBLOODS.get(), InsectsbloodsParticle::provider);
		event.registerSpriteSet(CombatExpansionModParticleTypes.BUFF_PARTICLE.get(), BuffParticleParticle::provider);
		event.registerSpriteSet(CombatExpansionModParticleTypes.SPEAR_SWEEP.get(), SpearSweepParticle::provider);
		event.registerSpriteSet(CombatExpansionModParticleTypes.SKELETONBONE.get(), SkeletonboneParticle::provider);
	}
}
