/*
 * Defines an axe item with an anonymous Tier of fixed constants that match the greatsword's except
 * the third value, 7.5f instead of 6.5f. The constructor passes 1f and -3.2f to AxeItem.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SilveriumAxeItem extends AxeItem {
	public SilveriumAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1100;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 7.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				// Built from two stacks, SILVERIUM and SILVERIUM_AXE; both suppliers are read only
				// when this method runs.
				return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.SILVERIUM.get()), new ItemStack(CombatExpansionModItems.SILVERIUM_AXE.get()));
			}
		}, 1f, -3.2f, new Item.Properties());
	}
}
