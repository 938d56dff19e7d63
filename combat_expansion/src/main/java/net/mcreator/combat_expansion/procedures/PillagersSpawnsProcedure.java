/*
 * Gives a vindicator a chance to hold one of this mod's battle axes. Three independent rolls run
 * in order: wooden at 0.1, stone at 0.05 and iron at 0.07. Each success replaces the main-hand
 * item, so the last roll that passes decides the axe.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PillagersSpawnsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Vindicator) {
			if (Math.random() < 0.1 && (entity instanceof LivingEntity _entity)) {
				ItemStack _setstack = new ItemStack(CombatExpansionModItems.WOODEN_BATTLE_AXE.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (Math.random() < 0.05 && (entity instanceof LivingEntity _entity)) {
				ItemStack _setstack = new ItemStack(CombatExpansionModItems.STONE_BATTLE_AXE.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Resulting odds: iron 0.07, stone 0.05 × 0.93 = 0.0465, wooden 0.1 × 0.95 × 0.93 ≈
			// 0.088. If no roll passes, the hand is left as it was.
			if (Math.random() < 0.07 && (entity instanceof LivingEntity _entity)) {
				ItemStack _setstack = new ItemStack(CombatExpansionModItems.IRON_BATTLE_AXE.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
