/*
 * Briefly marks a player as blocking when the m_21205_ stack is a ShieldItem. It sets the blocking
 * flag and syncs it, then queues server work 3 units later that clears the flag and syncs again.
 * Entities without the player-variables capability are left untouched.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.LevelAccessor;

public class CancelanimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) {
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.blocking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The reset is queued rather than run now, so blocking stays true for those 3 units;
			// without this step the flag would stay set.
			CombatExpansionMod.queueServerWork(3, () -> {
				{
					boolean _setval = false;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.blocking = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
