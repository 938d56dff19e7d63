// Stand-in for net.minecraft.client.particle.SpriteSet: the sprites of one particle type (none here: no textures).
package net.minecraft.client.particle;

public interface SpriteSet {
}
