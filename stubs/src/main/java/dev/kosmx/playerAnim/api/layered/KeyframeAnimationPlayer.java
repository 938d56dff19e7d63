// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer: plays one keyframe animation.
package dev.kosmx.playerAnim.api.layered;

import java.util.Objects;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.data = Objects.requireNonNull(animation, "animation");
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		// Always true, unlike the game's, which stops when finished.
		return true;
	}
}
