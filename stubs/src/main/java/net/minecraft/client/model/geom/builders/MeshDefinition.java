// Stand-in for net.minecraft.client.model.geom.builders.MeshDefinition: a model's parts before baking (none here).
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
