/*
 * Resets the longsword and atktest flags in the entity's player-variables capability, syncing
 * after each change, then for a player passes the item of its m_21205_ stack with 10 to m_41524_
 * on its m_36335_ tracker.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SpnattackinterruptProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			// ifPresent skips the write and sync for entities without the capability; each block
			// syncs on its own, so one call sends two updates.
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.longsword = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.atktest = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Every Player is a LivingEntity, so the ItemStack.f_41583_ fallback is never taken here.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
	}
}
