package net.mcreator.combat_expansion.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Material item with no behaviour of its own; the Silverium tools and armour use it as repair ingredient.
 */
public class SilveriumItem extends Item {
	public SilveriumItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
