// Stand-in for net.minecraft.world.entity.monster.Vindicator (the mod only tests for it with instanceof).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Vindicator extends Monster {
	public Vindicator(EntityType<? extends Vindicator> type, Level level) {
		super(type, level);
	}
}
