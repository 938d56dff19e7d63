// Stand-in for com.mojang.blaze3d.vertex.PoseStack: a stack of pose matrices (JOML).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Matrix4f());
	}

	public void m_85836_() {
		pushPose();
	}

	public void pushPose() {
		poses.push(new Matrix4f(poses.peek()));
	}

	public void m_85849_() {
		popPose();
	}

	public void popPose() {
		poses.pop();
	}

	public void m_252880_(float x, float y, float z) {
		translate(x, y, z);
	}

	public void translate(float x, float y, float z) {
		poses.peek().translate(x, y, z);
	}

	public void m_252781_(Quaternionf rotation) {
		mulPose(rotation);
	}

	public void mulPose(Quaternionf rotation) {
		poses.peek().rotate(rotation);
	}

	public Pose last() {
		return new Pose(poses.peek());
	}

	/**
	 * Holds only the pose matrix, unlike the game's Pose, which also carries a normal matrix.
	 */
	public record Pose(Matrix4f pose) {
	}
}
