/*
 * Makes the ignithium spear an arrow-like projectile that yields the IGNITHIUMSPEAR item. It works
 * like the other spears, but also runs an extra procedure on any entity it hits. shoot() builds it
 * with the shooter and the registered type, aims it, sets its damage and adds it to the world.
 */
package net.mcreator.combat_expansion.entity;

import net.mcreator.combat_expansion.init.CombatExpansionModEntities;
import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.mcreator.combat_expansion.procedures.IgnithiumSpearProjectileQuandoUmProjetilAtingeUmaEntidadeVivaProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class IgnithiumSpearProjectileEntity extends AbstractArrow {
	public IgnithiumSpearProjectileEntity(EntityType<? extends IgnithiumSpearProjectileEntity> type, Level world) {
		super(type, world);
	}

	public IgnithiumSpearProjectileEntity(EntityType<? extends IgnithiumSpearProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(CombatExpansionModItems.IGNITHIUMSPEAR.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		// The inherited hit handling runs first, and the procedure is given the struck entity only
		// after that call returns.
		super.m_5790_(entityHitResult);
		IgnithiumSpearProjectileQuandoUmProjetilAtingeUmaEntidadeVivaProcedure.execute(entityHitResult.getEntity());
	}

	public static IgnithiumSpearProjectileEntity shoot(Level world, LivingEntity entity, float power, double damage) {
		IgnithiumSpearProjectileEntity entityarrow = new IgnithiumSpearProjectileEntity(CombatExpansionModEntities.IGNITHIUM_SPEAR_PROJECTILE.get(), entity, world);
		// Launches along the components of m_20252_(1) at power * 2 with zero spread; power 0.5
		// gives 1.
		entityarrow.shoot(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.setBaseDamage(damage);
		world.addFreshEntity(entityarrow);
		return entityarrow;
	}
}
