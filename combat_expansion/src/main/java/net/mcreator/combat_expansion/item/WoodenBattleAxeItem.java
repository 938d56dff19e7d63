/*
 * Defines an axe item with a tier of small fixed constants and an Ingredient drawn from the
 * minecraft:planks item tag. It also changes which enchantments the enchanting table may apply to
 * it.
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

public class WoodenBattleAxeItem extends AxeItem {
	public WoodenBattleAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 65;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 5.5f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				// The tag-based Ingredient is wrapped in a Forge CompoundIngredient holding just
				// that one entry, and the tag key is rebuilt on every call.
				return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft", "planks"))));
			}
		}, 1f, -3f, new Item.Properties());
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// This test runs first, so f_44983_ is refused whatever its category or the parent's
		// answer.
		if (enchantment == Enchantments.f_44983_)
			return false;
		// Any other enchantment whose category is WEAPON returns true without consulting AxeItem;
		// every other enchantment gets the parent's answer.
		return enchantment.f_44672_ == EnchantmentCategory.WEAPON || super.canApplyAtEnchantingTable(stack, enchantment);
	}
}
