/*
 * Clears the player's parry flag and syncs it when the given item stack is a ShieldItem; any other
 * item, or an entity without the capability, leaves parry unchanged.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

public class NotparryProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41720_() instanceof ShieldItem) {
			boolean _setval = false;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.parry = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
