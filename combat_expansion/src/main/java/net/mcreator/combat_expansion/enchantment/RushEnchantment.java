/*
 * Defines an uncommon off-hand enchantment whose category accepts only the dripstone shield, with
 * two level-scaled methods.
 */
package net.mcreator.combat_expansion.enchantment;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class RushEnchantment extends Enchantment {
	/**
	 * The predicate wraps the item in a new stack and tests it against an Ingredient built from a
	 * single dripstone shield stack.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
			"combat_expansion_rush",
			item -> Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.DRIPSTONE_SHIELD.get()))
					.test(new ItemStack(item)));

	public RushEnchantment() {
		super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.OFFHAND});
	}

	/**
	 * Grows by 10 per level, so level 1 gives 11 and level 3 gives 31; m_6175_ adds 5, giving 16
	 * and 36.
	 */
	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	public int m_6175_(int level) {
		return this.m_6183_(level) + 5;
	}
}
