// Stand-in for net.minecraft.client.model.geom.ModelPart: a baked part. The stand-in's meshes hold no cubes, so a part
// draws nothing.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
	}
}
