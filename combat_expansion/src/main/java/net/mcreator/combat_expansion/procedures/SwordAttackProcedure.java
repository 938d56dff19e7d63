/*
 * Advances a two-step sword combo each time it runs for an entity not carrying the ATTACKING
 * effect. It grants ATTACKING for 8 ticks where m_9236_().m_5776_() is false, then bumps the
 * synced swordhit counter in the player-variables capability. The new count picks the animation: 1
 * plays "atk", and 2 or more plays "atk2" and resets the counter to 0. When world.m_5776_() is
 * true the animation plays locally; otherwise, for a Player in a ServerLevel, it is sent to
 * connected clients.
 */
package net.mcreator.combat_expansion.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.init.CombatExpansionModMobEffects;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class SwordAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// ATTACKING acts as a gate: while it is present the call changes nothing, so the 8-tick
		// effect set below spaces out combo steps. A non-LivingEntity always passes this check.
		if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(CombatExpansionModMobEffects.ATTACKING.get())))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.ATTACKING.get(), 8, 0, false, false));
			{
				// The new value is read before ifPresent because the lambda can only capture an
				// effectively final local. With no capability, the increment lands on a throwaway
				// PlayerVariables and nothing is stored.
				double _setval = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit + 1;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.swordhit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The count is read again after the increment. Worked sequence: swordhit 0 becomes 1
			// and plays atk; the next accepted call makes it 2, plays atk2 and resets it to 0, so
			// the two steps alternate.
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit == 1) {
				{
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							// The layer registered under combat_expansion:player_animation may be
							// absent, hence the null check before the keyframe player is swapped
							// in.
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atk"))));
							}
						}
					}
				}
				{
					// Send the animation to every connected client
					if (!world.m_5776_() && (entity instanceof Player && world instanceof ServerLevel srvLvl_)) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						// Holding the list's lock during the loop keeps the list from changing
						// mid-iteration by code that locks the same list.
						synchronized (connections) {
							for (Connection connection : connections) {
								// The message carries the entity id so each receiving client can
								// find the player to animate.
								if (!connection.m_129537_() && connection.m_129536_())
									CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atk"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2) {
				{
					if (world.m_5776_()) {
						if (entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
							if (animation != null) {
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atk2"))));
							}
						}
					}
				}
				{
					// Send the animation to every connected client
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atk2"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					// Resetting after atk2 makes the next accepted call start again at atk.
					double _setval = 0;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.swordhit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
