/*
 * Builds a stone-tier greatsword as a SwordItem, with 3 and -3f as its damage and speed arguments.
 * Its anonymous Tier returns the same values as the stone battle axe's Tier, except m_6631_, which
 * is 4f here and 6.5f there.
 */
package net.mcreator.combat_expansion.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.CompoundIngredient;

public class StoneGreatswordItem extends SwordItem {
	public StoneGreatswordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 131;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 5;
			}

			public Ingredient m_6282_() {
				return CompoundIngredient.of(Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft", "stone_tool_materials"))));
			}
		}, 3, -3f, new Item.Properties());
	}
}
