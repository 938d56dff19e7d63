/*
 * Picks a weapon stance for a server-side player from the item in the main hand, then plays or
 * broadcasts the matching hold pose. It reads the player's capability variables, and only while
 * hit is false does it test the main-hand item through an ordered chain of tag and registry-key
 * checks: longsword family, katana, trident or spear, heavy axes and hammers, paired twinblades,
 * plain swords, and otherwise a fallback. On a change of class it calls
 * ResetCapabilitiesProcedure, sets that class's flag, syncs, and then hands off to a Hold
 * procedure or sends reset_pose to clients. The longsword, katana and hammer classes also set
 * longweapons.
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HoldAnimationProcedure {
    /**
     * Returns at once for a null entity or for any entity that is not a ServerPlayer; past that
     * check, player is the same object as entity.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) {
            return;
        }

        // === PLAYER ONLY ===
        if (!(entity instanceof ServerPlayer) || !(entity instanceof Player player)) {
            return;
        }

        // Get player capability variables
        boolean hit = entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CombatExpansionModVariables.PlayerVariables()).hit;

        // Only switch hold animations while the hit flag is unset
        if (!hit) {
            // While hit is true the method does nothing at all. Otherwise this one mainHand stack
            // feeds every branch, and the first branch that matches decides. For example, a key
            // containing "greatsword" is taken by the longsword branch and never reaches the plain
            // "sword" branch further down.
            ItemStack mainHand = player.m_21205_();
            boolean hasLongswordTag = mainHand.m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")));
            // Matching runs on the full registry key string, namespace included. Any item whose
            // key contains one of these words, such as one ending in "_claymore", counts without
            // the forge:longswords tag.
            boolean hasLongswordKeyword = ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("longsword")
                    || ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("claymore")
                    || ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("broadsword")
                    || ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("greatsword");

            // Both tests are joined with a check that mainHand's item differs from the item of
            // player.m_21211_(). When they are the same item this branch is skipped and the chain
            // goes on, so the item can land in a later branch, such as the sword branch, since
            // "longsword" also contains "sword".
            if ((hasLongswordTag || hasLongswordKeyword) && mainHand.m_41720_() != player.m_21211_().m_41720_()) {
                // If the capability is absent, the flag is read from a new PlayerVariables, so the
                // test then uses that object's default value.
                boolean longsword = entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CombatExpansionModVariables.PlayerVariables()).longsword;
                // The flag guards the switch: while longsword is already set, further calls with
                // this weapon class do nothing, so the reset, syncs and animation happen only on
                // entering the class.
                if (!longsword) {
                    // The reset runs before the flags are written, so it cannot undo the flags set
                    // just after it.
                    ResetCapabilitiesProcedure.execute(entity);
                    // Each ifPresent writes one flag and syncs on its own, so this switch syncs
                    // twice. With no capability attached, neither the writes nor the syncs happen.
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.longsword = true;
                                cap.syncPlayerVariables(entity);
                            });
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.longweapons = true;
                                cap.syncPlayerVariables(entity);
                            });
                    // HoldLongswordProcedure plays holdg on a client player, or broadcasts it from
                    // a ServerLevel.
                    HoldLongswordProcedure.execute(world, entity);
                }
            } else if (ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("katana")) {
                // Katana detection uses key text only, with no tag consulted, and sets longweapons
                // as well as katana.
                boolean katana = entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CombatExpansionModVariables.PlayerVariables()).katana;
                if (!katana) {
                    ResetCapabilitiesProcedure.execute(entity);
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.katana = true;
                                cap.syncPlayerVariables(entity);
                            });
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.longweapons = true;
                                cap.syncPlayerVariables(entity);
                            });
                    HoldkatanaProcedure.execute(world, entity);
                }
            } else if (mainHand.m_41720_() instanceof TridentItem
                    || ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("spear")) {
                // A TridentItem qualifies by its type, and anything else qualifies by a key
                // containing "spear". This branch sets only SpearT and does not set longweapons.
                boolean spearT = entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CombatExpansionModVariables.PlayerVariables()).SpearT;
                if (!spearT) {
                    ResetCapabilitiesProcedure.execute(entity);
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.SpearT = true;
                                cap.syncPlayerVariables(entity);
                            });
                    // Client animation update
                    if (world.m_5776_() && entity instanceof AbstractClientPlayer clientPlayer) {
                        ModifierLayer<IAnimation> animationContainer =
                                (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer)
                                        .get(new ResourceLocation("combat_expansion", "player_animation"));
                        if (animationContainer != null) {
                            animationContainer.setAnimation(new KeyframeAnimationPlayer(
                                    PlayerAnimationRegistry.getAnimation(
                                            new ResourceLocation("combat_expansion", "reset_pose"))));
                        }
                    }
                    // On a ServerLevel, reset_pose and the entity's m_19879_() go to each
                    // connection where m_129537_() is false and m_129536_() is true, while the
                    // list's monitor is held.
                    if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                        List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                        synchronized (connections) {
                            Iterator<Connection> iterator = connections.iterator();
                            while (iterator.hasNext()) {
                                Connection connection = iterator.next();
                                if (!connection.m_129537_() && connection.m_129536_()) {
                                    CombatExpansionMod.PACKET_HANDLER.sendTo(
                                            new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(
                                                    Component.m_237113_("reset_pose"), entity.m_19879_(), true),
                                            connection, NetworkDirection.PLAY_TO_CLIENT);
                                }
                            }
                        }
                    }
                }
            } else if (mainHand.m_204117_(ItemTags.create(new ResourceLocation("forge:longaxes")))
                    || ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("war_hammer")
                    || ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("halberd")
                    || ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("great_axe")
                    || ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("greataxe")) {
                // The hammer stance covers the forge:longaxes tag plus keys containing war_hammer,
                // halberd, great_axe or greataxe. Both spellings of the axe name are listed, so
                // keys ending in "_greataxe" and "_great_axe" both match.
                boolean hammer = entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CombatExpansionModVariables.PlayerVariables()).hammer;
                if (!hammer) {
                    ResetCapabilitiesProcedure.execute(entity);
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.longweapons = true;
                                cap.syncPlayerVariables(entity);
                            });
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.hammer = true;
                                cap.syncPlayerVariables(entity);
                            });
                    // Hammer-class items play holdh through HoldbattlleaxeProcedure.
                    HoldbattlleaxeProcedure.execute(world, entity);
                }
            } else if (mainHand.m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades")))
                    && player.m_21206_().m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades")))) {
                // Needs the forge:twinblades tag on both mainHand and the stack from
                // player.m_21206_(). A single tagged blade falls through, and if its key contains
                // "sword" the sword branch takes it, because its twinblades tag satisfies that
                // branch's condition.
                boolean Twinblades = entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CombatExpansionModVariables.PlayerVariables()).Twinblades;
                if (!Twinblades) {
                    ResetCapabilitiesProcedure.execute(entity);
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.Twinblades = true;
                                cap.syncPlayerVariables(entity);
                            });
                    HoldTwinbladesProcedure.execute(world, entity);
                }
            } else if (ForgeRegistries.ITEMS.getKey(mainHand.m_41720_()).toString().contains("sword")
                    && (!mainHand.m_204117_(ItemTags.create(new ResourceLocation("forge:longsword")))
                    || mainHand.m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades"))))) {
                // A key containing "sword" qualifies unless the item carries forge:longsword
                // without forge:twinblades. For example, a "sword" key with neither tag passes,
                // because the first operand of the inner or is true.
                boolean sword = entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CombatExpansionModVariables.PlayerVariables()).sword;
                if (!sword) {
                    ResetCapabilitiesProcedure.execute(entity);
                    entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(cap -> {
                                cap.sword = true;
                                cap.syncPlayerVariables(entity);
                            });
                    // Client animation update
                    if (world.m_5776_() && entity instanceof AbstractClientPlayer clientPlayer) {
                        ModifierLayer<IAnimation> animationContainer =
                                (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer)
                                        .get(new ResourceLocation("combat_expansion", "player_animation"));
                        if (animationContainer != null) {
                            animationContainer.setAnimation(new KeyframeAnimationPlayer(
                                    PlayerAnimationRegistry.getAnimation(
                                            new ResourceLocation("combat_expansion", "reset_pose"))));
                        }
                    }
                    if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                        List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                        synchronized (connections) {
                            Iterator<Connection> iterator = connections.iterator();
                            while (iterator.hasNext()) {
                                Connection connection = iterator.next();
                                if (!connection.m_129537_() && connection.m_129536_()) {
                                    CombatExpansionMod.PACKET_HANDLER.sendTo(
                                            new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(
                                                    Component.m_237113_("reset_pose"), entity.m_19879_(), true),
                                            connection, NetworkDirection.PLAY_TO_CLIENT);
                                }
                            }
                        }
                    }
                }
            } else {
                // Fallback: reset the pose
                ResetCapabilitiesProcedure.execute(entity);
                // The fallback has no flag guard. Every call with an unmatched main-hand item, for
                // example while the main hand holds nothing, resets the capabilities, writes hit
                // as false with a sync, and plays or sends reset_pose again.
                entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(cap -> {
                            cap.hit = false;
                            cap.syncPlayerVariables(entity);
                        });
                // Client animation update
                if (world.m_5776_() && entity instanceof AbstractClientPlayer clientPlayer) {
                    ModifierLayer<IAnimation> animationContainer =
                            (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer)
                                    .get(new ResourceLocation("combat_expansion", "player_animation"));
                    if (animationContainer != null) {
                        animationContainer.setAnimation(new KeyframeAnimationPlayer(
                                PlayerAnimationRegistry.getAnimation(
                                        new ResourceLocation("combat_expansion", "reset_pose"))));
                    }
                }
                if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                    List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                    synchronized (connections) {
                        Iterator<Connection> iterator = connections.iterator();
                        while (iterator.hasNext()) {
                            Connection connection = iterator.next();
                            if (!connection.m_129537_() && connection.m_129536_()) {
                                CombatExpansionMod.PACKET_HANDLER.sendTo(
                                        new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(
                                                Component.m_237113_("reset_pose"), entity.m_19879_(), true),
                                        connection, NetworkDirection.PLAY_TO_CLIENT);
                            }
                        }
                    }
                }
            }
        }
    }
}
