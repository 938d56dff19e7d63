// Stand-in for net.minecraft.world.item.enchantment.Enchantments: the vanilla enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	private static final EquipmentSlot[] HAND = {EquipmentSlot.MAINHAND};
	public static final Enchantment f_44977_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, HAND) {
		@Override
		public int m_6586_() {
			return 5;
		}
	};
	public static final Enchantment f_44978_ = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, HAND) {
		@Override
		public int m_6586_() {
			return 5;
		}
	};
	public static final Enchantment f_44979_ = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, HAND) {
		@Override
		public int m_6586_() {
			return 5;
		}
	};
	public static final Enchantment f_44981_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, HAND) {
		@Override
		public int m_6586_() {
			return 2;
		}
	};
	public static final Enchantment f_44983_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, HAND) {
		@Override
		public int m_6586_() {
			return 3;
		}
	};
	/**
	 * This category takes no item at all, while the game's chest armour category takes chest
	 * armour.
	 */
	public static final Enchantment THORNS = new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.create("ARMOR_CHEST", item -> false), new EquipmentSlot[]{EquipmentSlot.CHEST}) {
		@Override
		public int m_6586_() {
			return 3;
		}
	};
}
