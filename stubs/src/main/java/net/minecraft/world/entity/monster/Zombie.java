// Stand-in for net.minecraft.world.entity.monster.Zombie: an undead monster (attack damage 3).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) {
		// Movement speed stays at Mob's 0.7; the game's zombie uses 0.23.
		super(type, level);
		getAttribute(Attributes.f_22281_).setBaseValue(3.0);
		getAttribute(Attributes.f_22284_).setBaseValue(2.0);
	}

	@Override
	public MobType getMobType() {
		return MobType.f_21641_;
	}
}
