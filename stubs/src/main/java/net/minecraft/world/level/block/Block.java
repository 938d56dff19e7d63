// Stand-in for net.minecraft.world.level.block.Block: a block kind, with the item that places it.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final Item item;
	private final BlockState defaultState = new BlockState(this);

	public Block() {
		this(new Item(new Item.Properties()));
	}

	/** A block whose item is the given one (air's is Items.AIR). */
	Block(Item item) {
		this.item = item;
	}

	@Override
	public Item m_5456_() {
		return item;
	}

	public BlockState m_49966_() {
		return defaultBlockState();
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public boolean isAir() {
		return this == Blocks.f_50016_;
	}
}
