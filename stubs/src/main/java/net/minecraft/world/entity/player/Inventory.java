// Stand-in for net.minecraft.world.entity.player.Inventory: 36 slots (0-8 the hotbar), 4 armour slots (3 = head), the off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public int selected;

	public ItemStack getSelected() {
		return items.get(selected);
	}

	/** Puts the stack into the first free slot; false when there is none. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isEmpty()) {
				items.set(i, stack);
				setChanged();
				return true;
			}
		}
		return false;
	}

	public void m_6596_() {
		setChanged();
	}

	public void setChanged() {
	}
}
