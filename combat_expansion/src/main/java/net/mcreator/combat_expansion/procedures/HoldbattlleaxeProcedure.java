/*
 * Starts the "holdh" hold animation for a player. If world.m_5776_() is true and the entity is an
 * AbstractClientPlayer, it plays the animation locally on that player's modifier layer. If it is
 * false on a ServerLevel and the entity is a Player, it sends a message naming "holdh" over the
 * server's connections instead. HoldAnimationProcedure calls it when a player switches into the
 * hammer stance.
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class HoldbattlleaxeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			// The layer is looked up under combat_expansion:player_animation in the player's
			// associated data, and the cast assumes whatever is stored there is a ModifierLayer of
			// IAnimation.
			ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess
					.getPlayerAssociatedData(player)
					.get(new ResourceLocation("combat_expansion", "player_animation"));
			// A player with no layer under that key gets no animation and raises no error.
			if (animationContainer != null) {
				animationContainer.setAnimation(new KeyframeAnimationPlayer(
						PlayerAnimationRegistry.getAnimation(
								new ResourceLocation("combat_expansion", "holdh"))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
			List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
			// Iteration holds the list's own monitor, which guards it against other code that also
			// synchronizes on this list.
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection con = iterator.next();
					// Connections where m_129537_() is true or m_129536_() is false are skipped.
					// Each remaining one gets "holdh", the entity's m_19879_() and true.
					if (con.m_129537_() || !con.m_129536_())
						continue;
					CombatExpansionMod.PACKET_HANDLER.sendTo(
							new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component
									.m_237113_("holdh"),
									entity.m_19879_(), true),
							con, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
	}
}
