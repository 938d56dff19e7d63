/*
 * Defines a sword on the same anonymous copper Tier constants as the pickaxe and shovel, passed to
 * SwordItem with 3 and -2.4f.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CopperSwordItem extends SwordItem {
	public CopperSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 190;
			}

			public float m_6624_() {
				return 5f;
			}

			public float m_6631_() {
				return 1.5f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 13;
			}

			public Ingredient m_6282_() {
				// The ingredient holds Items.f_151052_ and this sword. The registry get() runs on
				// each call, not while the tier is built.
				return Ingredient.m_43927_(new ItemStack(Items.f_151052_), new ItemStack(CombatExpansionModItems.COPPER_SWORD.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}
}
