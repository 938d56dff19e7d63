/*
 * Defines a plain item with no behaviour of its own, configured only through Item.Properties.
 */
package net.mcreator.combat_expansion.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IronUpgradeTemplateItem extends Item {
	public IronUpgradeTemplateItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
