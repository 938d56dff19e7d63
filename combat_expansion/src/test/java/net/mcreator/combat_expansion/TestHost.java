package net.mcreator.combat_expansion;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.ModLoader;

/**
 * Shared set-up of the tests: the mod loaded through the stand-in loader, a fresh server at Peaceful and one logged-in
 * player with its client copy.
 */
public class TestHost {
	public final MinecraftServer server;
	public final ServerPlayer player;
	public final LocalPlayer client;

	public TestHost(String... otherMods) {
		ModLoader.loadMods(otherMods);
		server = new MinecraftServer();
		player = server.logIn("Steve");
		client = server.getClient().f_91074_;
		// No zombie or skeleton rolls leadership (and its gear) by chance; a test that wants the roll sets another difficulty.
		server.overworld().setDifficulty(Difficulty.PEACEFUL);
	}

	/** A mob of that kind joining the level at (x, 0, z); the player stands at the origin looking along +z. */
	public <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		T entity = type.create(server.overworld());
		entity.setPos(x, 0, z);
		server.overworld().addFreshEntity(entity);
		return entity;
	}

	public static CombatExpansionModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The name of the animation on the player's combat_expansion:player_animation layer, or null. */
	public static String animation(AbstractClientPlayer player) {
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("combat_expansion", "player_animation"));
		return layer.getAnimation() instanceof KeyframeAnimationPlayer played ? (String) played.getData().extraData.get("name") : null;
	}
}
