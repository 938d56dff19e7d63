// Stand-in for net.minecraft.client.model.geom.builders.LayerDefinition: a mesh and its texture size, baked into a part
// (the stand-in's meshes are empty and it reads no textures).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition();
	}

	public ModelPart bakeRoot() {
		return new ModelPart();
	}
}
