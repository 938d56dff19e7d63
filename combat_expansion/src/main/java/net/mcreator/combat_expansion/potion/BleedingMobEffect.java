/*
 * A harmful effect whose per-tick action deals 1 magic damage through m_6469_. Whether a given
 * tick acts is decided by BleedingAtivarCondicaoDeTickProcedure.
 */
package net.mcreator.combat_expansion.potion;

import net.mcreator.combat_expansion.procedures.BleedingAtivarCondicaoDeTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingMobEffect extends MobEffect {
	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		entity.m_6469_(entity.m_269291_().magic(), 1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// The arguments go in as amplifier first and duration second, the reverse of this method's
		// own parameter order.
		return BleedingAtivarCondicaoDeTickProcedure.execute(amplifier, duration);
	}
}
