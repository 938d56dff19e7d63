/*
 * Drives a two-step katana combo. Each call gives the attacker a hidden ATTACKING effect on the
 * server, then advances swordhit in the PlayerVariables capability. It picks the animation from
 * the new value and plays it locally or broadcasts it. Only after that does it clear the counter
 * on the second step.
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

/**
 * Plays alternating katana swing animations on the swordhit counter: 1 plays atkkatana1, 2 or more
 * plays atkkatana2 and resets to 0.
 */
public class KatanaAtkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 7 ticks, one fewer than the hammer's 8. The ATTACKING effect's expiry then clears hit
		// and tick.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CombatExpansionModMobEffects.ATTACKING.get(), 7, 0, false, false));
		// The new value is computed before the write, because the lambda can only capture an
		// effectively final local. Without the capability, the sum is built on a default 0 and is
		// never stored.
		double _setval = ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit + 1);
		entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.swordhit = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Read back after the write. For example, swordhit 0 becomes 1, which gives atkkatana1,
		// and stays at 1. The next call makes it 2, which gives atkkatana2, and the block below
		// sets it to 0. Without the capability this read falls back to 0, so only atkkatana1 ever
		// plays.
		String animationName = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2 ? "atkkatana2" : "atkkatana1";
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
			if (animation != null)
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", animationName))));
		}
		// Broadcast to every connection that qualifies, the attacker's own included, so each of
		// them plays the chosen step on this entity id.
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				for (Connection connection : connections) {
					if (!connection.m_129537_() && connection.m_129536_())
						CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_(animationName), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
		// The reset comes only after animationName is fixed and sent, so the second step keeps its
		// name. On that call the counter is synced twice, first as 2 and then as 0. If this runs
		// on both sides, each side counts its own copy, and the server's sync later overwrites the
		// client's fields.
		if (animationName.equals("atkkatana2")) {
			// A second local is needed because _setval is already captured above, and both must
			// stay effectively final.
			double _setval2 = 0;
			entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.swordhit = _setval2;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
