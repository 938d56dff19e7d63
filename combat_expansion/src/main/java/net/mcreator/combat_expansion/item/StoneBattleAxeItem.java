/*
 * Builds a stone-tier battle axe. An anonymous Tier supplies its numbers and its repair
 * ingredient, and AxeItem receives that Tier with 1f and -3f as its attack damage and attack speed
 * arguments. The enchanting-table override widens which enchantments the axe accepts.
 */
package net.mcreator.combat_expansion.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.crafting.CompoundIngredient;

public class StoneBattleAxeItem extends AxeItem {
	public StoneBattleAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 131;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 6.5f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 5;
			}

			public Ingredient m_6282_() {
				// The repair ingredient is any item in the minecraft:stone_tool_materials item
				// tag, passed in through m_204132_.
				return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft", "stone_tool_materials"))));
			}
		}, 1f, -3f, new Item.Properties());
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// This check runs first, so f_44983_ is refused even when its f_44672_ is WEAPON or when
		// super would accept it.
		if (enchantment == Enchantments.f_44983_)
			return false;
		return enchantment.f_44672_ == EnchantmentCategory.WEAPON || super.canApplyAtEnchantingTable(stack, enchantment);
	}
}
