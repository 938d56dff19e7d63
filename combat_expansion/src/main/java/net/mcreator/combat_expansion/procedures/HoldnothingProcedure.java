/*
 * Keeps a player's weapon stance in step with the main-hand item, once per player tick, on
 * whichever side runs that tick. Boolean flags in the player-variables capability (sword,
 * Twinblades, longsword, SpearT, hammer, blocking) record the current stance. A stance branch runs
 * only while its own flag is still false, so its setup happens once; when the held item no longer
 * fits, any flag still set leads back to reset_pose. Each entry calls ResetWeaponFlagsProcedure,
 * sets and syncs its flag, then either calls a Hold...Procedure or plays the pose itself: on the
 * client through the player's animation layer, on the server by messaging every connected client.
 * Sword, twin-blade, long-sword, trident and hammer entry also wait until the player is not
 * blocking and neither hit nor SpecialAttack is set.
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
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onPlayerTick receives each PlayerTickEvent with no other
 * wiring.
 */
@Mod.EventBusSubscriber
public class HoldnothingProcedure {
	/**
	 * Forge fires this for both START and END phases and on both logical sides; handling only END
	 * makes the check run once per tick on each side.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's own level decides the side used below: a client level plays poses
			// locally, a ServerLevel sends them out to clients.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers outside the event; the event takes no part in the logic, so null is
	 * passed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The branch is chosen by the main-hand item, in this order: a SwordItem, a TridentItem, a
	 * PickaxeItem whose registry name marks a hammer-type weapon, and anything else, which only
	 * undoes a stance that is still flagged.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Like the other stance handlers, this stands down while the bettercombat flag is set.
		if (entity == null || CombatExpansionModVariables.WorldVariables.get(world).bettercombat)
			return;
		// For a SwordItem the stance depends on substrings of its registry name, so a name ending
		// in iron_greatsword and one ending in greatsword_of_x both take the long-sword path.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
			// Names containing greatsword or claymore go to the long-sword else branch further
			// down.
			if (!ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("greatsword")
					&& !ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("claymore")) {
				// A main-hand twin blade is left to the two else branches below; twin-blade stance
				// needs a twin blade in the off hand as well.
				if (!ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("twinblade")
						&& !ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("twin_blade")) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
						// Plain sword stance: the name must not mark a long sword or twin blade,
						// and the player must not be blocking, in a special attack, or already
						// flagged sword or hit. Once sword is set, this branch is skipped on later
						// ticks until a reset clears the flag.
						if (!ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("longsword")
								&& !ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("twinblade")
								&& !ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("twin_blade")
								&& (!ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("greatsword")
										&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttack)
								&& !(entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21254_())
								&& (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).sword
										&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit)) {
							ResetWeaponFlagsProcedure.execute(entity);
							{
								boolean _setval = true;
								// The write happens only if the capability is present, and
								// syncPlayerVariables sends the change out; when the capability is
								// absent nothing is stored and every read in this method keeps
								// seeing a fresh default PlayerVariables.
								entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.sword = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// HoldAnimProcedure has set WeaponMode on this tick already: a katana,
							// twin blades or long sword keep the hold pose it played, and only a
							// plain "sword" is posed back to reset_pose here.
							if (world.m_5776_() && entity instanceof AbstractClientPlayer player && (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("sword")) {
							    // The layer registered as combat_expansion:player_animation may be
							    // missing for this player, in which case the null check skips the
							    // pose.
							    ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
							    if (animation != null) {
							        animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "reset_pose"))));
							    }
							}
							// Server side: a message built from the pose name and this entity's id
							// goes to the connected clients, so the pose is not limited to the
							// player's own client.
							if (!world.m_5776_() && (entity instanceof Player _plr     && world instanceof ServerLevel _slvl) && (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("sword")) {
							    // Holding the list's lock for the whole loop keeps other threads
							    // that lock it from changing the list mid-iteration.
							    List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
							    synchronized (connections) {
							        for (Connection connection : connections) {
							            // Only connections that pass both state checks receive the
							            // message.
							            if (!connection.m_129537_() && connection.m_129536_()) {
							                CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true),
							                        connection, NetworkDirection.PLAY_TO_CLIENT);
							            }
							        }
							    }
							}
						}
					}
				} else if (!ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().contains("twinblade")
						&& !ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().contains("twin_blade")) {
					// Main-hand twin blade without a twin blade in the off hand: no stance fits,
					// so if any of these four flags is still set, the flags are reset and the
					// player returns to reset_pose; the blocking flag is not part of this test.
					if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).sword
							|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).Twinblades
							|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longsword
							|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hammer) {
						ResetWeaponFlagsProcedure.execute(entity);
						// Each side acts on its own tick: the client poses its player at once,
						// while the server branch below informs the clients.
						if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						    ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
						    if (animation != null) {
						        animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "reset_pose"))));
						    }
						}
						// Unlike the sword branch, neither side checks WeaponMode here; reset_pose
						// is always played.
						if (!world.m_5776_() && (entity instanceof Player _plr     && world instanceof ServerLevel _slvl)) {
						    List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
						    synchronized (connections) {
						        for (Connection connection : connections) {
						            if (!connection.m_129537_() && connection.m_129536_()) {
						                CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true),
						                        connection, NetworkDirection.PLAY_TO_CLIENT);
						            }
						        }
						    }
						}
					}
				} else if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttack
						&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21254_())
						&& (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).Twinblades
								&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit)) {
					// Twin blades in both hands: twin-blade stance is entered once with the same
					// guards as the sword stance, using the Twinblades flag.
					ResetWeaponFlagsProcedure.execute(entity);
					{
						boolean _setval = true;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Twinblades = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The twin-blade pose itself comes from HoldTwinbladesProcedure, called after
					// the flag is set.
					HoldTwinbladesProcedure.execute(world, entity);
				}
			} else {
				// Greatsword or claymore: long-sword stance is entered once while not blocking,
				// not hit and not in a special attack.
				if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttack
						&& !(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21254_())
						&& (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longsword
								&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit)) {
					ResetWeaponFlagsProcedure.execute(entity);
					{
						boolean _setval = true;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.longsword = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The long-sword pose comes from HoldLongswordProcedure.
					HoldLongswordProcedure.execute(world, entity);
				} else if (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21254_()
						&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).blocking) {
					// Entered once per block, like a stance: blocking stays set until the stance changes.
					ResetWeaponFlagsProcedure.execute(entity);
					// Blocking with a long sword replaces the hold pose with defendlg on the
					// client, and the server sends the same pose name to the clients.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					    ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
					    if (animation != null) {
					        animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "defendlg"))));
					    }
					}
					if (!world.m_5776_() && (entity instanceof Player _plr     && world instanceof ServerLevel _slvl)) {
					    List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
					    synchronized (connections) {
					        for (Connection connection : connections) {
					            if (!connection.m_129537_() && connection.m_129536_()) {
					                CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("defendlg"), entity.m_19879_(), true),
					                        connection, NetworkDirection.PLAY_TO_CLIENT);
					            }
					        }
					    }
					}
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 99);
					{
						// Before this flag is set, CustomModelData 99 is written as a double into
						// the main-hand stack's tag; nothing in this method removes it again.
						boolean _setval = true;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.blocking = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Off-hand penalty for the long-sword stance, checked every tick while the flag is
				// set. Precedence groups the test as crossbow, or bow, or (tools tag or shield,
				// and not forge:armshields): a shield tagged armshields gives no penalty, while a
				// bow always does.
				if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longsword
						&& ((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem
								|| (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof BowItem
								|| ((entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:tools")))
										|| (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_)
												.m_41720_() instanceof ShieldItem)
										&& !(entity instanceof LivingEntity _livEnt12 ? _livEnt12.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:armshields"))))) {
					// Both effects last 20 ticks with amplifier 3, which is level 4, and are
					// renewed every tick, so they fade about one second after the off-hand item
					// changes or the flag clears; they are added only on the server.
					if (entity instanceof LivingEntity _entity13 && !_entity13.m_9236_().m_5776_())
						_entity13.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 3));
					if (entity instanceof LivingEntity _entity14 && !_entity14.m_9236_().m_5776_())
						_entity14.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3));
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TridentItem) {
			// Trident stance: the same once-only guards, using the SpearT flag, with no Hold
			// procedure; the pose is played directly.
			if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttack
					&& !(entity instanceof LivingEntity _livEnt47 && _livEnt47.m_21254_())
					&& (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpearT
							&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit)) {
				ResetWeaponFlagsProcedure.execute(entity);
				{
					boolean _setval = true;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpearT = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// As in the twin-blade reset, reset_pose is played here with no WeaponMode check.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				    ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
				    if (animation != null) {
				        animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "reset_pose"))));
				    }
				}
				// The server sends the same pose to every connection that passes the checks, so
				// clients match what the client branch played.
				if (!world.m_5776_() && (entity instanceof Player _plr     && world instanceof ServerLevel _slvl)) {
				    List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
				    synchronized (connections) {
				        for (Connection connection : connections) {
				            if (!connection.m_129537_() && connection.m_129536_()) {
				                CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true),
				                        connection, NetworkDirection.PLAY_TO_CLIENT);
				            }
				        }
				    }
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof PickaxeItem
				&& (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("warhammer")
						|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("war_hammer")
						|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("halbert")
						|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().contains("battle_axe"))) {
			// Hammer stance applies only to a PickaxeItem whose name contains warhammer,
			// war_hammer, halbert or battle_axe; any other pickaxe falls through to the final else
			// and counts as no weapon.
			if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttack
					&& !(entity instanceof LivingEntity _livEnt59 && _livEnt59.m_21254_())
					&& (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hammer
							&& !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit)) {
				ResetWeaponFlagsProcedure.execute(entity);
				{
					boolean _setval = true;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hammer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The hammer pose comes from HoldHammerProcedure, after the hammer flag is set.
				HoldHammerProcedure.execute(world, entity);
			}
			// Same off-hand penalty as the long-sword branch, but tied to the hammer flag; when
			// the capability is present it is read after the entry step, so the penalty can start
			// on the same tick the stance is entered.
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hammer
					&& ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof CrossbowItem
							|| (entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof BowItem
							|| ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:tools")))
									|| (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem)
									&& !(entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:armshields"))))) {
				// 20 ticks at amplifier 3, renewed every tick while the off-hand item qualifies,
				// and added only on the server.
				if (entity instanceof LivingEntity _entity12 && !_entity12.m_9236_().m_5776_())
					_entity12.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 3));
				if (entity instanceof LivingEntity _entity13 && !_entity13.m_9236_().m_5776_())
					_entity13.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3));
			}
		} else {
			// No recognised weapon in the main hand: the flags are reset and reset_pose is played
			// only if blocking or one of these four stance flags is still set; with none set, such
			// ticks do nothing.
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).blocking
					|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).sword
					|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).Twinblades
					|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).longsword
					|| (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hammer) {
				ResetWeaponFlagsProcedure.execute(entity);
				// Client side: the local player returns to reset_pose right away, if its animation
				// layer exists.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				    ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
				    if (animation != null) {
				        animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", "reset_pose"))));
				    }
				}
				// Server side: reset_pose goes to every qualifying connection, so other clients
				// also see this player leave the stance.
				if (!world.m_5776_() && (entity instanceof Player _plr     && world instanceof ServerLevel _slvl)) {
				    List<Connection> connections = _slvl.m_7654_().m_129919_().m_184193_();
				    synchronized (connections) {
				        for (Connection connection : connections) {
				            if (!connection.m_129537_() && connection.m_129536_()) {
				                CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true),
				                        connection, NetworkDirection.PLAY_TO_CLIENT);
				            }
				        }
				    }
				}
			}
		}
	}
}
