/*
 * Defines an uncommon main-hand enchantment limited to the four greatsword items, with
 * level-scaled values from m_6183_ and m_6175_ and a fixed return from m_6586_.
 */
package net.mcreator.combat_expansion.enchantment;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WhirlWindEnchantment extends Enchantment {
	/**
	 * The golden, iron, diamond and netherite greatswords pass; any other item fails the
	 * Ingredient test after being wrapped in a new stack.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
			"combat_expansion_whirl_wind", item -> Ingredient.m_43927_(
					new ItemStack(CombatExpansionModItems.GOLDEN_GREATSWORD.get()),
					new ItemStack(CombatExpansionModItems.IRON_GREATSWORD.get()),
					new ItemStack(CombatExpansionModItems.DIAMOND_GREATSWORD.get()),
					new ItemStack(CombatExpansionModItems.NETHERITE_GREATSWORD.get())
			).test(new ItemStack(item)));

	public WhirlWindEnchantment() {
		super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	/**
	 * Always 5 above m_6183_, so level 2 gives 21 and then 26.
	 */
	public int m_6175_(int level) {
		return this.m_6183_(level) + 5;
	}

	public int m_6586_() {
		return 3;
	}
}
