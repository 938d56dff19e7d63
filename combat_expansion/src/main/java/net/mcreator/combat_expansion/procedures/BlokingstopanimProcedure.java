/*
 * Clears an arm-shield block pose. The client branch calls SetupAnimationsProcedure directly. The
 * server branch sends one CombatExpansionModAnimationMessage to each connection that qualifies.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.List;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class BlokingstopanimProcedure {
	/**
	 * Ends the blocking pose when an arm-shield block stops: reset_pose plays on the client, or is
	 * sent to every connection from the server.
	 */
	public static void execute(LevelAccessor world, LivingEntity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof Player _player) {
			SetupAnimationsProcedure.setAnimationClientside(_player, "reset_pose", true);
		}
		// Only players are broadcast. The connection list is locked while it is walked. A
		// connection is skipped unless m_129537_ is false and m_129536_ is true. Each message
		// carries the name, the entity's m_19879_ id and true.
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
