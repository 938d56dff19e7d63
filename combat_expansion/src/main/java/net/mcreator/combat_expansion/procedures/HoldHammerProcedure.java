/*
 * Plays the "holdh" keyframe animation for an entity whose player variables have hammer set and
 * hit clear, as long as m_21254_ is false. When m_5776_ is true, the animation is set directly on
 * the client player's combat_expansion:player_animation layer. Otherwise, a
 * SetupAnimationsProcedure message is sent to the server's connections. Whenever the conditions
 * hold, CustomModelData 0 is then written on the stack returned by m_21205_.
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

public class HoldHammerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both flags are read from the player variables capability. An entity without that
		// capability gets a fresh default PlayerVariables, so the result then depends on that
		// class's default hammer and hit values. The m_21254_ test only applies to living
		// entities, and any other entity passes it.
		if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hammer
				&& !(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21254_()) && !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CombatExpansionModVariables.PlayerVariables())).hit) {
			if (world.m_5776_()) {
				// Only an AbstractClientPlayer gets the local animation. The layer keyed
				// combat_expansion:player_animation is fetched from the player's associated data
				// and cast to a ModifierLayer.
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					// If no layer is stored under that key, the local animation is skipped, but
					// the tag write at the end still runs.
					if (animation != null) {
						animation.setAnimation(
								new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "holdh"))));
					}
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
				List<Connection> conns = level.m_7654_().m_129919_().m_184193_();
				// The connection list is walked while holding its lock, so other code that
				// synchronizes on the same list cannot change it during the loop.
				synchronized (conns) {
					for (Iterator<Connection> it = conns.iterator(); it.hasNext();) {
						Connection networkManager = it.next();
						// Only connections passing both checks get the message. Each one receives
						// the same payload: the name holdh, this entity's id and true.
						if (!networkManager.m_129537_() && networkManager.m_129536_()) {
							CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdh"), entity.m_19879_(), true),
									networkManager, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
		}
	}
}
