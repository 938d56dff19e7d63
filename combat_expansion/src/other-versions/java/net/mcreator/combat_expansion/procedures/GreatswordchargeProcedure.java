/*
 * Starts a greatsword charge for an entity whose m_21205_() stack carries the forge:longswords tag
 * while atktest is clear. It clears longsword, sets atktest, plays "gswcharge" and returns true;
 * otherwise it returns false and changes nothing. Each flag write goes through the capability and
 * is synced immediately. The animation is set directly on the "player_animation" layer in the
 * m_5776_() branch, and sent as a message with the entity id from the ServerLevel branch. Because
 * atktest is now set, a second call returns false until other code clears it.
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
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class GreatswordchargeProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// An entity without the capability reads a new PlayerVariables, so the gate then depends
		// on that object's default atktest.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longswords"))) && !(entity
				.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).atktest) {
			{
				boolean _setval = false;
				// ifPresent skips entities without the capability, so for them no flag is stored,
				// yet the animation still plays and true is returned.
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.longsword = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.atktest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// With longsword now cleared and atktest set, HoldLongswordProcedure's gate fails, so
			// the hold animation cannot restart during the charge.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					if (anim != null)
						anim.setAnimation((new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "gswcharge")))));
				}
			}
			if (world instanceof ServerLevel level && !world.m_5776_() && entity instanceof Player) {
				List<Connection> listeners = level.m_7654_().m_129919_().m_184193_();
				synchronized (listeners) {
					Iterator<Connection> iterator = listeners.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						// Uses the same connection filter and message shape as the hold broadcast,
						// differing only in the animation name.
						if (!connection.m_129537_() && connection.m_129536_())
							CombatExpansionMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("gswcharge"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			return true;
		}
		return false;
	}
}
