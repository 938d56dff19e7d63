/*
 * Builds a shared abstract armor base whose anonymous ArmorMaterial holds fixed per-piece tables,
 * the SILVERIUM ingredient and the name "silverium". Helmet, and the boots, chestplate and
 * leggings classes that extend this one, differ only in the ArmorItem.Type they pass and the
 * texture path they return. Each constructor call creates its own material object.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class IronHeavyHelmetItem extends ArmorItem {
	public IronHeavyHelmetItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Has four entries indexed by the value pType.m_266308_().m_20749_() yields. That
			// value must be 0 to 3, or the lookup throws ArrayIndexOutOfBoundsException.
			private final int[] BASE_DURABILITY = new int[]{13, 15, 16, 11};

			public int m_266425_(ArmorItem.Type pType) {
				// Scaled by 25 on every call: an index of 2 gives 16 * 25 = 400, and an index of 3
				// gives 11 * 25 = 275.
				return this.BASE_DURABILITY[pType.m_266308_().m_20749_()] * 25;
			}

			// Indexed exactly like BASE_DURABILITY, so index 2 pairs 400 with 7.
			private final int[] DEFENSE = new int[]{2, 6, 7, 3};

			public int m_7366_(ArmorItem.Type pType) {
				return this.DEFENSE[pType.m_266308_().m_20749_()];
			}

			public int m_6646_() {
				return 12;
			}

			public SoundEvent m_7344_() {
				// A ResourceLocation without a namespace falls into the minecraft namespace, and
				// the registry is queried anew on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.SILVERIUM.get()));
			}

			public String m_6082_() {
				return "silverium";
			}

			public float m_6651_() {
				return 1.0F;
			}

			public float m_6649_() {
				return 0.0F;
			}
		}, type, properties);
	}

	public static class Helmet extends IronHeavyHelmetItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		/**
		 * Helmet, Boots and Chestplate return layer_1, while Leggings returns layer_2.
		 */
		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot equipmentSlot, String type) {
			return "combat_expansion:textures/models/armor/silverium_layer_1.png";
		}
	}
}
