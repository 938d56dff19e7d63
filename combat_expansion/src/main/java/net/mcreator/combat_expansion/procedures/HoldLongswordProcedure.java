/*
 * Starts the "holdg" animation for an entity whose player-variables capability shows longsword set
 * and atktest, SpecialAttack and hit all clear. In the m_5776_() branch it sets the animation
 * directly on an AbstractClientPlayer's "player_animation" layer. In the ServerLevel branch it
 * instead sends an animation message carrying the entity id to every connection that passes the
 * filter. Either way it then writes 0 under "CustomModelData" on the m_21205_() stack's m_41784_()
 * tag.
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
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class HoldLongswordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each flag read fetches the capability afresh; an entity without it falls back to a new
		// PlayerVariables, whose default flags then decide the gate.
		if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).atktest && !(entity
				.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttack
				&& (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longsword
				&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit) {
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					// A missing layer leaves the animation unchanged and raises no error.
					if (anim != null)
						anim.setAnimation((new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "holdg")))));
				}
			}
			if (world instanceof ServerLevel level && !world.m_5776_() && entity instanceof Player) {
				List<Connection> listeners = level.m_7654_().m_129919_().m_184193_();
				// Locking the list keeps this iteration from running at the same time as other
				// code that synchronizes on the same list.
				synchronized (listeners) {
					Iterator<Connection> iterator = listeners.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// A connection gets the message only when m_129537_() is false and
						// m_129536_() is true; the trailing true is passed in the message
						// unchanged.
						if (!connection.m_129537_() && connection.m_129536_())
							CombatExpansionMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdg"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
		}
	}
}
