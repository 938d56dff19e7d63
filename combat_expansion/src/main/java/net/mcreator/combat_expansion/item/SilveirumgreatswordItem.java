/*
 * Defines a sword item whose tier is an anonymous Tier returning fixed constants and an Ingredient
 * built from one SILVERIUM stack. The constructor passes 3, -3f and default Item.Properties to
 * SwordItem.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SilveirumgreatswordItem extends SwordItem {
	public SilveirumgreatswordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1100;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 6.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				// SILVERIUM.get() runs each time this method is called, not when the tier object
				// is created.
				return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.SILVERIUM.get()));
			}
		}, 3, -3f, new Item.Properties());
	}
}
