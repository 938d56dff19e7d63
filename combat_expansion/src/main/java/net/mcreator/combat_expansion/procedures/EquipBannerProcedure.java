/*
 * Equips a banner on an entity's head on right-click. This happens when m_6144_() holds, the
 * m_21205_() stack is a BannerItem, and the HEAD slot holds either Blocks.f_50016_'s item or
 * another banner. The Forge handler filters the event by hand and calls the private execute, which
 * the public overload also reaches with no event. Players get a copy of their former head stack
 * handed back, and their new head stack is written straight into armor list index 3, while
 * non-players go through m_8061_.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class EquipBannerProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Only the hand equal to the player's m_7655_() continues, so a click reported for the
		// other hand does nothing here.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The head check accepts two cases: the head item equals Blocks.f_50016_'s item, or it is
		// already a BannerItem, so one banner can replace another.
		if (entity.m_6144_() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() instanceof BannerItem && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() == Blocks.f_50016_.m_5456_() || (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
				.m_41720_() instanceof BannerItem)) {
			if (entity instanceof Player _player) {
				// The copy is taken before index 3 is overwritten below; non-players skip this
				// step and receive nothing back.
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41777_();
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
			_setstack.m_41764_(1);
			if (entity instanceof Player _player) {
				// armor index 3 is the head slot
				_player.m_150109_().f_35975_.set(3, _setstack);
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, _setstack);
			}
			{
				ItemStack _ist = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
				_ist.m_41774_(1);
			}
		}
	}
}
