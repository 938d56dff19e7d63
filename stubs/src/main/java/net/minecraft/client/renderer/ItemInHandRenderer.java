// Stand-in for net.minecraft.client.renderer.ItemInHandRenderer: draws nothing; it keeps each item it is asked to draw, with
// the pose (a copy of the pose matrix) it would be drawn in.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
	public record Rendered(ItemStack stack, ItemDisplayContext displayContext, Matrix4f pose) {
	}

	public final List<Rendered> rendered = new ArrayList<>();

	public void m_269530_(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int light) {
		renderItem(entity, stack, displayContext, leftHand, poseStack, buffer, light);
	}

	public void renderItem(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int light) {
		rendered.add(new Rendered(stack, displayContext, new Matrix4f(poseStack.last().pose())));
	}
}
