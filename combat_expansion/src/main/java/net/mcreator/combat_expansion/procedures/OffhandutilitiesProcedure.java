/*
 * Gives off-hand tools an extra effect when a player right-clicks an entity. onRightClickEntity
 * turns the event's hand into "mainhand" or "offhand" and passes the target as entity and the
 * player as sourceentity; only "offhand" clicks act. If the held item is off cooldown, a hoe pulls
 * the target, a shovel pushes it down with an anvil sound, and an axe puts a blocking target's
 * shield on cooldown. Each success swings the off hand and puts the tool on cooldown.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class OffhandutilitiesProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		String usehand = "";
		if (event.getHand() == InteractionHand.MAIN_HAND) {
			usehand = "mainhand";
		} else {
			usehand = "offhand";
		}
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity(), event.getItemStack(), usehand);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack, String usehand) {
		execute(null, world, x, y, z, entity, sourceentity, itemstack, usehand);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack, String usehand) {
		if (entity == null || sourceentity == null || usehand == null)
			return;
		ItemStack shovel = ItemStack.f_41583_;
		if (usehand.equals("offhand")) {
			// The m_41521_ value is scaled by 100 and must be exactly 0, so any remaining cooldown
			// blocks all three tools. A non-player sourceentity gives 0 and always passes.
			if ((sourceentity instanceof Player _plr ? _plr.m_36335_().m_41521_(itemstack.m_41720_(), 0f) * 100 : 0) == 0) {
				if (itemstack.m_41720_() instanceof HoeItem) {
					if (sourceentity instanceof LivingEntity _livEnt)
						_livEnt.m_21011_(InteractionHand.OFF_HAND, (true));
					// The vector runs from the target to the user, measured between the two
					// entities' mid-heights, so once it is normalised the target is pulled toward
					// the user.
					double i = sourceentity.m_20185_() - entity.m_20185_();
					double j = sourceentity.m_20186_() + sourceentity.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5);
					double k = sourceentity.m_20189_() - entity.m_20189_();
					double distance = Math.sqrt(i * i + j * j + k * k);
					{
					    // A zero distance skips the push and so avoids dividing by zero. Example:
					    // a user 3 blocks east at equal height gives (1, 0, 0), so the push is
					    // (1.5, 0, 0); the vertical part is cut to 0.2 of the unit value.
					    if (distance > 0) {
					        i /= distance;
					        j /= distance;
					        k /= distance;
					        double strength = 1.5;  // Adjust this value to control how strong the knockback is
					        entity.m_5997_(i * strength, j * 0.2, k * strength);  // Reduced vertical force
					    }
					}
					// 20 ticks, one second.
					if (sourceentity instanceof Player _plr)
						_plr.m_36335_().m_41524_(itemstack.m_41720_(), 20);
				} else if ((itemstack.m_41720_() instanceof ShovelItem)) {
					// Pushes the target down by 0.05 per point of the user's Attributes.f_22281_
					// value, or not at all if the user lacks that attribute. A value of 7 gives
					// -0.35.
					entity.m_5997_(0,
							-0.05
									* ((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_))
											? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
											: 0),
							0);
					if (world instanceof Level _level) {
						// The server and client use different calls; on the server the player
						// argument of m_5594_ is null.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (sourceentity instanceof LivingEntity _livEnt)
						_livEnt.m_21011_(InteractionHand.OFF_HAND, (true));
					// 60 ticks, three seconds.
					if (sourceentity instanceof Player _plr)
						_plr.m_36335_().m_41524_(itemstack.m_41720_(), 60);
				} else if ((itemstack.m_41720_() instanceof AxeItem)) {
					// Needs both a ShieldItem from the target's m_21211_ and m_21254_ true.
					// Otherwise the axe click does nothing and sets no cooldown.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)) {
						if (entity instanceof LivingEntity _entity && _entity.m_21254_()) {
							if (sourceentity instanceof LivingEntity _livEnt)
								_livEnt.m_21011_(InteractionHand.OFF_HAND, (true));
							// The target's shield item goes on the target's table for 60 ticks and
							// the axe on the user's for 200 ticks, which is 10 seconds.
							if (entity instanceof Player _plr)
								_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21211_() : ItemStack.f_41583_).m_41720_(), 60);
							if (sourceentity instanceof Player _plr)
								_plr.m_36335_().m_41524_(itemstack.m_41720_(), 200);
						}
					}
				}
			}
		}
	}
}
