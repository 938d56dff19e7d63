/*
 * Declares a NEUTRAL-category mob effect, passing -1 to MobEffect, whose m_6584_ answers true for
 * every duration and amplifier.
 */
package net.mcreator.combat_expansion.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GuardPoseMobEffect extends MobEffect {
	public GuardPoseMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
