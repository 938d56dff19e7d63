// Stand-in for net.minecraft.world.item.enchantment.EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return getItemEnchantmentLevel(enchantment, stack);
	}

	public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		return stack.getEnchantmentLevel(enchantment);
	}

	public static int getFireAspect(LivingEntity entity) {
		return getItemEnchantmentLevel(Enchantments.f_44981_, entity.m_21205_());
	}

	/** Sharpness adds 0.5 per level plus 0.5; smite and bane add 2.5 per level against their mob type. */
	public static float getDamageBonus(ItemStack stack, MobType type) {
		// Only the three enchantments below count, while the game asks every enchantment on the
		// stack for its damage bonus.
		int sharpness = getItemEnchantmentLevel(Enchantments.f_44977_, stack);
		float bonus = sharpness > 0 ? 1.0F + Math.max(0, sharpness - 1) * 0.5F : 0.0F;
		if (type == MobType.f_21641_)
			bonus += getItemEnchantmentLevel(Enchantments.f_44978_, stack) * 2.5F;
		if (type == MobType.f_21642_)
			bonus += getItemEnchantmentLevel(Enchantments.f_44979_, stack) * 2.5F;
		return bonus;
	}
}
