/*
 * On the end phase of each player tick, and only when WeaponMode is "longsword", this manages a
 * charge counter in the player capability. When the charge condition fails, it clears the state
 * through ResetCapabilitiesProcedure if SpecialAttackReady or UseItem is set. Otherwise, while the
 * scaled cooldown value for the held item is at most 0, it adds 1 to UseItem each tick. When
 * UseItem reaches 20 it sets SpecialAttackReady and plays "gswcharge", on the client or by
 * broadcast from the server. ClickOnAirAnimationsProcedure later reads these same two fields to
 * trigger its whirlwind.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class GreatswordchargeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean longswordsenable = false;
		longswordsenable = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("longsword");
		if (longswordsenable) {
			// && binds tighter than ||, so this reads (f_20913_ >= 0 && m_6117_()) || !m_20142_().
			// Charging therefore needs m_20142_ to be true and that pair to fail; when m_20142_ is
			// false the state is always reset.
			if ((entity instanceof LivingEntity _plrCldFb ? _plrCldFb.f_20913_ : 0) >= 0
					&& (entity instanceof LivingEntity _entity ? _entity.m_6117_() : false) == true || entity.m_20142_() == false) {
				if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttackReady
						|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).UseItem > 0) {
					// The reset and the "notcharge" log only run when there is something to clear,
					// not on every idle tick.
					ResetCapabilitiesProcedure.execute(entity);
					CombatExpansionMod.LOGGER.info("notcharge");
				}
			} else if ((entity instanceof Player _player ? _player.m_36335_().m_41521_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) * 100 : 0) <= 0) {
				{
					// The new value is computed from UseItem as read before the write; for
					// example, 19 becomes 20, which passes the threshold check just below on the
					// same tick.
					double _setval = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).UseItem + 1;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UseItem = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Once SpecialAttackReady is true this block is skipped, so the flag, the
				// animation and the log fire once per charge. UseItem keeps rising afterwards, for
				// example reaching 30 ten ticks later, which is the level the click handler waits
				// for.
				if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttackReady
						&& (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).UseItem >= 20) {
					{
						boolean _setval = (true);
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SpecialAttackReady = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "gswcharge", true);
					}
					if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel _level)) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection networkManager : connections) {
								if (!networkManager.m_129537_() && networkManager.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("gswcharge"), entity.m_19879_(), true), networkManager,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Logged once per charge, on whichever side runs this tick.
					CombatExpansionMod.LOGGER.info("charge");
				}
			}
		}
	}
}
