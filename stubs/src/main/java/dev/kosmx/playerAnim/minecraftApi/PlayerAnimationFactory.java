// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory: makes a player's layer by id.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	@Nullable
	IAnimation invoke(AbstractClientPlayer player);

	class FactoryHolder {
		private final Map<ResourceLocation, PlayerAnimationFactory> factories = new LinkedHashMap<>();

		public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
			// Priority is ignored here; in the game it sets the layer's order in the player's
			// animation stack.
			factories.put(id, factory);
		}

		Map<ResourceLocation, IAnimation> build(AbstractClientPlayer player) {
			Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();
			factories.forEach((id, factory) -> {
				IAnimation layer = factory.invoke(player);
				if (layer != null)
					layers.put(id, layer);
			});
			return layers;
		}
	}
}
