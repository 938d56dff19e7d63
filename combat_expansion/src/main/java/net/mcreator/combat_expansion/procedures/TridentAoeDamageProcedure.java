/*
 * On each LivingHurtEvent whose attacker has WeaponMode "spear", deals splash damage around points
 * stepped along a ray from the attacker, one point for each whole unit of its ENTITY_REACH value.
 * The handler passes the world, source, victim, attacking entity and amount to the private
 * execute, and the public overload runs the same logic without an event. Progress lives in the
 * attacker's criticalreach capability field, which each pass writes, syncs and reads back to place
 * the ray's end. Splashed entities take 15% of the amount, optionally scaled by an enchantment
 * level, and may get a second enchantment effect.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.init.CombatExpansionModParticleTypes;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TridentAoeDamageProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacking entity comes from m_7639_() of the damage source; if that is null, the
			// private execute returns at once.
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double CriticalDamage = 0;
		double criticalreach = 0;
		// Without the capability a fresh PlayerVariables is read, so its default WeaponMode
		// decides; only the exact string "spear" continues.
		if ((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("spear")) {
			// Only a living, non-projectile attacker with a positive amount passes, and hurts of
			// the five listed damage types are ignored.
			if (sourceentity instanceof LivingEntity && !(sourceentity instanceof Projectile) && !damagesource.m_276093_(DamageTypes.f_268739_) && !damagesource.m_276093_(DamageTypes.f_268565_) && !damagesource.m_276093_(DamageTypes.f_268530_) && !damagesource.m_276093_(DamageTypes.f_268515_)
					&& !damagesource.m_276093_(DamageTypes.f_268714_) && amount > 0) {
				{
					// With a reach value under 1 the loop below never runs, and this write is the
					// only change to criticalreach.
					double _setval = 0;
					sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.criticalreach = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// step the reach outward one block at a time and sweep around the hit point
				for (int index0 = 0; index0 < (int) ((LivingEntity) sourceentity).m_21051_(ForgeMod.ENTITY_REACH.get()).m_22135_(); index0++) {
					{
						// Taken from the pass, not added to the stored value: a splashed entity's own
						// hurt event runs this procedure again and leaves criticalreach reset.
						double _setval = index0 + 1;
						// The value is written before the ray is built because the end point below
						// reads criticalreach back from the capability, not from index0.
						sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.criticalreach = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The ray runs from m_20299_(1f) to that point plus m_20252_(1f) scaled by
					// criticalreach, clipped on block colliders with fluids ignored. The same clip
					// is cast once per axis, and m_82425_() of each result gives one integer
					// coordinate. For example, with criticalreach 3 and nothing in the way,
					// _center lands three units out.
					Vec3 _center = new Vec3(
							(sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
									sourceentity.m_20299_(1f)
											.m_82549_(sourceentity.m_20252_(1f).m_82490_((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).criticalreach)),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123341_()),
							(sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
									sourceentity.m_20299_(1f)
											.m_82549_(sourceentity.m_20252_(1f).m_82490_((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).criticalreach)),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123342_()),
							(sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
									sourceentity.m_20299_(1f)
											.m_82549_(sourceentity.m_20252_(1f).m_82490_((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).criticalreach)),
									ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_()));
					// The search box is a zero-size box at _center grown by m_82400_(1), and
					// candidates are visited in ascending m_20238_(_center) order with no limit on
					// how many are hit.
					for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
						// The original victim, the attacker and the attacker's m_20201_() are
						// never splashed.
						if (!(entityiterator == entity || entityiterator == sourceentity.m_20201_() || entityiterator == sourceentity)) {
							if (entityiterator instanceof LivingEntity) {
								// A TamableAnimal for which m_21830_ with the attacker returns
								// true is spared.
								if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
									// If enchantment f_44983_ is on the attacker's m_21205_()
									// stack, damage is amount × 0.15 × its level, so amount 10 at
									// level 2 gives 3.0; otherwise amount 10 gives 1.5.
									if (EnchantmentHelper.m_44843_(Enchantments.f_44983_, sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity), (float) (amount * 0.15
												* (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44983_)));
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 1, 1, 1, 1);
									} else {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity), (float) (amount * 0.15));
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 1, 1, 1, 1);
									}
									// Apart from the damage branch, enchantment f_44981_ on the
									// same stack passes its level to m_20254_ of the splashed
									// entity and adds FIRESWEEPING particles on a ServerLevel.
									if (EnchantmentHelper.m_44843_(Enchantments.f_44981_, sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
										entityiterator.m_20254_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44981_));
										if (world instanceof ServerLevel _level)
											_level.m_8767_(CombatExpansionModParticleTypes.FIRESWEEPING.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 1, 1, 1, 1);
									}
								}
							}
						}
					}
					// When the ENTITY_REACH value is at or below criticalreach, the field goes
					// back to 0; with reach 5.0 the fifth pass sets 5, 5 ≤ 5 holds, and it is
					// cleared.
					if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21051_(ForgeMod.ENTITY_REACH.get()).m_22135_() : 0) <= (sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).criticalreach) {
						{
							double _setval = 0;
							sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.criticalreach = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			}
		}
	}
}
