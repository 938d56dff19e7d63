/*
 * Sorts an entity's held weapon into one of seven top-level cases, the first of which splits in
 * two. Each case resets the shared player-variable capability, raises the flags that fit the
 * weapon, and starts a pose. The tests run in a fixed order (SwordItem, twinblades, katana, spear
 * or trident, long axe, hammer, anything else), and the first test that matches wins. When m_5776_
 * is true the pose plays directly on an AbstractClientPlayer. On a ServerLevel the pose name is
 * sent to each client connection instead.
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
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Static entry point only; no instance is created and no fields are kept.
 */
public class WeaponsAniamtionsProcedure {
	/**
	 * Keeps no state between calls, so each call classifies the item again and sets flags and pose
	 * for whatever is held now. A null entity returns before anything is reset.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The SwordItem test comes first, so a SwordItem whose key contains "katana", "spear" or
		// "halberd" never reaches those later cases and lands in one of the two sword branches
		// below. A non-living entity is read as the ItemStack.f_41583_ constant in every test.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
			// Matches the forge:longswords item tag or a substring of the full key string, which
			// has the form "namespace:path", so a namespace containing "longsword" also matches.
			// Example: a SwordItem with key "x:iron_claymore" is caught by "claymore" and gets
			// holdg.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))
					|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("greatsword")
					|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("claymore")
					|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString()
							.contains("longsword")) {
				// Every branch calls this before writing its own flags; keep that order when
				// adding a branch, so the true values written next are the last writes of the
				// call.
				ResetCapabilitiesProcedure.execute(entity);
				{
					// The value is held in a local so the lambda captures an effectively final
					// variable. ifPresent skips both the write and the sync when the entity lacks
					// this capability.
					boolean _setval = true;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
						playerVariables.longsword = _setval;
						// A sync follows every single flag write, so a branch that sets two flags
						// syncs twice.
						playerVariables.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
						playerVariables.longweapons = _setval;
						playerVariables.syncPlayerVariables(entity);
					});
				}
				// The client side plays the pose at once, and the server side tells clients which
				// pose to play. Both paths must use the same name, here holdg.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						// Looks up the layer stored for this player under
						// combat_expansion:player_animation. The cast assumes whatever is stored
						// there is a ModifierLayer.
						var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						// When nothing is stored under that id, the pose is skipped without error.
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "holdg"))));
						}
					}
				} else {
					// Only players get the message. Another living entity on the server still has
					// its flags set but no pose sent.
					if (entity instanceof Player && world instanceof ServerLevel level) {
						List<Connection> activeConnections = level.m_7654_().m_129919_().m_184193_();
						// The loop holds the list's own monitor, so code that locks the same list
						// cannot change it during iteration.
						synchronized (activeConnections) {
							for (Connection connection : activeConnections) {
								// The message carries the pose name as a text component, this
								// entity's m_19879_ value, and true. It goes only to connections
								// that pass both the m_129537_ and m_129536_ checks.
								if (!connection.m_129537_() && connection.m_129536_())
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdg"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else {
				// Plain SwordItem case: only the sword flag is set, without longweapons, and the
				// pose is reset_pose rather than a hold pose.
				ResetCapabilitiesProcedure.execute(entity);
				{
					boolean _setval = true;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
						playerVariables.sword = _setval;
						playerVariables.syncPlayerVariables(entity);
					});
				}
				// Same client and server split as above, with reset_pose as the name.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (animation != null) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "reset_pose"))));
						}
					}
				} else {
					if (entity instanceof Player && world instanceof ServerLevel level) {
						List<Connection> activeConnections = level.m_7654_().m_129919_().m_184193_();
						synchronized (activeConnections) {
							for (Connection connection : activeConnections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CombatExpansionMod.PACKET_HANDLER
											.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true), connection,
													NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		// twinblades only count when both hands hold one
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades")))
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("warglaive")
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("twinblade"))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades")))
						|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().contains("warglaive")
						|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().contains("twinblade"))) {
			// Reached only when both the m_21205_ and m_21206_ stacks match, each through the
			// forge:twinblades tag or a key containing "warglaive" or "twinblade". Example: a
			// non-sword warglaive in one hand with a non-matching stack in the other fails here,
			// and unless a later test matches, it ends in the last branch with reset_pose.
			ResetCapabilitiesProcedure.execute(entity);
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
					// longweapons is not set for twinblades, unlike the katana, long axe and
					// hammer cases.
					playerVariables.Twinblades = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			// Pose holdt on both sides.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "holdt"))));
					}
				}
			} else {
				if (entity instanceof Player && world instanceof ServerLevel level) {
					List<Connection> activeConnections = level.m_7654_().m_129919_().m_184193_();
					synchronized (activeConnections) {
						for (Connection connection : activeConnections) {
							if (!connection.m_129537_() && connection.m_129536_())
								CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdt"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("katana")) {
			// Katana matching uses the key substring only, with no tag, and only non-SwordItems
			// reach it. The flags set are katana plus longweapons.
			ResetCapabilitiesProcedure.execute(entity);
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
					playerVariables.katana = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
					playerVariables.longweapons = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			// Pose holdkatana on both sides.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "holdkatana"))));
					}
				}
			} else {
				if (entity instanceof Player && world instanceof ServerLevel level) {
					List<Connection> activeConnections = level.m_7654_().m_129919_().m_184193_();
					synchronized (activeConnections) {
						for (Connection connection : activeConnections) {
							if (!connection.m_129537_() && connection.m_129536_())
								CombatExpansionMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdkatana"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:spears")))
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("spear")
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("trident")) {
			// Any TridentItem, any stack with the forge:spears tag, or any key containing "spear"
			// or "trident" lands here. Unlike the other branches, the SpearT flag is written after
			// the pose is dispatched, and the pose is reset_pose rather than a hold pose.
			ResetCapabilitiesProcedure.execute(entity);
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "reset_pose"))));
					}
				}
			} else {
				if (entity instanceof Player && world instanceof ServerLevel level) {
					List<Connection> activeConnections = level.m_7654_().m_129919_().m_184193_();
					synchronized (activeConnections) {
						for (Connection connection : activeConnections) {
							if (!connection.m_129537_() && connection.m_129536_())
								CombatExpansionMod.PACKET_HANDLER
										.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// Written last in this branch; the pose dispatch above does not read it.
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
					playerVariables.SpearT = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longaxes")))
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("great_axe")
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("halberd")
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("halbert")) {
			// The key test uses "great_axe" with an underscore, while "greataxe" without it is
			// matched by the hammer case below. Both spellings "halberd" and "halbert" are
			// accepted. Example: key "x:iron_great_axe" lands here with longweapons and halberts
			// set.
			ResetCapabilitiesProcedure.execute(entity);
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
					playerVariables.longweapons = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
					playerVariables.halberts = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			// Pose holdh, the same name the hammer branch uses, so the two cases look alike and
			// differ only in the halberts or hammer flag.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "holdh"))));
					}
				}
			} else {
				if (entity instanceof Player && world instanceof ServerLevel level) {
					List<Connection> activeConnections = level.m_7654_().m_129919_().m_184193_();
					synchronized (activeConnections) {
						for (Connection connection : activeConnections) {
							if (!connection.m_129537_() && connection.m_129536_())
								CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdh"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:hammers")))
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("warhammer")
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("war_hammer")
				|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("greataxe")) {
			// Example: key "x:iron_greataxe" matches "greataxe" here and sets longweapons and
			// hammer, because the long-axe test above only looked for "great_axe".
			ResetCapabilitiesProcedure.execute(entity);
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
					playerVariables.longweapons = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((playerVariables) -> {
					playerVariables.hammer = _setval;
					playerVariables.syncPlayerVariables(entity);
				});
			}
			// Pose holdh, shared with the long-axe case.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "holdh"))));
					}
				}
			} else {
				if (entity instanceof Player && world instanceof ServerLevel level) {
					List<Connection> activeConnections = level.m_7654_().m_129919_().m_184193_();
					synchronized (activeConnections) {
						for (Connection connection : activeConnections) {
							if (!connection.m_129537_() && connection.m_129536_())
								CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdh"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		} else {
			// Fallback for any stack that no earlier test matched: flags are reset, none are set,
			// and reset_pose is shown.
			ResetCapabilitiesProcedure.execute(entity);
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "reset_pose"))));
					}
				}
			} else {
				// Non-player entities on the server reach this branch too and get only the reset.
				if (entity instanceof Player && world instanceof ServerLevel level) {
					List<Connection> activeConnections = level.m_7654_().m_129919_().m_184193_();
					synchronized (activeConnections) {
						for (Connection connection : activeConnections) {
							if (!connection.m_129537_() && connection.m_129536_())
								CombatExpansionMod.PACKET_HANDLER
										.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true), connection,
												NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}
