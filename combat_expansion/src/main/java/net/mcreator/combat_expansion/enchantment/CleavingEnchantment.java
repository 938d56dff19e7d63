/*
 * Defines a main-hand enchantment of common rarity that only accepts items in the
 * forge:battle_axes tag. Its values scale by ten per level, and on top of the base compatibility
 * check it refuses three vanilla enchantments and the mod's ANARCHY.
 */
package net.mcreator.combat_expansion.enchantment;

import java.util.List;

import net.mcreator.combat_expansion.init.CombatExpansionModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class CleavingEnchantment extends Enchantment {
    /**
     * Each candidate item is wrapped in a new ItemStack and tested against a tag ingredient built
     * anew for every call.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
            "combat_expansion_cleaving", item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("forge:battle_axes"))).test(new ItemStack(item)));

    public CleavingEnchantment() {
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int enchantmentLevel) {
        // Linear in level: level 1 gives 11, level 3 gives 31.
        return 1 + enchantmentLevel * 10;
    }

    @Override
    public int m_6175_(int enchantmentLevel) {
        // Always five above m_6183_ for the same level, e.g. 16 against 11 at level 1.
        return 6 + enchantmentLevel * 10;
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // ANARCHY is fetched with get() on each call, so its registry entry must exist before this
        // runs.
        return super.m_5975_(enchantment) && !List.of(
                Enchantments.f_44977_,
                Enchantments.f_44979_,
                Enchantments.f_44978_,
                CombatExpansionModEnchantments.ANARCHY.get()).contains(enchantment);
    }
}
