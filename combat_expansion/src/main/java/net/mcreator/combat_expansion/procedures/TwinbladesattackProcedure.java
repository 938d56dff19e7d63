/*
 * Starts the attacktwb animation for entity and sets its hit flag to true in the player-variables
 * capability, syncing the change. On a client level the animation is set directly. On a server
 * level with a Player it is sent as a message carrying the entity's m_19879_ to each server
 * connection that passes the m_129537_/m_129536_ check.
 */
package net.mcreator.combat_expansion.procedures;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class TwinbladesattackProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        {
            boolean _setval = true;
            // ifPresent skips entities without the capability, so their hit stays unset, yet the
            // animation steps below still run.
            entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.hit = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // entity is cast to Player without a check, so on the client a non-player entity throws
        // ClassCastException.
        if (world.m_5776_())
            SetupAnimationsProcedure.setAnimationClientside((Player) entity, "attacktwb", true);
        if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
            // Locking the connection list for the whole loop keeps other code that locks the same
            // list from changing it mid-iteration.
            synchronized (((ServerLevel) world).m_7654_().m_129919_().m_184193_()) {
                for (Connection networkManager : ((ServerLevel) world).m_7654_().m_129919_().m_184193_()) {
                    if (!networkManager.m_129537_() && networkManager.m_129536_()) {
                        CombatExpansionMod.PACKET_HANDLER.sendTo(
                                new SetupAnimationsProcedure.CombatExpansionModAnimationMessage(Component.m_237113_("attacktwb"), entity.m_19879_(), true), networkManager,
                                NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
        }
    }
}
