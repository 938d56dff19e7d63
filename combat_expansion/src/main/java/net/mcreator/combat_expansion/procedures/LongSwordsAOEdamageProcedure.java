/*
 * Spreads a melee hit to nearby living entities around the point (x, y, z). The caller passes the
 * hit entity, the direct and responsible sources and the damage amount. The method filters the
 * hit, gathers entities from a box at that point and damages each qualifying one with a new
 * DamageSource of type DamageTypes.f_268464_ attributed to sourceentity. The damage, the m_20254_
 * call and the particle each target gets depend on the f_44983_ and f_44981_ enchantment levels of
 * the attacker's main-hand item.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LongSwordsAOEdamageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		if (damagesource == null || entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		double CriticalDamage = 0;
		// Zero-damage hits, hits delivered by a projectile and explosion or magic damage never
		// splash.
		if (amount > 0 && sourceentity instanceof LivingEntity && !(immediatesourceentity instanceof Projectile)
				&& (!damagesource.m_276093_(DamageTypes.f_268565_) && !damagesource.m_276093_(DamageTypes.f_268530_) && !damagesource.m_276093_(DamageTypes.f_268515_))) {
			Vec3 center = new Vec3(x, y, z);
			// The box starts as the single hit point and is grown by m_82400_(1.5). Sorting by
			// m_20238_(center), nearest first, only sets the order in which targets take damage,
			// not which ones do.
			List<Entity> entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
			for (Entity entityiterator : entfound) {
				// Skips the entity already hit, the attacker, the entity sourceentity.m_20201_()
				// returns, and anything that is not living.
				if ((entityiterator != entity && entityiterator != (sourceentity.m_20201_()) && entityiterator != (sourceentity) && entityiterator instanceof LivingEntity)) {
					// Non-tamable entities always pass, and a TamableAnimal passes only when
					// m_21830_ is false for the attacker. The attacker is a LivingEntity by this
					// point, so the ItemStack.f_41583_ fallbacks below never apply.
					if (!(entityiterator instanceof TamableAnimal _tamIsTamed && sourceentity instanceof LivingEntity _tamOwn) || !(_tamIsTamed.m_21830_(_tamOwn))) {
						// With f_44983_ at level L, each target takes amount × 0.25 × L: an
						// 8-damage hit at level 3 splashes 6, and at level 1 splashes 2. Without
						// f_44983_ the full amount splashes.
						if (EnchantmentHelper.m_44843_(Enchantments.f_44983_, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
							if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
								// With both enchantments, m_20254_ gets the f_44981_ level before
								// the damage lands, and then the FIRESWEEPING particle spawns one
								// block above the target.
								entityiterator.m_20254_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44981_));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity),
										(float) (amount * 0.25 * ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44983_))));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(CombatExpansionModParticleTypes.FIRESWEEPING.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 1.0, 1.0, 1.0,
											1);
							} else {
								// f_44983_ alone: particle f_123766_ first, then the scaled
								// damage.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123766_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 1.0, 1.0, 1.0, 1);
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity),
										(float) (amount * 0.25 * ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44983_))));
							}
						} else if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
							// f_44981_ alone: the same m_20254_ call and particle as above, but
							// with the unscaled amount.
							entityiterator.m_20254_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44981_));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity), (float) amount);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(CombatExpansionModParticleTypes.FIRESWEEPING.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 1.0, 1.0, 1.0, 1);
						} else {
							// Neither enchantment: the plain particle and the full amount.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123766_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 1.0, 1.0, 1.0, 1);
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity), (float) amount);
						}
					}
				}
			}
		}
	}
}
