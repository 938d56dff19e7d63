// Stand-in for net.minecraft.world.entity.projectile.AbstractArrow: each tick it moves by its motion and hits the first
// living entity its path crosses (not its owner), hurting it by its speed times its base damage; a hit that lands ends it,
// one that does not throws it back.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		setPos(shooter.getX(), shooter.getY() + shooter.getEyeHeight() - 0.1, shooter.getZ());
		setOwner(shooter);
		if (shooter instanceof Player)
			pickup = Pickup.ALLOWED;
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void tick() {
		super.tick();
		Vec3 from = position(), to = from.add(getDeltaMovement());
		EntityHitResult hit = findHitEntity(from, to);
		if (hit != null && !level().isClientSide())
			m_5790_(hit);
		if (!isRemoved())
			setPos(getX() + getDeltaMovement().x(), getY() + getDeltaMovement().y(), getZ() + getDeltaMovement().z());
	}

	/** The living entity, other than the owner, whose box (grown by 0.3) the path from..to enters first. */
	@Nullable
	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		EntityHitResult nearest = null;
		for (LivingEntity entity : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0), e -> e != getOwner())) {
			Optional<Vec3> at = entity.getBoundingBox().inflate(0.3).clip(from, to);
			if (at.isPresent() && (nearest == null || from.distanceToSqr(at.get()) < from.distanceToSqr(nearest.getLocation())))
				nearest = new EntityHitResult(entity, at.get());
		}
		return nearest;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		int damage = (int) Math.ceil(Math.max(0, getDeltaMovement().length() * baseDamage));
		Entity owner = getOwner();
		if (result.getEntity().hurt(damageSources().arrow(this, owner == null ? this : owner), damage)) {
			discard();
		} else {
			setDeltaMovement(getDeltaMovement().scale(-0.1));
			setYRot(getYRot() + 180.0F);
			yRotO += 180.0F;
		}
	}
}
