/*
 * Makes the golden spear an arrow-like projectile whose item form is the GOLD_SPEAR item. The
 * static shoot() creates it with the shooter and the registered type, launches it along the
 * shooter's m_20252_(1) vector, sets its base damage, adds it to the world and returns it for
 * further changes.
 */
package net.mcreator.combat_expansion.entity;

import net.mcreator.combat_expansion.init.CombatExpansionModEntities;
import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GoldenSpearProjectileEntity extends AbstractArrow {
	public GoldenSpearProjectileEntity(EntityType<? extends GoldenSpearProjectileEntity> type, Level world) {
		super(type, world);
	}

	public GoldenSpearProjectileEntity(EntityType<? extends GoldenSpearProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(CombatExpansionModItems.GOLD_SPEAR.get());
	}

	public static GoldenSpearProjectileEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		GoldenSpearProjectileEntity entityarrow = new GoldenSpearProjectileEntity(CombatExpansionModEntities.GOLDEN_SPEAR_PROJECTILE.get(), entity, world);
		// The speed argument doubles power; power 2 gives 4, and the spread is zero.
		entityarrow.shoot(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
