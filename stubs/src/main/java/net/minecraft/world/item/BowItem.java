// Stand-in for net.minecraft.world.item.BowItem.
package net.minecraft.world.item;

/**
 * Unlike the game's bow, nothing here draws or shoots.
 */
public class BowItem extends Item {
	public BowItem(Properties properties) {
		super(properties);
	}
}
