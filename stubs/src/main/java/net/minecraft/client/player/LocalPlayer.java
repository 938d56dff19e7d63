// Stand-in for net.minecraft.client.player.LocalPlayer: the client's own player; same id as its ServerPlayer, and its own
// copy of the inventory, which the server keeps in step.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.getScoreboardName(), new Inventory());
		setId(serverPlayer.getId());
		setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
	}
}
