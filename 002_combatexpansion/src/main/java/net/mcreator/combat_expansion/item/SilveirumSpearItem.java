package net.mcreator.combat_expansion.item;

import net.minecraft.world.item.Item;

// Placeholder so the items register compiles; issue 4 (spears) replaces this file with the spear.
public class SilveirumSpearItem extends Item {
	public SilveirumSpearItem() {
		super(new Item.Properties());
	}
}
