/*
 * Makes the copper spear an arrow-like projectile that yields a copper spear item and is launched
 * by a static helper. The two-argument constructor is the one the registered entity type's factory
 * uses. The three-argument one records the shooter, and shoot() uses it with the registered type
 * before adding the result to the world.
 */
package net.mcreator.combat_expansion.entity;

import net.mcreator.combat_expansion.init.CombatExpansionModEntities;
import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CopperSpearProjectileEntity extends AbstractArrow {
	public CopperSpearProjectileEntity(EntityType<? extends CopperSpearProjectileEntity> type, Level world) {
		super(type, world);
	}

	public CopperSpearProjectileEntity(EntityType<? extends CopperSpearProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(CombatExpansionModItems.COPPER_SPEAR.get());
	}

	public static CopperSpearProjectileEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		CopperSpearProjectileEntity entityarrow = new CopperSpearProjectileEntity(CombatExpansionModEntities.COPPER_SPEAR_PROJECTILE.get(), entity, world);
		// Aims along the vector returned by m_20252_(1), which is fetched once for each component,
		// at speed power * 2 with zero spread; power 1.5 gives 3.
		entityarrow.shoot(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
