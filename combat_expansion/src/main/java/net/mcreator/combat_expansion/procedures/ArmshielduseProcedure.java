/*
 * Tells whether an entity's m_21205_ stack carries the forge:longswords item tag, and
 * NetheriteArmShieldItem uses the answer to decide whether its shield handling runs.
 */
package net.mcreator.combat_expansion.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ArmshielduseProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity is tested through the ItemStack.f_41583_ fallback instead of a held
		// stack.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))) {
			return true;
		}
		return false;
	}
}
