/*
 * Opens a timed parry window when the entity holds a shield in either hand. parry is set true and
 * synced, and queued server work clears it again ten ticks later if it is still true.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.LevelAccessor;

public class ParryProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are tested with ItemStack.f_41583_ instead of a held stack; m_21205_
		// and m_21206_ are each checked for a ShieldItem.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)) {
			boolean _setval = true;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.parry = _setval;
				capability.syncPlayerVariables(entity);
			});
			CombatExpansionMod.queueServerWork(10, () -> {
				// The flag is read again here because NotparryProcedure or another writer may
				// already have cleared it during the ten ticks.
				if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).parry) {
					boolean _setval2 = false;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.parry = _setval2;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
