/*
 * Gives each client player an empty animation layer at client setup, and carries animation
 * requests from the server to clients. Server-side procedures such as SwordAttackProcedure build a
 * CombatExpansionModAnimationMessage with an animation name, the entity's id and an override flag,
 * and send it over each connection. handleData resolves the id in the receiving client's level and
 * calls setAnimationClientside, which swaps that layer's animation. The attack procedures also
 * read the layer key combat_expansion:player_animation directly when they run on the client, so
 * the key must match in every place.
 */
package net.mcreator.combat_expansion.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Gives every client player the combat_expansion:player_animation layer, and plays a named animation on it, on this client
 * or on every client through CombatExpansionModAnimationMessage.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("combat_expansion", "player_animation"), 42, SetupAnimationsProcedure::registerPlayerAnimation);
	}

	/**
	 * Each player gets a new ModifierLayer, so setting an animation on one player's layer leaves
	 * every other player's layer alone.
	 */
	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static record CombatExpansionModAnimationMessage(Component animation, int target, boolean override) {
		public CombatExpansionModAnimationMessage(FriendlyByteBuf buffer) {
			// Reads fields in the same order that buffer() writes them: component, int, boolean.
			// Changing one side alone corrupts every field after it.
			this(buffer.readComponent(), buffer.readInt(), buffer.readBoolean());
		}

		public static void buffer(CombatExpansionModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.writeComponent(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handleData(CombatExpansionModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			if (!context.getDirection().getReceptionSide().isServer()) {
				// The lookup and the animation change are queued onto the client's main thread
				// instead of running on the network thread. A packet received on the server does
				// nothing except get marked handled.
				context.enqueueWork(() -> {
					// If the id names no entity in this client's level, or names a non-player, the
					// instanceof test fails and nothing plays.
					Entity entity = Minecraft.m_91087_().f_91073_.getEntity(message.target);
					if (entity instanceof Player player)
						setAnimationClientside(player, message.animation.getString(), message.override);
				});
			}
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			CombatExpansionMod.addNetworkMessage(CombatExpansionModAnimationMessage.class, CombatExpansionModAnimationMessage::buffer, CombatExpansionModAnimationMessage::new, CombatExpansionModAnimationMessage::handleData);
		}
	}

	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player instanceof AbstractClientPlayer player_) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player_).get(new ResourceLocation("combat_expansion", "player_animation"));
			// With override false, a running animation is kept and the request is dropped. A
			// missing layer is skipped rather than failing.
			if (animation != null && (override || !animation.isActive())) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("combat_expansion", anim))));
			}
		}
	}
}
