/*
 * Plays weapon-specific attack animations when a player lands a critical hit, unless a world flag
 * or the player's own state blocks it. The event handler passes the player and its level to a
 * shared execute. That method reads the player-variables capability and picks one weapon branch
 * from the first true flag among longsword, hammer, katana and sword. Each branch sets hit to
 * true. The longsword, katana and sword branches also share the swordhit counter to alternate
 * between two animations. An animation is either set on the AbstractClientPlayer's animation layer
 * or, on a ServerLevel, sent as a message over the open connections.
 */
package net.mcreator.combat_expansion.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class AttackentityProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// The event's own entity is passed as sourceentity, and its m_9236_ value is passed as the
		// world, so the animation belongs to the player who made the hit.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event and runs the same
	 * checks and branches.
	 */
	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	/**
	 * Runs the guards in a fixed order: no entity, then the bettercombat world flag, then hit
	 * already set, then the LivingEntity m_21254_ check. Only after all four pass does it choose a
	 * weapon branch.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		// A null entity returns before any capability or world variable is read.
		if (sourceentity == null)
			return;
		// A true bettercombat world variable turns off the whole procedure, so no weapon flag is
		// read and no player variable changes.
		if (CombatExpansionModVariables.WorldVariables.get(world).bettercombat == true) {
			return;
		}
		// While hit is true the call does nothing, and every weapon branch sets hit to true. A
		// further critical hit is therefore ignored until hit is set back to false.
		if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CombatExpansionModVariables.PlayerVariables())).hit == true)) {
			return;
		}
		// A LivingEntity whose m_21254_ check is true gets no animation and no variable change; an
		// entity that is not a LivingEntity passes this guard.
		if ((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.m_21254_() : false)) {
			return;
		}
		// The weapon flags form an else-if chain in the order longsword, hammer, katana, sword, so
		// when several are true only the first one counts.
		if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CombatExpansionModVariables.PlayerVariables())).longsword == true)) {
			{
				boolean _setval = true;
				// ifPresent writes only when the capability exists, and syncPlayerVariables runs
				// after each write. When the capability is missing, nothing is stored and every
				// read falls back to a fresh PlayerVariables, so the increment below is never
				// seen.
				sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// swordhit is shared with the katana and sword branches. For example, one sword
				// hit leaves it at 1, and a following longsword hit raises it to 2 and plays
				// atklg2.
				double _setval = ((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit + 1);
				sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.swordhit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Two-step combo on swordhit, as for the katana and the sword: from 0, the first hit
			// makes swordhit 1 and plays atklg; the next makes it 2, plays atklg2 and resets to 0.
			// A count that is neither 1 nor at least 2 after the increment (for example 0 or 0.5)
			// plays nothing and is not reset.
			if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2)) {
				// When m_5776_ is true, the animation is set directly on the client player's
				// layer. When it is false, the block below sends it to the connections instead.
				if (world.m_5776_()) {
					if (sourceentity instanceof AbstractClientPlayer player) {
						// The value stored under combat_expansion:player_animation is cast to a
						// ModifierLayer; the null check below skips the animation when nothing is
						// stored under that key.
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (anim != null) {
							anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atklg2"))));
						}
					}
				}
				// Runs only for a Player in a ServerLevel. Each connection that passes both checks
				// gets a message holding the name atklg2, the entity's m_19879_ value and true.
				if (!world.m_5776_() && (sourceentity instanceof Player) && world instanceof ServerLevel _level) {
					{
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						// The loop holds the list's monitor, so code that locks the same list
						// cannot change it while the messages are being sent.
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atklg2"), sourceentity.m_19879_(),
													true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				{
					// The reset after the second animation makes the next hit start again at 1.
					// Without it, swordhit would climb to 3, 4 and so on, and atklg2 would play on
					// every hit.
					double _setval = 0;
					sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.swordhit = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit == 1)) {
				// This is the first step of the combo; it plays atklg using the same client and
				// server paths as the branch above.
				if (world.m_5776_()) {
					if (sourceentity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (anim != null) {
							anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atklg"))));
						}
					}
				}
				// No reset happens in this branch: swordhit stays at 1 so the next combo hit
				// reaches 2.
				if (!world.m_5776_() && (sourceentity instanceof Player) && world instanceof ServerLevel _level) {
					{
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atklg"), sourceentity.m_19879_(),
													true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		} else if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CombatExpansionModVariables.PlayerVariables())).hammer == true)) {
			{
				// The hammer sets hit but never touches swordhit, so a sword combo in progress
				// keeps its count across a hammer hit.
				boolean _setval = true;
				sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Every hammer critical hit plays atkh, because this branch keeps no counter.
			if (world.m_5776_()) {
				if (sourceentity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("combat_expansion", "player_animation"));
					if (anim != null) {
						anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atkh"))));
					}
				}
			}
			// Sends atkh with the entity's m_19879_ value to each connection that passes both
			// checks, only from a ServerLevel and only for a Player.
			if (!world.m_5776_() && (sourceentity instanceof Player) && world instanceof ServerLevel _level) {
				{
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								CombatExpansionMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atkh"), sourceentity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		} else if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CombatExpansionModVariables.PlayerVariables())).katana == true)) {
			{
				boolean _setval = true;
				sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// The increment happens before the checks below, so a count of 0 becomes 1 and
				// selects the first katana animation.
				double _setval = ((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit + 1);
				sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.swordhit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// This branch tests == 1 before >= 2, the reverse of the longsword order. The two
			// conditions can never both hold, so the result is the same.
			if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit == 1)) {
				if (world.m_5776_()) {
					if (sourceentity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (anim != null) {
							anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atkkatana1"))));
						}
					}
				}
				if (!world.m_5776_() && (sourceentity instanceof Player) && world instanceof ServerLevel _level) {
					{
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atkkatana1"), sourceentity.m_19879_(),
													true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2)) {
				// Second katana step: atkkatana2 plays, then swordhit is reset to 0 below.
				if (world.m_5776_()) {
					if (sourceentity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (anim != null) {
							anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atkkatana2"))));
						}
					}
				}
				// Sends atkkatana2 from the server side to each connection that passes both
				// checks.
				if (!world.m_5776_() && (sourceentity instanceof Player) && world instanceof ServerLevel _level) {
					{
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atkkatana2"), sourceentity.m_19879_(),
													true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				{
					// Resetting here returns the shared counter to 0, so the next longsword,
					// katana or sword hit starts its combo at step one.
					double _setval = 0;
					sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.swordhit = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		} else if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CombatExpansionModVariables.PlayerVariables())).sword == true)) {
			{
				// The sword is the last flag in the chain and runs only when longsword, hammer and
				// katana are all false.
				boolean _setval = true;
				sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Example: swordhit 1 becomes 2, which skips the == 1 test and plays atk2 below.
				double _setval = ((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit + 1);
				sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.swordhit = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// swordhit equal to exactly 1 after the increment plays the first sword animation,
			// atk, and keeps the count for the next hit.
			if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit == 1)) {
				if (world.m_5776_()) {
					if (sourceentity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (anim != null) {
							anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atk"))));
						}
					}
				}
				// Sends atk from the server side with the entity's m_19879_ value to each
				// connection that passes both checks.
				if (!world.m_5776_() && (sourceentity instanceof Player) && world instanceof ServerLevel _level) {
					{
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atk"), sourceentity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if (((sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2)) {
				if (world.m_5776_()) {
					if (sourceentity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> anim = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (anim != null) {
							anim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atk2"))));
						}
					}
				}
				// Sends atk2 from the server side to each connection that passes both checks,
				// before the counter is reset.
				if (!world.m_5776_() && (sourceentity instanceof Player) && world instanceof ServerLevel _level) {
					{
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atk2"), sourceentity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
				{
					// The reset to 0 closes the two-hit sword combo, so the following critical hit
					// plays atk again.
					double _setval = 0;
					sourceentity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.swordhit = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
