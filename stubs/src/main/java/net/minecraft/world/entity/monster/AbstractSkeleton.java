// Stand-in for net.minecraft.world.entity.monster.AbstractSkeleton: an undead monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;

/**
 * No bow attack or skeleton attribute values here.
 */
public abstract class AbstractSkeleton extends Monster {
	protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
		super(type, level);
	}

	@Override
	public MobType getMobType() {
		return MobType.f_21641_;
	}
}
