/*
 * Adds a leggings piece on the shared material. The abstract class forwards its arguments
 * unchanged, and the nested Leggings fixes the type to LEGGINGS.
 */
package net.mcreator.combat_expansion.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Made of the same material as GoldenHeavyHelmetItem.
public abstract class GoldenheavyLeggingsItem extends GoldenHeavyHelmetItem {
	public GoldenheavyLeggingsItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}

	public static class Leggings extends GoldenheavyLeggingsItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		/**
		 * Only the leggings return the layer_2 texture; the other pieces use layer_1, whatever the
		 * arguments.
		 */
		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot equipmentSlot, String type) {
			return "combat_expansion:textures/models/armor/ignithium_layer_2.png";
		}
	}
}
