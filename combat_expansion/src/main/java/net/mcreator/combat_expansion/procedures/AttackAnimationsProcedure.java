/*
 * Drives weapon attack animations from each player's tick. When the m_21254_ check is false,
 * f_20911_ is true and the per-player hit flag is clear, the handler sets hit, then goes on only
 * if the m_21205_ and m_21211_ items differ. It then picks the first weapon flag that is set, in
 * the order sword, longsword, halberts or hammer, katana and Twinblades. For that weapon it queues
 * a task that clears hit and calls WeaponsAniamtionsProcedure.execute. It also plays an animation
 * on the local player layer and sends a message to connected clients. Sword, longsword and katana
 * alternate between two animations through the shared swordhit counter.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

/**
 * The annotation makes Forge call the static onPlayerTick for each player tick event; no instance
 * is ever created.
 */
@Mod.EventBusSubscriber
public class AttackAnimationsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a START and an END phase, so filtering to END runs the procedure
		// once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event, which the private
	 * overload accepts but never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * All state lives in the player's capability: hit acts as a latch, swordhit as a combo
	 * counter, and the weapon flags choose the branch. Reads fall back to a fresh PlayerVariables
	 * when the capability is absent, and writes made through ifPresent then do nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Like the other attack handlers, this stands down while the bettercombat flag is set.
		if (entity == null || CombatExpansionModVariables.WorldVariables.get(world).bettercombat)
			return;
		double fangs = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		// All three gates must pass: the m_21254_ check must be false, f_20911_ must be true and
		// hit must be false. So a swing starts at most once until hit is cleared again.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21254_())
				&& ((entity instanceof LivingEntity _livEnt1 && _livEnt1.f_20911_)) && !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CombatExpansionModVariables.PlayerVariables())).hit) {
			{
				// hit is set before any weapon check. In this method it is set back to false only
				// by the queued tasks in the weapon branches.
				boolean _setval = true;
				entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Continue only when the items of the m_21205_ and m_21211_ stacks differ. The
			// ItemStack.f_41583_ fallback never applies here, because the check above already requires a
			// LivingEntity.
			if (((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_()) != ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21211_() : ItemStack.f_41583_).m_41720_())) {
				// The branches are tested in order and only the first true flag runs. A player
				// with both sword and katana set therefore gets the sword behaviour.
				if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).sword) {
					// The queued task releases the hit latch and then hands off to
					// WeaponsAniamtionsProcedure. Across the branches, the tasks differ only in
					// the first argument: 7 here, 8 or 9 elsewhere.
					CombatExpansionMod.queueServerWork(7, () -> {
						{
							boolean _setval = false;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// This call runs after hit has been written back to false, so the
						// procedure already sees the latch released.
						WeaponsAniamtionsProcedure.execute(world, entity);
					});
					{
						// swordhit is read, incremented and written back before it is tested, so
						// the test below sees the new value. For example, 0 becomes 1 and plays
						// "atk"; the next swing makes it 2, plays "atk2" and resets it to 0. If
						// the capability is absent, the write is skipped and the re-read again
						// comes from a fresh PlayerVariables.
						double _setval = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit + 1;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.swordhit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// A value of exactly 1 picks the first animation and 2 or more picks the
					// second. Any other value plays neither; after the increment, that happens
					// only if swordhit was stored below 0 or as a fraction.
					if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit == 1) {
						// When world.m_5776_() is true, the animation is set directly on the local
						// player. The opposite test below sends it over the network instead, so
						// each call takes at most one of the two paths.
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							// The layer is looked up under the combat_expansion:player_animation
							// key in the player's associated data. The cast assumes that whatever
							// is stored there is a ModifierLayer.
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("combat_expansion", "player_animation"));
							// A null result, meaning nothing is stored under that key for this
							// player, skips the animation.
							if (animation != null) {
								animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atk")))));
							}
						}
						// Requiring both a Player and a ServerLevel limits the broadcast to player
						// entities in a server world.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							// The chain from the server yields one list of connections, and every
							// eligible entry gets the same message.
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							// Iterating while holding the list's monitor keeps any other code that
							// locks the same list from changing it during the loop.
							synchronized (connections) {
								for (Connection connection : connections) {
									// Connections for which m_129537_ returns true are skipped. Of
									// the rest, only those where m_129536_ returns true receive
									// the message.
									if (connection.m_129537_()) {
										continue;
									}
									if (connection.m_129536_()) {
										// The message carries the animation name as a literal
										// Component, the value of entity.m_19879_() and the flag
										// true. The name must match the one played locally in the
										// branch above.
										CombatExpansionMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atk"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("combat_expansion", "player_animation"));
							if (animation != null) {
								animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atk2")))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (connection.m_129537_()) {
										continue;
									}
									if (connection.m_129536_()) {
										CombatExpansionMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atk2"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						{
							// Resetting to 0 after the second animation makes the next swing start
							// the pair again from the first.
							double _setval = 0;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.swordhit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longsword) {
					// The longsword branch matches the sword branch except for its queue value of
					// 8 and the animation names "atklg" and "atklg2".
					CombatExpansionMod.queueServerWork(8, () -> {
						{
							boolean _setval = false;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						WeaponsAniamtionsProcedure.execute(world, entity);
					});
					{
						double _setval = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit + 1;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.swordhit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The counter logic is the same as in the sword branch. swordhit is shared by
					// sword, longsword and katana, so switching weapons mid-combo carries the
					// count over. For example, a sword swing leaves swordhit at 1, and a longsword
					// swing next makes it 2 and plays "atklg2".
					if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit == 1) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("combat_expansion", "player_animation"));
							if (animation != null) {
								animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atklg")))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (connection.m_129537_()) {
										continue;
									}
									if (connection.m_129536_()) {
										CombatExpansionMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atklg"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("combat_expansion", "player_animation"));
							if (animation != null) {
								animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atklg2")))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (connection.m_129537_()) {
										continue;
									}
									if (connection.m_129536_()) {
										CombatExpansionMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atklg2"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						{
							double _setval = 0;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.swordhit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if ((((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).halberts
						|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hammer)) == true) {
					// Halberts and hammer share one branch with a single animation, "atkh", and
					// leave swordhit untouched.
					CombatExpansionMod.queueServerWork(8, () -> {
						{
							boolean _setval = false;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						WeaponsAniamtionsProcedure.execute(world, entity);
					});
					// Since there is no counter here, every halberts or hammer swing plays the
					// same animation on the local player.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (animation != null) {
							animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atkh")))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
						List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (connection.m_129537_()) {
									continue;
								}
								if (connection.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atkh"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).katana) {
					// Katana uses the same animation names as the longsword, "atklg" and "atklg2".
					// When both flags are set, only the branch order decides which branch runs.
					CombatExpansionMod.queueServerWork(8, () -> {
						{
							boolean _setval = false;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						WeaponsAniamtionsProcedure.execute(world, entity);
					});
					{
						double _setval = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit + 1;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.swordhit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit == 1) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("combat_expansion", "player_animation"));
							if (animation != null) {
								animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atklg")))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (connection.m_129537_()) {
										continue;
									}
									if (connection.m_129536_()) {
										CombatExpansionMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atklg"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).swordhit >= 2) {
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
							ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
									.get(new ResourceLocation("combat_expansion", "player_animation"));
							if (animation != null) {
								animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "atklg2")))));
							}
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
							List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (connection.m_129537_()) {
										continue;
									}
									if (connection.m_129536_()) {
										CombatExpansionMod.PACKET_HANDLER.sendTo(
												new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("atklg2"), entity.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						{
							// As in the other two counter branches, the reset happens only after
							// the second animation has been played or sent.
							double _setval = 0;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.swordhit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).Twinblades) {
					// Twinblades is checked last and uses the largest queue value, 9, with the
					// single animation "attacktwb" and no counter.
					CombatExpansionMod.queueServerWork(9, () -> {
						{
							boolean _setval = false;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						WeaponsAniamtionsProcedure.execute(world, entity);
					});
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("combat_expansion", "player_animation"));
						if (animation != null) {
							animation.setAnimation((new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "attacktwb")))));
						}
					}
					// This broadcast mirrors the earlier ones, with only the Twinblades animation
					// name changed.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel server) {
						List<Connection> connections = server.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (connection.m_129537_()) {
									continue;
								}
								if (connection.m_129536_()) {
									CombatExpansionMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("attacktwb"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
	}
}
