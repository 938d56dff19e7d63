// Stand-in for net.minecraft.client.animation.AnimationDefinition: a model animation's length and its channels per bone.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
	public static class Builder {
		private final float length;
		private final Map<String, List<AnimationChannel>> animationByBone = new HashMap<>();

		private Builder(float length) {
			this.length = length;
		}

		public static Builder m_232275_(float length) {
			return withLength(length);
		}

		public static Builder withLength(float length) {
			return new Builder(length);
		}

		public Builder m_232279_(String bone, AnimationChannel animation) {
			return addAnimation(bone, animation);
		}

		public Builder addAnimation(String bone, AnimationChannel animation) {
			animationByBone.computeIfAbsent(bone, b -> new ArrayList<>()).add(animation);
			return this;
		}

		public AnimationDefinition m_232282_() {
			return build();
		}

		public AnimationDefinition build() {
			// Looping is always false here; the game's builder has looping() to set it true.
			return new AnimationDefinition(length, false, animationByBone);
		}
	}
}
