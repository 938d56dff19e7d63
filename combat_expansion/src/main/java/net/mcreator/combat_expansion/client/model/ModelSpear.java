/*
 * Provides the spear model that every spear projectile renderer bakes from LAYER_LOCATION. Each
 * renderer draws it by calling m_7695_, which renders the baked root part.
 */
package net.mcreator.combat_expansion.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder: the spear's geometry is not shipped, so the layer is an empty mesh.
 */
public class ModelSpear<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("combat_expansion", "model_spear"), "main");
	/**
	 * Holds the part baked from LAYER_LOCATION by the renderer that builds this model; m_7695_
	 * draws only this part.
	 */
	private final ModelPart root;

	public ModelSpear(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		// The two 32 arguments are the texture width and height given to LayerDefinition.create.
		return LayerDefinition.create(new MeshDefinition(), 32, 32);
	}

	/**
	 * The body is empty, so the limb, age and head values passed in never change the pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the pose stack, vertex consumer, light and overlay reach root.render; the red,
		// green, blue and alpha arguments are not passed on.
		root.render(poseStack, vertexConsumer, packedLight, packedOverlay);
	}
}
