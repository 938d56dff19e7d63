// Stand-in for net.minecraft.world.item.CreativeModeTab: a creative tab and the stacks it shows, in the order they were added.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public interface Output {
		void accept(ItemStack stack);

		default void m_246326_(ItemLike item) {
			accept(item);
		}

		default void accept(ItemLike item) {
			accept(new ItemStack(item));
		}
	}

	private final List<ItemStack> displayItems = new ArrayList<>();

	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}
}
