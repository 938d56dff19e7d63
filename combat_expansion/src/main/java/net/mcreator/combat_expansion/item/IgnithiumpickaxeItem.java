/*
 * Defines a pickaxe on a fixed anonymous Tier whose ingredient accepts the IGNITHIUM item or this
 * pickaxe itself. PickaxeItem gets 1 and -2.8f, so a player's base attack speed of 4 becomes 1.2.
 */
package net.mcreator.combat_expansion.item;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class IgnithiumpickaxeItem extends PickaxeItem {
	public IgnithiumpickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 800;
			}

			public float m_6624_() {
				return 7f;
			}

			public float m_6631_() {
				return 2.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 16;
			}

			public Ingredient m_6282_() {
				// IGNITHIUMPICKAXE.get() is resolved only when this method runs, after
				// construction, so the ingredient can refer to this item itself.
				return Ingredient.m_43927_(new ItemStack(CombatExpansionModItems.IGNITHIUM.get()), new ItemStack(CombatExpansionModItems.IGNITHIUMPICKAXE.get()));
			}
		}, 1, -2.8f, new Item.Properties());
	}
}
