/*
 * Draws netherite spear projectile entities with the shared ModelSpear layer, which is baked once
 * in the constructor. Each render call rotates the pose stack by the entity's interpolated yaw and
 * pitch, draws the model with one fixed texture, and then calls the base renderer.
 */
package net.mcreator.combat_expansion.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.combat_expansion.client.model.ModelSpear;
import net.mcreator.combat_expansion.entity.NetheriteSpearProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class NetheriteSpearProjectileRenderer extends EntityRenderer<NetheriteSpearProjectileEntity> {
	private static final ResourceLocation texture = new ResourceLocation("combat_expansion:textures/entities/netherite_spear_projectile.png");
	private final ModelSpear model;

	public NetheriteSpearProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The model is baked from ModelSpear.LAYER_LOCATION here and reused for every netherite
		// spear drawn.
		model = new ModelSpear(context.bakeLayer(ModelSpear.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(NetheriteSpearProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.m_5478_(entityIn)));
		poseStack.m_85836_();
		// The yaw argument is lerp(partialTicks, yRotO, getYRot()) - 90. With 0.75, 0 and 80 it
		// comes to 60 - 90 = -30.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.lerp(partialTicks, entityIn.yRotO, entityIn.getYRot()) - 90));
		// The pitch argument is 90 + lerp(partialTicks, xRotO, getXRot()). With 0.75, 0 and 40 it
		// comes to 90 + 30 = 120.
		poseStack.m_252781_(Axis.f_252403_.m_252977_(90 + Mth.lerp(partialTicks, entityIn.xRotO, entityIn.getXRot())));
		// The 1, 1, 1, 0.0625f values are not forwarded by ModelSpear's m_7695_, so they do not
		// affect this draw.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(NetheriteSpearProjectileEntity entity) {
		return texture;
	}
}
