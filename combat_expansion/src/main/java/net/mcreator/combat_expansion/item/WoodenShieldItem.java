/*
 * Defines a shield item whose only setting is m_41503_(80) on its properties.
 */
package net.mcreator.combat_expansion.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class WoodenShieldItem extends ShieldItem {
	public WoodenShieldItem() {
		super(new Item.Properties().m_41503_(80));
	}
}
