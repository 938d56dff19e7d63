/*
 * Defines a main-hand enchantment for items in the forge:swords tag, costing 1 plus 10 per level
 * at the low end and 6 plus 10 per level at the high end.
 */
package net.mcreator.combat_expansion.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PhotophobiaEnchantment extends Enchantment {
	/**
	 * Unlike the battle axe enchantments, this category tests the swords tag; a new ingredient and
	 * stack are built on every check.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("combat_expansion_photophobia",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:swords"))).test(new ItemStack(item)));

	public PhotophobiaEnchantment() {
		super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6183_(int enchantmentLevel) {
		return 1 + enchantmentLevel * 10;
	}

	@Override
	public int m_6175_(int enchantmentLevel) {
		return 6 + enchantmentLevel * 10;
	}
}
