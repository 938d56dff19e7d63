// Stand-in for net.minecraft.client.player.LocalPlayer: the client's own player; same id as its ServerPlayer, and the
// same inventory (the server's copy is mirrored to the client).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.getScoreboardName(), serverPlayer.getInventory());
		setId(serverPlayer.getId());
		setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
	}
}
