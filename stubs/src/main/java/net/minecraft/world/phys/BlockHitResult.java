// Stand-in for net.minecraft.world.phys.BlockHitResult: the block a ray met, or the block at its end when it met none.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
	private final BlockPos blockPos;

	public BlockHitResult(BlockPos blockPos) {
		this.blockPos = blockPos;
	}

	public BlockPos m_82425_() {
		return getBlockPos();
	}

	public BlockPos getBlockPos() {
		return blockPos;
	}
}
