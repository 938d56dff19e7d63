// Stand-in for net.minecraft.world.item.BannerItem: a banner (a block item in the game).
package net.minecraft.world.item;

public class BannerItem extends Item {
	public BannerItem(Properties properties) {
		super(properties);
	}
}
