/*
 * Returns true exactly when the entity's m_21205_() stack carries the forge:longswords tag; a null
 * entity yields false, and a non-living one is tested through ItemStack.f_41583_.
 */
package net.mcreator.combat_expansion.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class IronGreatswordPodeUsarItensADistanciaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))) {
			return true;
		}
		return false;
	}
}
