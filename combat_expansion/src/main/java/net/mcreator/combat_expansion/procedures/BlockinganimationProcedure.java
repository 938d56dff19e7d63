/*
 * Plays a defensive stance animation chosen by the first weapon flag set in the entity's player
 * variables: longsword, then katana, then hammer. On the client it puts the animation straight
 * onto the player's "player_animation" modifier layer. On the server it sends a message with the
 * animation name and entity id to every open remote connection, so that those clients can play it
 * too. If none of the three flags is set, nothing happens.
 */
package net.mcreator.combat_expansion.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class BlockinganimationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The capability is read again in each branch. When it is absent, a new default
		// PlayerVariables is used, so the flags read as that object's defaults.
		if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longsword) {
			// The modifier layer is looked up under the mod's "player_animation" id and cast
			// without a check.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(((AbstractClientPlayer) entity)).get(new ResourceLocation("combat_expansion", "player_animation"));
				// If no layer is stored under that id for this player, the animation is skipped
				// and nothing fails.
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "defendlg"))));
				}
			}
			// The server side only sends messages; animations play on the clients that receive
			// them.
			if (!world.isClientSide() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> connections = _level.getServer().getConnection().getConnections();
					// The loop holds the list's lock, so other threads that lock the same list
					// can't change it while it is being walked.
					synchronized (connections) {
						for (Connection connection : connections) {
							// In-memory and closed connections are skipped, so only open network
							// connections get the message.
							if (!connection.isMemoryConnection() && connection.isConnected()) {
								// The receiver picks the animation by this literal name and the
								// player by the entity id. The message also reaches the blocking
								// player's own connection.
								CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.literal("defendlg"), entity.getId(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).katana) {
			// Same pattern as the longsword branch, but with the "defendkatana" animation.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(((AbstractClientPlayer) entity)).get(new ResourceLocation("combat_expansion", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "defendkatana"))));
				}
			}
			if (!world.isClientSide() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> connections = _level.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.isMemoryConnection() && connection.isConnected()) {
								CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.literal("defendkatana"), entity.getId(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hammer) {
			// Same pattern again, with the "defendh" animation.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(((AbstractClientPlayer) entity)).get(new ResourceLocation("combat_expansion", "player_animation"));
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "defendh"))));
				}
			}
			if (!world.isClientSide() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> connections = _level.getServer().getConnection().getConnections();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.isMemoryConnection() && connection.isConnected()) {
								CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.literal("defendh"), entity.getId(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
	}
}
