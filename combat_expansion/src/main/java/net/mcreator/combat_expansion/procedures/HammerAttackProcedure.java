/*
 * Starts a hammer swing. On the server it gives the attacker a short, hidden ATTACKING effect. It
 * plays atkh either straight on the local player's animation layer or, from the server, through an
 * animation message to every connection that qualifies. Each branch has its own m_5776_ check, so
 * a call does only the work of the side it runs on.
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

/**
 * Plays the hammer swing animation. The hammer has no combo counter, so every swing plays atkh.
 */
public class HammerAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The effect runs 8 ticks at amplifier 0, with ambient and visible false. When it ends,
		// AttackingMobEffect runs AttackingQuandoOEfeitoExpiraProcedure, which clears hit and
		// tick.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.ATTACKING.get(), 8, 0, false, false));
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// The layer registered under combat_expansion:player_animation. If this player has
			// none, the local animation is skipped without error.
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atkh"))));
		}
		// Every connection that passes the m_129537_ and m_129536_ checks gets the message, the
		// swinging player's own included, so each of those clients plays atkh on this entity id.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_())
						CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atkh"), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
	}
}
