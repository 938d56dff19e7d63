/*
 * Defines a pickaxe on an anonymous Tier whose methods all return constants, passed to PickaxeItem
 * with 1 and -2.8f. The copper shovel and sword repeat these tier numbers.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class CopperPickaxeItem extends PickaxeItem {
	public CopperPickaxeItem() {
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
				// The ingredient holds two stacks, Items.f_151052_ and this pickaxe. The registry
				// entry is read with get() each time this method is called, not when the tier is
				// built.
				return Ingredient.m_43927_(new ItemStack(Items.f_151052_), new ItemStack(CombatExpansionModItems.COPPER_PICKAXE.get()));
			}
		}, 1, -2.8f, new Item.Properties());
	}
}
