/*
 * Supplies a model layer location named modelvindicator2 in the combat_expansion namespace, with a
 * layer definition built from an empty mesh.
 */
package net.mcreator.combat_expansion.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modelvindicator2 {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("combat_expansion", "modelvindicator2"), "main");

	/**
	 * Nothing is added to the mesh before creation; the texture width and height are both 64.
	 */
	public static LayerDefinition createBodyLayer() {
		return LayerDefinition.create(new MeshDefinition(), 64, 64);
	}
}
