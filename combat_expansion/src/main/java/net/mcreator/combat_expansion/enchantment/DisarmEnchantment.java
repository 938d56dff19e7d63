/*
 * Defines a very rare main-hand enchantment whose category accepts any item in the forge:tools
 * tag. Its two level-based methods return 1 + 10·level and 6 + 10·level, e.g. 11 and 16 at level
 * 1, so the two values are always 5 apart. The three boolean overrides return fixed answers.
 */
package net.mcreator.combat_expansion.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DisarmEnchantment extends Enchantment {
    /**
     * Each test builds a new tag key, ingredient and stack, and an item passes only if its default
     * stack matches the tag.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
        "combat_expansion_disarm", 
        item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:tools"))).test(new ItemStack(item))
    );

    public DisarmEnchantment() {
        super(Rarity.VERY_RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int enchantmentLevel) {
        // Level 2 gives 21 here and 26 from the method below.
        return 1 + (enchantmentLevel * 10);
    }

    @Override
    public int m_6175_(int enchantmentLevel) {
        return 6 + (enchantmentLevel * 10);
    }

    @Override
    public boolean m_6589_() {
        return true;
    }

  
    @Override
    public boolean m_6592_() {
        return false;
    }
      @Override
    public boolean m_6594_() {
        return false;
    }
}
