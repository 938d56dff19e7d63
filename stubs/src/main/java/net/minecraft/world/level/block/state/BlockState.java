// Stand-in for net.minecraft.world.level.block.state.BlockState: a block in its (here only) default state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public boolean isAir() {
		return block.isAir();
	}
}
