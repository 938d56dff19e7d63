/*
 * Performs a shield dash when the off-hand item's cooldown value is below the threshold. It flags
 * SpecialAttack, applies a 5-tick DASHING effect, swings the off hand, puts that item on an
 * 80-tick cooldown, and pushes the entity forward with a small upward lift.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.init.CombatExpansionModMobEffects;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class ShieldSpecialAttackProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double shieldcd = 0;
		// The value from m_41521_ is multiplied by 100; non-players get 0, so they always pass the
		// check below.
		shieldcd = entity instanceof Player _plr ? _plr.m_36335_().m_41521_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_(), (float) 0) * 100 : 0;
		if (shieldcd < 1) {
			boolean _setval = true;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SpecialAttack = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.DASHING.get(), 5, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			if (entity instanceof Player _plr)
				_plr.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_(), 80);
			// Adds the x and z of m_20154_() to the current motion's x and z and fixes y at 0.1.
			// For motion (0.2, -0.08, 0) and m_20154_ (0.5, -0.3, 0.8), the result is (0.7, 0.1,
			// 0.8).
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_), 0.1, (entity.m_20184_().f_82481_ + entity.m_20154_().f_82481_)));
		}
	}
}
