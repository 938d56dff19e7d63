/*
 * Declares an abstract armor piece that forwards type and properties to IronHeavyHelmetItem. A
 * concrete Chestplate class fixes the type to CHESTPLATE and returns the silverium_layer_1 texture
 * path.
 */
package net.mcreator.combat_expansion.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

// Made of the same material as IronHeavyHelmetItem.
public abstract class IronHeavyChestplateItem extends IronHeavyHelmetItem {
	public IronHeavyChestplateItem(ArmorItem.Type type, Item.Properties properties) {
		super(type, properties);
	}

	/**
	 * Chestplate also passes an instanceof IronHeavyHelmetItem check, since its parent extends
	 * that class.
	 */
	public static class Chestplate extends IronHeavyChestplateItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot equipmentSlot, String type) {
			return "combat_expansion:textures/models/armor/silverium_layer_1.png";
		}
	}
}
