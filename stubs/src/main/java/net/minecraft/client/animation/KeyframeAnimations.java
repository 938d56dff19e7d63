// Stand-in for net.minecraft.client.animation.KeyframeAnimations: keyframe values as the game stores them.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public class KeyframeAnimations {
	public static Vector3f m_253126_(float x, float y, float z) {
		return posVec(x, y, z);
	}

	/** Positions are stored with y flipped, as the game's model space points y down. */
	public static Vector3f posVec(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		return degreeVec(x, y, z);
	}

	public static Vector3f degreeVec(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}
}
