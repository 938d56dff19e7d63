/*
 * On every living-entity tick, marks any entity that has the BLEEDING effect with a particle one
 * block above it, choosing the particle by the entity's kind. The tests run in order and the first
 * match wins: mob type f_21642_ or a Slime that is not a MagmaCube gets INSECTSBLOODS, Skeleton
 * and WitherSkeleton get SKELETONBONE, AbstractGolem gets ParticleTypes.f_123783_, MagmaCube and
 * Blaze get ParticleTypes.f_123744_, and everything else gets BLOOD. Only a ServerLevel spawns
 * anything, so client-side ticks do nothing.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.init.CombatExpansionModMobEffects;
import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BleedingParticleProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's m_20185_(), m_20186_() and m_20189_() become x, y and z, and every branch
		// spawns at (x, y + 1, z).
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double baseRate = 0;
		double rateWithAmplifier = 0;
		if (entity instanceof LivingEntity _entity && _entity.m_21023_(CombatExpansionModMobEffects.BLEEDING.get())) {
			// MagmaCube is excluded here because a magma cube is also a Slime; without the
			// exclusion it would take this branch and never reach the MagmaCube/Blaze case below.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6336_() == MobType.f_21642_ : false) || entity instanceof Slime) && !(entity instanceof MagmaCube)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CombatExpansionModParticleTypes.INSECTSBLOODS.get(), (x), (y + 1), (z), 1, 0.5, 1, 0.5, 1);
			} else if (entity instanceof Skeleton || entity instanceof WitherSkeleton) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CombatExpansionModParticleTypes.SKELETONBONE.get(), (x), (y + 1), (z), 1, 0.5, 1, 0.5, 1);
			} else if (entity instanceof AbstractGolem) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_, (x), (y + 1), (z), 1, 0.5, 1, 0.5, 1);
			} else if (entity instanceof MagmaCube || entity instanceof Blaze) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, (x), (y + 1), (z), 1, 0.5, 1, 0.5, 1);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(CombatExpansionModParticleTypes.BLOOD.get(), (x), (y + 1), (z), 1, 0.5, 1, 0.5, 1);
			}
		}
	}
}
