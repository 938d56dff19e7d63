/*
 * On the end phase of each player tick, when a living entity passes the m_21254_ check, this picks
 * a defend animation name from the WeaponMode field of the player capability and plays it. On the
 * client side (m_5776_ true) it starts the animation locally through
 * SetupAnimationsProcedure.setAnimationClientside. On a ServerLevel it sends a
 * CombatExpansionModAnimationMessage with the same name and entity.m_19879_() to every connection
 * that passes two checks. The public two-argument execute runs the same logic without an event. No
 * state is kept between calls: each comparison reads the capability again, and a fresh
 * PlayerVariables is used when the capability is absent.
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class BlockingAnimationsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, so filtering on END runs the
		// selection once per tick instead of twice.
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
		if (entity instanceof LivingEntity livingEntity) {
			// Nothing is played or sent when m_21254_ is false, so the animation is only started
			// on ticks where that check holds.
			if (livingEntity.m_21254_()) {
				// Halbert and warhammer share "defendh" in the else branch. Apart from those two,
				// only longsword and katana have an animation, and any other mode plays nothing.
				if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("halbert")
						&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("warhammer")) {
					// For example, WeaponMode "longsword" gives "defendlg", "katana" gives
					// "defendkatana", and "halbert" gives "defendh".
					if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("longsword")) {
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside((Player) entity, "defendlg", true);
						}
						// A given world is either client-side or server-side, so only one of the
						// two branches runs on a call: the client plays locally and the server
						// broadcasts.
						if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel _level)) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							// Holds the list's monitor for the whole loop, so it matches any other
							// code that locks the same list while changing it.
							synchronized (connections) {
								for (Connection networkManager : connections) {
									// Only connections where m_129537_ is false and m_129536_ is
									// true receive the message, and each of them gets its own
									// send.
									if (!networkManager.m_129537_() && networkManager.m_129536_()) {
										CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("defendlg"), entity.m_19879_(), true), networkManager, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("katana")) {
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside((Player) entity, "defendkatana", true);
						}
						if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel _level)) {
							List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection networkManager : connections) {
									if (!networkManager.m_129537_() && networkManager.m_129536_()) {
										CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("defendkatana"), entity.m_19879_(), true),
												networkManager, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				} else {
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "defendh", true);
					}
					if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel _level)) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection networkManager : connections) {
								if (!networkManager.m_129537_() && networkManager.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("defendh"), entity.m_19879_(), true), networkManager,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
