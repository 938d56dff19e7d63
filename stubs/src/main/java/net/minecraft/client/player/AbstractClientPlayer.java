// Stand-in for net.minecraft.client.player.AbstractClientPlayer: a player as a client sees it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	protected AbstractClientPlayer(ClientLevel level, String name, Inventory inventory) {
		super(level, name, inventory);
	}
}
