// Stand-in for net.minecraft.world.entity.TamableAnimal: an animal a player can tame, which then has an owner.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
	@Nullable
	private LivingEntity owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void tame(Player player) {
		owner = player;
	}

	public boolean m_21830_(LivingEntity entity) {
		return isOwnedBy(entity);
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return entity == owner;
	}
}
