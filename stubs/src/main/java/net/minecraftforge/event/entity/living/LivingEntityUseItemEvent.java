// Stand-in for net.minecraftforge.event.entity.living.LivingEntityUseItemEvent and its Stop (posted when a use is released early).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LivingEntityUseItemEvent extends LivingEvent {
	private final ItemStack item;

	public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
		super(entity);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public static class Stop extends LivingEntityUseItemEvent {
		public Stop(LivingEntity entity, ItemStack item, int duration) {
			super(entity, item, duration);
		}
	}
}
