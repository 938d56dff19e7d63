/*
 * Toggles a guard stance for an entity whose atktest flag is false and whose m_21206_() item is a
 * ShieldItem. It reads the m_36335_() value for the m_21205_() item, scaled by 100. It then either
 * clears that value to 0 and removes GUARD_POSE, or sets it to 10000 and applies GUARD_POSE for
 * 10000 ticks at amplifier 1.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.init.CombatExpansionModMobEffects;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

public class TridentspearsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean cdr = false;
		String cdrw = "";
		if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).atktest
				&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() instanceof ShieldItem)) {
			// Example: a value of 0.5 scales to 50, so with GUARD_POSE present this branch ends
			// the stance. A scaled value of exactly 1 matches neither branch.
			if ((entity instanceof Player _plrCldRem3 ? _plrCldRem3.m_36335_().m_41521_((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) * 100 : 0) > 1
					&& ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(CombatExpansionModMobEffects.GUARD_POSE.get())))) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_(), 0);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(CombatExpansionModMobEffects.GUARD_POSE.get());
			} else if ((entity instanceof Player _plrCldRem9 ? _plrCldRem9.m_36335_().m_41521_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) * 100 : 0)
					< 1 && (!(entity instanceof LivingEntity _livEnt10) || !_livEnt10.m_21023_(CombatExpansionModMobEffects.GUARD_POSE.get()))) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_(), 10000);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.GUARD_POSE.get(), 10000, 1, false, false));
			}
		}
	}
}
