/*
 * Picks a weapon stance for a player each tick from the item held in the main hand (and, for twin
 * blades, the other hand), using item tags and fragments of the item's registry name. The choice
 * is stored as WeaponMode and longweapons in the player capability, with a sync after each write.
 * A matching hold animation is started directly on the client side; on the server it is sent as a
 * packet over each open connection. The work runs only when the chosen mode differs from the
 * stored one, so a stance is applied once per change and not every tick.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
 * Static subscriber: Forge finds onPlayerTick through this annotation, and the class keeps no
 * state of its own between ticks.
 */
@Mod.EventBusSubscriber
public class HoldAnimProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick is processed once per side and not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the event argument is not read in the body, so
	 * both paths behave the same.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any item or capability is read.
		if (entity == null)
			return;
		Entity Attacker = null;
		boolean IsvalidInstance = false;
		boolean AttacksAnimations = false;
		boolean IsvalidLongswordsType = false;
		boolean IsvalidHammerType = false;
		boolean IsValidTwinbladesType = false;
		boolean IsvalidKatanaType = false;
		boolean IsvalidSpearType = false;
		boolean IsvalidHalbertType = false;
		ItemStack MainHandItem = ItemStack.f_41583_;
		String animationname = "";
		MainHandItem = ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_());
		// Every name test in this method runs on the registry key's full string, namespace
		// included, so a namespace that contains a fragment also counts as a match. This flag is
		// only read after the main item has passed the sword-or-longsword-tag test below.
		IsvalidLongswordsType = MainHandItem.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:longswords"))) || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("greatsword") || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("longsword")
				|| ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("claymore") || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("broadsword");
		// Twin blades need a match in both hands. The offhand is tested against the same tag and
		// the same three name fragments as the main hand.
		IsValidTwinbladesType = (MainHandItem.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:twinblades"))) || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("twinblade") || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("katar")
				|| ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("warglaive")) && (ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().contains("katar")
						|| ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().contains("warglaive") || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:twinblades"))) || ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()).toString().contains("twinblade"));
		// Hammer detection uses the warhammers tag or four spellings of the name.
		IsvalidHammerType = MainHandItem.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:warhammers"))) || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("war_hammer") || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("great_hammer")
				|| ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("greathammer") || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("warhammer");
		// Any TridentItem counts as a spear even when its name lacks the fragment.
		IsvalidSpearType = MainHandItem.m_41720_() instanceof TridentItem || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("spear");
		IsvalidKatanaType = MainHandItem.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:katanas"))) || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("katana");
		// Both spellings "halbert" and "halberd" match, as do "great_axe" and "greataxe".
		IsvalidHalbertType = MainHandItem.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:longaxes"))) || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("halbert") || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("halberd")
				|| ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("great_axe") || ForgeRegistries.ITEMS.getKey(MainHandItem.m_41720_()).toString().contains("greataxe");
		// A player whose capability has hit set to true is skipped entirely this tick, so a stance
		// never changes while that flag is up. When the capability is absent, a fresh
		// PlayerVariables supplies the value instead.
		IsvalidInstance = (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).hit == false;
		// The whole update is also skipped while the world variable bettercombat is true.
		if (((entity instanceof Player || entity instanceof ServerPlayer) && CombatExpansionModVariables.WorldVariables.get(world).bettercombat == false) && IsvalidInstance) {
			// The main item is split into two groups. Items that are neither a SwordItem nor in
			// the longswords tag go through the spear, halbert and hammer tests. All others go
			// through the longsword, twin blade, katana and sword tests. For example, a non-sword
			// item whose name contains "greatsword" but is not tagged never reaches the longsword
			// branch.
			if (!(MainHandItem.m_41720_() instanceof SwordItem) && !MainHandItem.m_204117_(ItemTags.create(new ResourceLocation("combat_expansion:longswords")))) {
				// The order of the tests sets priority: an item that matches both spear and
				// halbert becomes a spear.
				if (IsvalidSpearType == true) {
					// Runs only on a transition into spear mode, so the reset and the animation
					// happen once per change.
					if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("spear")) {
						// The reset call comes before the new values are written, so the writes
						// below are not overwritten by it.
						ResetCapabilitiesProcedure.execute(entity);
						{
							String _setval = "spear";
							// Each field write calls syncPlayerVariables on its own, so one
							// transition sends two syncs.
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WeaponMode = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = false;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.longweapons = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// On the client, the animation is started directly; the outer guard has
						// already ensured the entity is a Player.
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside((Player) entity, "reset_pose", true);
						}
						// On the server, the animation is sent to other clients as a message
						// carrying the entity id.
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							// The connection list is locked while it is walked so that other code
							// holding the same lock cannot change it mid-loop.
							synchronized (connections) {
								for (Connection connection : connections) {
									// Only connections that pass both connection checks receive
									// the message.
									if (!connection.m_129537_() && connection.m_129536_())
										CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				} else if (IsvalidHalbertType == true) {
					// Halbert and hammer set longweapons to true and share the "holdh" animation,
					// so they differ only in the stored WeaponMode.
					if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("halbert")) {
						ResetCapabilitiesProcedure.execute(entity);
						{
							String _setval = "halbert";
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WeaponMode = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = true;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.longweapons = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside((Player) entity, "holdh", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_())
										CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdh"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				} else if (IsvalidHammerType == true) {
					// Reached only when the item is neither a spear nor a halbert.
					if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("warhammer")) {
						ResetCapabilitiesProcedure.execute(entity);
						{
							String _setval = "warhammer";
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WeaponMode = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = true;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.longweapons = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside((Player) entity, "holdh", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_())
										CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdh"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				} else {
					// Fallback for non-sword items with no known type: any non-empty mode is
					// cleared and the pose reset. Here the mode is written before the reset call,
					// the reverse of the order in the other branches. If the mode is already
					// empty, nothing happens.
					if (((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("") == false)) {
						{
							String _setval = "";
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.WeaponMode = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ResetCapabilitiesProcedure.execute(entity);
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside((Player) entity, "reset_pose", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								for (Connection connection : connections) {
									if (!connection.m_129537_() && connection.m_129536_())
										CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			} else if (IsvalidLongswordsType == true) {
				// Any item in the longswords tag lands here because this test precedes the twin
				// blade one, even if it also matches twin blades.
				if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("longsword")) {
					ResetCapabilitiesProcedure.execute(entity);
					{
						String _setval = "longsword";
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WeaponMode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = true;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.longweapons = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "holdg", true);
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdg"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (IsValidTwinbladesType == true) {
				// Twin blades need a SwordItem or longswords-tagged main item that is not a
				// longsword, plus the offhand match. longweapons is not written in this branch, so
				// it keeps whatever value the reset call leaves.
				if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("twinblades")) {
					ResetCapabilitiesProcedure.execute(entity);
					{
						String _setval = "twinblades";
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WeaponMode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "holdt", true);
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdt"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (IsvalidKatanaType == true) {
				// Katana sets longweapons to true and uses its own "holdkatana" animation.
				if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("katana")) {
					ResetCapabilitiesProcedure.execute(entity);
					{
						String _setval = "katana";
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WeaponMode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = true;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.longweapons = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "holdkatana", true);
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("holdkatana"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else {
				// Default for swords with no special type. For example, a SwordItem with no
				// matching tag or name fragment lands here: the mode becomes "sword", longweapons
				// becomes false, and the pose is reset instead of playing a hold animation.
				if (!(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("sword")) {
					ResetCapabilitiesProcedure.execute(entity);
					{
						String _setval = "sword";
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WeaponMode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.longweapons = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world.m_5776_()) {
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "reset_pose", true);
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									CombatExpansionMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("reset_pose"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
	}
}
