// Stand-in for net.minecraft.client.particle.TextureSheetParticle: a particle drawn with a sprite picked from its sprite set
// (the stand-in reads no textures, so it keeps the set it picked from).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	public SpriteSet pickedFrom;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public void m_108335_(SpriteSet sprites) {
		pickSprite(sprites);
	}

	public void pickSprite(SpriteSet sprites) {
		pickedFrom = sprites;
	}
}
