/*
 * Defines a battle axe on an anonymous Tier with fixed numbers and the SILVERIUM item as its
 * ingredient, and widens which enchantments the enchanting table allows. AxeItem gets 1f and -3f;
 * against a player's base attack speed of 4, that leaves 1.0 swings per second.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class SilveirumBattleAxeItem extends AxeItem {
	public SilveirumBattleAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1100;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 9f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.SILVERIUM.get()));
			}
		}, 1f, -3f, new Item.Properties());
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// Because Enchantments.f_44983_ is checked first, it is refused even if its f_44672_ were
		// WEAPON. Any other WEAPON enchantment is accepted, and the rest fall back to AxeItem.
		if (enchantment == Enchantments.f_44983_)
			return false;
		return enchantment.f_44672_ == EnchantmentCategory.WEAPON || super.canApplyAtEnchantingTable(stack, enchantment);
	}
}
