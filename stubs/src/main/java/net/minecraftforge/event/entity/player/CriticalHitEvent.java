// Stand-in for net.minecraftforge.event.entity.player.CriticalHitEvent: posted by Player.attack; ALLOW forces a critical hit.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;
	private final float oldDamageModifier;
	private final boolean vanillaCritical;
	private float damageModifier;

	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		super(player);
		this.target = target;
		this.damageModifier = damageModifier;
		this.oldDamageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public Entity getTarget() {
		return target;
	}

	public float getDamageModifier() {
		return damageModifier;
	}

	public void setDamageModifier(float mod) {
		damageModifier = mod;
	}

	public float getOldDamageModifier() {
		return oldDamageModifier;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}
}
