// Stand-in for net.minecraft.client.animation.AnimationChannel: the keyframes of one target (position or rotation) of a bone.
package net.minecraft.client.animation;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
	public interface Target {
	}

	public interface Interpolation {
	}

	public static class Targets {
		public static final Target f_232250_ = new Target() {
		};
		public static final Target f_232251_ = new Target() {
		};
	}

	public static class Interpolations {
		public static final Interpolation f_232229_ = new Interpolation() {
		};
	}
}
