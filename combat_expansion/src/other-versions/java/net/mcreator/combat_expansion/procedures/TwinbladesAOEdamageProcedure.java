/*
 * Deals sweep damage around an entity that holds twinblades in both hands, unless the world-wide
 * bettercombat flag is set. It scans a small box centred on the entity's X and Z at the given
 * height and hurts every eligible entity found. The main-hand item decides whether the hit burns
 * and uses the fire_sweep damage type. The off-hand item's material decides the bonus added to the
 * attacker's attack damage.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TwinbladesAOEdamageProcedure {
	/**
	 * The y argument sets the vertical centre of the search box, so the area can sit at a height
	 * other than the entity's own. A null entity returns at once without touching the world.
	 */
	public static void execute(LevelAccessor world, double y, Entity entity) {
		if (entity == null)
			return;
		double sweep_particle_spawn_amount = 0;
		double loop = 0;
		double sweep_particle_spawn_y = 0;
		double sweep_particle_spawn_x = 0;
		// When bettercombat is true, the whole sweep is skipped and nothing happens.
		if (!CombatExpansionModVariables.MapVariables.get(world).bettercombat) {
			// A non-living entity reads as ItemStack.EMPTY in both hands, which is not in the
			// twinblades tag. So past this check the entity is always a LivingEntity, and the
			// later (LivingEntity) casts cannot fail.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:twinblades"))) && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:twinblades")))) {
				{
					// The centre keeps the entity's horizontal position but uses the supplied y.
					final Vec3 _center = new Vec3(entity.getX(), y, entity.getZ());
					// Inflating a zero-size box by 1.5 gives a 3×3×3 cube. For example, a centre
					// at (10, 64, 10) spans 8.5 to 11.5 on each axis. Sorting by squared distance
					// makes the nearest targets get hurt first.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Dropped items are never hit. Any entity other than the attacker passes,
						// including its tamed pets. The attacker itself passes only when it is a
						// TamableAnimal that isOwnedBy reports as owned by itself.
						if (!(entityiterator instanceof ItemEntity) && (!(entityiterator == entity) || (entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _tamBy && _tamIsTamed.isOwnedBy(_tamBy)))) {
							// The entity being ridden is left unharmed.
							if (!(entityiterator == entity.getVehicle())) {
								// Only the main-hand item is checked for Fire Aspect. Any level
								// above zero selects the burning branch.
								if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.FIRE_ASPECT, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY) != 0) {
									// Targets are set on fire for 2 seconds before the damage is
									// applied. This happens even when the off-hand item matches
									// none of the four blades below, in which case the target
									// burns but takes no sweep damage.
									entityiterator.setSecondsOnFire(2);
									// The damage is the attacker's ATTACK_DAMAGE attribute plus a
									// bonus set by the off-hand blade: iron +3, gold +2, diamond
									// +3.5, netherite +4. For example, 7 attack damage with a
									// diamond off-hand gives 10.5. The fire_sweep damage type is
									// looked up by key with getHolderOrThrow, so it must exist in
									// the damage type registry.
									if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatExpansionModItems.IRON_TWINBLADE.get()) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("combat_expansion:fire_sweep"))), entity),
												(float) (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() + (3)));
									} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatExpansionModItems.GOLD_TWIN_BLADE.get()) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("combat_expansion:fire_sweep"))), entity),
												(float) (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() + (2)));
									} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatExpansionModItems.DIAMOND_TWIN_BLADE.get()) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("combat_expansion:fire_sweep"))), entity),
												(float) (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() + (3.5)));
									} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatExpansionModItems.NETHERITE_TWIN_BLADE.get()) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("combat_expansion:fire_sweep"))), entity),
												(float) (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() + (4)));
									}
								} else {
									// Without Fire Aspect, the same bonuses apply but use the
									// vanilla player_attack damage type. An off-hand item outside
									// the four listed blades causes no damage.
									if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatExpansionModItems.IRON_TWINBLADE.get()) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity), (float) (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() + (3)));
									} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatExpansionModItems.GOLD_TWIN_BLADE.get()) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity), (float) (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() + (2)));
									} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatExpansionModItems.DIAMOND_TWIN_BLADE.get()) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity), (float) (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() + (3.5)));
									} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatExpansionModItems.NETHERITE_TWIN_BLADE.get()) {
										entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity), (float) (((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() + (4)));
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
