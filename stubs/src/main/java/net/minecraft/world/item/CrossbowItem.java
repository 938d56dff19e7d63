// Stand-in for net.minecraft.world.item.CrossbowItem.
package net.minecraft.world.item;

/**
 * Unlike the game's crossbow, nothing here loads, charges or shoots.
 */
public class CrossbowItem extends Item {
	public CrossbowItem(Properties properties) {
		super(properties);
	}
}
