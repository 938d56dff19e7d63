// Stand-in for net.minecraft.world.level.block.Blocks: the vanilla blocks the mod uses, their items registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = new Block(Items.AIR);
	public static final Block f_152588_ = register("pointed_dripstone");
	public static final Block f_50074_ = register("gold_block");
	public static final Block f_50075_ = register("iron_block");
	public static final Block f_50090_ = register("diamond_block");
	public static final Block f_50721_ = register("netherite_block");

	/**
	 * Only the item is registered; the game also registers each block in the block registry.
	 */
	private static Block register(String name) {
		Block block = new Block();
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), block.m_5456_());
		return block;
	}
}
