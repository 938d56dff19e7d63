/*
 * Advances a per-player swing counter each time a longsword attack runs, and uses it to pick one
 * of two attack animations. Every call first gives a living entity a short ATTACKING effect when
 * _entity.m_9236_().m_5776_() is false. It then increments hitcount through the player-variables
 * capability and syncs it. A count of 1 plays "atklg", while a count of 2 or more plays "atklg2"
 * and resets the counter to 0, so successive calls cycle atklg, atklg2, atklg. Each animation is
 * set directly on an AbstractClientPlayer, or sent as a CombatExpansionModAnimationMessage over
 * the server's connections when the world is a ServerLevel.
 */
package net.mcreator.combat_expansion.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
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

public class LongswordAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.ATTACKING.get(), 7, 0, false, false));
		// hitcount alternates between the first and second longsword swing
		double _setval = ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hitcount + 1);
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hitcount = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Using >= rather than == means any count above 2 also lands here and is reset, which
		// keeps the cycle bounded. Trace: a stored 1 becomes 2 above, so atklg2 plays and the
		// counter goes back to 0.
		if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hitcount >= 2) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// The cast assumes the data registered under combat_expansion:player_animation is
				// a ModifierLayer; a null lookup result skips the animation.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atklg2"))));
			}
			if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel server) {
				List<Connection> listeners = server.m_7654_().m_129919_().m_184193_();
				// Iteration holds the list's own lock so that other code synchronizing on it
				// cannot change the list mid-loop.
				synchronized (listeners) {
					Iterator<Connection> iterator = listeners.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// Only connections passing both the m_129537_ and m_129536_ checks get the
						// packet, which carries the animation name, the entity's m_19879_ id and
						// true.
						if (!connection.m_129537_() && connection.m_129536_())
							CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(
									Component.m_237113_("atklg2"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The reset after the second swing means the next call increments to 1 and plays the
			// first animation again.
			double _setval2 = 0;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hitcount = _setval2;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hitcount == 1) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atklg"))));
			}
			if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel server) {
				List<Connection> listeners = server.m_7654_().m_129919_().m_184193_();
				synchronized (listeners) {
					Iterator<Connection> iterator = listeners.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(
									Component.m_237113_("atklg"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
	}
}
