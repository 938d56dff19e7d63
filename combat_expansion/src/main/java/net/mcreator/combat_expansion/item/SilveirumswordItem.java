/*
 * Defines a sword on a fixed anonymous Tier whose ingredient accepts the SILVERIUM item or this
 * sword itself. SwordItem gets 3 and -2.4f, so a player's base attack speed of 4 becomes 1.6.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class SilveirumswordItem extends SwordItem {
	public SilveirumswordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1100;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 3.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 12;
			}

			public Ingredient m_6282_() {
				// SILVEIRUMSWORD.get() is resolved only when this method runs, after construction,
				// so the ingredient can refer to this item itself.
				return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.SILVERIUM.get()), new ItemStack(CombatExpansionModItems.SILVEIRUMSWORD.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
