// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry: the animations shipped as
// assets/<ns>/player_animation/<name>.json, found by id; null when there is no such file.
package dev.kosmx.playerAnim.minecraftApi;

import javax.annotation.Nullable;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationRegistry {
	@Nullable
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		String path = "assets/" + id.getNamespace() + "/player_animation/" + id.getPath() + ".json";
		return PlayerAnimationRegistry.class.getClassLoader().getResource(path) == null ? null : new KeyframeAnimation(id.getPath());
	}
}
