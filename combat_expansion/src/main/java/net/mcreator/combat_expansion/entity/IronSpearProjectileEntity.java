/*
 * Makes the iron spear an arrow-like projectile whose item form is the iron spear. The factory
 * constructor takes only the type and the level, while shoot() uses the shooter constructor, aims,
 * sets damage, spawns the projectile and returns it so the caller can adjust it.
 */
package net.mcreator.combat_expansion.entity;

import net.mcreator.combat_expansion.init.CombatExpansionModEntities;
import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class IronSpearProjectileEntity extends AbstractArrow {
	public IronSpearProjectileEntity(EntityType<? extends IronSpearProjectileEntity> type, Level world) {
		super(type, world);
	}

	public IronSpearProjectileEntity(EntityType<? extends IronSpearProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(CombatExpansionModItems.IRON_SPEAR.get());
	}

	public static IronSpearProjectileEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		IronSpearProjectileEntity entityarrow = new IronSpearProjectileEntity(CombatExpansionModEntities.IRON_SPEAR_PROJECTILE.get(), entity, world);
		// Power is doubled into speed with no inaccuracy; power 1.5 gives 3.
		entityarrow.shoot(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
