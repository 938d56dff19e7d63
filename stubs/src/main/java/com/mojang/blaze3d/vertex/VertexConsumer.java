// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: where a model's vertices go (the stand-in's models have none).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
