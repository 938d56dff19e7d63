// Stand-in for net.minecraft.world.item.TridentItem.
package net.minecraft.world.item;

/**
 * Plain Item here; the game's trident overrides use to throw itself.
 */
public class TridentItem extends Item {
	public TridentItem(Properties properties) {
		super(properties);
	}
}
