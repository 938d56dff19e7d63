/*
 * Defines an uncommon main-hand enchantment whose category accepts only the mod's four war hammer
 * items. It uses the same level formulas as the disarm enchantment and adds a method that returns
 * 3.
 */
package net.mcreator.combat_expansion.enchantment;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class KnockUpEnchantment extends Enchantment {
    /**
     * Each test resolves the four registry entries and builds fresh stacks. The hammers must
     * therefore be registered before the predicate first runs, and an item passes only if its
     * stack matches one of the four.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
        "combat_expansion_knock_up", 
        item -> Ingredient.m_43927_(
            new ItemStack(CombatExpansionModItems.IRON_WAR_HAMMER.get()),
            new ItemStack(CombatExpansionModItems.GOLDEN_WAR_HAMMER.get()),
            new ItemStack(CombatExpansionModItems.DIAMOND_WAR_HAMMER.get()),
            new ItemStack(CombatExpansionModItems.NETHERITE_WAR_HAMMER.get())
        ).test(new ItemStack(item))
    );

    public KnockUpEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int enchantmentLevel) {
        // Level 3 gives 31 here and 36 from the method below.
        return 1 + (enchantmentLevel * 10);
    }

    @Override
    public int m_6175_(int enchantmentLevel) {
        return 6 + (enchantmentLevel * 10);
    }

    @Override
    public int m_6586_() {
        // The value is a constant 3, the same for every call.
        return 3;
    }
}
