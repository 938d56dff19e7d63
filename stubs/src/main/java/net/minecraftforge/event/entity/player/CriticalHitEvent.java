// Stand-in for net.minecraftforge.event.entity.player.CriticalHitEvent: posted by Player.attack before the target is hurt.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;

	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		super(player);
		this.target = target;
	}

	public Entity getTarget() {
		return target;
	}

}
