package net.mcreator.combat_expansion.item;

import net.minecraft.world.item.Item;

// Placeholder so the items register compiles; issue 4 (spears) replaces this file with the spear.
public class IronSpearItem extends Item {
	public IronSpearItem() {
		super(new Item.Properties());
	}
}
