/*
 * Builds a netherite light armor set in the same shape as the heavy one. An anonymous
 * ArmorMaterial is handed to ArmorItem by the abstract base, and four nested classes each fix one
 * armor type and a texture path. Durability and defense tables are indexed through the armor type.
 * The Ingredient pairs Items.f_42418_ with the piece whose type was given to the constructor.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class NetheriteLightArmorItem extends ArmorItem {
	public NetheriteLightArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Multiplied by 27 rather than 43, so the entry 16 gives 432 and 11 gives 297, below
			// the heavy set's values for the same entries.
			private final int[] BASE_DURABILITY = new int[]{13, 15, 16, 11};

			// The index from pType.m_266308_().m_20749_() must be 0 to 3 to match the four
			// entries.
			public int m_266425_(ArmorItem.Type pType) {
				return this.BASE_DURABILITY[pType.m_266308_().m_20749_()] * 27;
			}

			// Shares its index with BASE_DURABILITY; the values are lower than the heavy set's {2,
			// 7, 9, 4} in three of the four slots.
			private final int[] DEFENSE = new int[]{2, 5, 7, 2};

			public int m_7366_(ArmorItem.Type pType) {
				return this.DEFENSE[pType.m_266308_().m_20749_()];
			}

			public int m_6646_() {
				return 20;
			}

			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			// Uses the enclosing constructor's type, not a parameter, so each light piece accepts
			// only Items.f_42418_ plus its own kind.
			public Ingredient m_6230_() {
				return
						switch (type) {
							case HELMET -> Ingredient.m_43927_(
									new ItemStack(Items.f_42418_),
									new ItemStack(CombatExpansionModItems.NETHERITE_LIGHT_ARMOR_HELMET.get())
							);
							case CHESTPLATE -> Ingredient.m_43927_(
									new ItemStack(Items.f_42418_),
									new ItemStack(CombatExpansionModItems.NETHERITE_LIGHT_ARMOR_CHESTPLATE.get())
							);
							case LEGGINGS -> Ingredient.m_43927_(
									new ItemStack(Items.f_42418_),
									new ItemStack(CombatExpansionModItems.NETHERITE_LIGHT_ARMOR_LEGGINGS.get())
							);
							case BOOTS -> Ingredient.m_43927_(
									new ItemStack(Items.f_42418_),
									new ItemStack(CombatExpansionModItems.NETHERITE_LIGHT_ARMOR_BOOTS.get())
							);
							default -> Ingredient.f_43901_;
						};
			}

			public String m_6082_() {
				return "netherite_light_armor";
			}

			// m_6651_ and m_6649_ return 1.0 and 0.0 here, against 4.0 and 0.2 in the heavy set.
			public float m_6651_() {
				return 1.0F;
			}

			public float m_6649_() {
				return 0.0F;
			}
		}, type, properties);
	}

	public static class Boots extends NetheriteLightArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}

		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot equipmentSlot, String type) {
			return "combat_expansion:textures/models/armor/light_netherite_layer_1.png";
		}
	}

	public static class Chestplate extends NetheriteLightArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot equipmentSlot, String type) {
			return "combat_expansion:textures/models/armor/light_netherite_layer_1.png";
		}
	}

	public static class Helmet extends NetheriteLightArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}

		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot equipmentSlot, String type) {
			return "combat_expansion:textures/models/armor/light_netherite_layer_1.png";
		}
	}

	public static class Leggings extends NetheriteLightArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}

		/**
		 * Leggings use light_netherite_layer_2; boots, chestplate and helmet use layer_1.
		 */
		public String getArmorTexture(ItemStack itemStack, Entity entity, EquipmentSlot equipmentSlot, String type) {
			return "combat_expansion:textures/models/armor/light_netherite_layer_2.png";
		}
	}
}
