/*
 * On the client, a left click on empty air sends an empty ClickOnAirAnimationsMessage to the
 * server and also runs execute locally at the event position. The server handler runs execute
 * again with the sender's level and coordinates. execute only acts when the bettercombat world
 * variable is false and WeaponMode is non-empty. When SpecialAttackReady is set and UseItem is at
 * least 30, it runs WhirlWindAttack2Procedure with the entity as both target and source, then sets
 * UseItem to 0 and syncs it. The nested message class registers itself with addNetworkMessage
 * during common setup.
 */
package net.mcreator.combat_expansion.procedures;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClickOnAirAnimationsProcedure {
	@SubscribeEvent
	public static void onLeftClick(PlayerInteractEvent.LeftClickEmpty event) {
		CombatExpansionMod.PACKET_HANDLER.sendToServer(new ClickOnAirAnimationsMessage());
		// The same execute runs on both sides; the client uses the event's position, while the
		// server uses the sender's own coordinates.
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Attacker = null;
		boolean IsvalidInstance = false;
		boolean AttacksAnimations = false;
		// An empty WeaponMode means no weapon mode is active, so nothing happens, and bettercombat
		// being true switches the whole path off.
		if (!(CombatExpansionModVariables.WorldVariables.get(world).bettercombat) && !(entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).WeaponMode.equals("")) {
			// swordhit is counted by the weapon-flag handlers (AttackentityProcedure, ClickonblockProcedure,
			// AttackAnimationsProcedure) that play the combo.
			if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).SpecialAttackReady
					&& (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).UseItem >= 30) {
				// UseItem is built up by GreatswordchargeProcedure. For example, at 29 nothing
				// happens; at 30 with SpecialAttackReady the whirlwind runs and UseItem drops to
				// 0, while SpecialAttackReady is left as it is.
				WhirlWindAttack2Procedure.execute(world, x, y, z, entity, entity);
				{
					double _setval = 0;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.UseItem = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class ClickOnAirAnimationsMessage {
		/**
		 * The message carries no payload: the decoder reads nothing and buffer writes nothing,
		 * because the handler uses only the sender from the context.
		 */
		public ClickOnAirAnimationsMessage(FriendlyByteBuf buffer) {
		}

		public ClickOnAirAnimationsMessage() {
		}

		public static void buffer(ClickOnAirAnimationsMessage message, FriendlyByteBuf buffer) {
		}

		public static void handler(ClickOnAirAnimationsMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the body to the main server thread, so the capability and world
			// access happen there rather than on the network thread.
			context.enqueueWork(() -> {
				// The procedure is skipped when m_46805_ is false for the sender's m_20183_
				// position.
				if (!context.getSender().m_9236_().m_46805_(context.getSender().m_20183_()))
					return;
				ClickOnAirAnimationsProcedure.execute(context.getSender().m_9236_(), context.getSender().m_20185_(), context.getSender().m_20186_(), context.getSender().m_20189_(), context.getSender());
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			CombatExpansionMod.addNetworkMessage(ClickOnAirAnimationsMessage.class, ClickOnAirAnimationsMessage::buffer, ClickOnAirAnimationsMessage::new, ClickOnAirAnimationsMessage::handler);
		}
	}
}
