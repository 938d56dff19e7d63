// Stand-in for net.minecraft.world.entity.player.Abilities (survival by default).
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean instabuild;
}
