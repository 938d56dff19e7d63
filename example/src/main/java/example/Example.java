package example;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Plays the host's part for one moment: loads the mod through the stand-in, logs a player in, and prints what the mod
 * registered and the player's variables as the server and the client see them.
 */
public class Example {
	public static void main(String[] args) {
		ModLoader.loadMods();
		System.out.println("Loaded mods: " + ModList.get().getModIds());
		print("Sounds", ForgeRegistries.SOUND_EVENTS);
		print("Particle types", ForgeRegistries.PARTICLE_TYPES);
		print("Items", ForgeRegistries.ITEMS);
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = server.logIn("Steve");
		CombatExpansionModVariables.PlayerVariables vars = vars(player);
		vars.WeaponMode = "longsword";
		vars.swordhit = 1;
		vars.syncPlayerVariables(player);
		server.tick();
		for (Entity side : new Entity[]{player, server.getClient().f_91074_})
			System.out.println((side.m_9236_().m_5776_() ? "Client" : "Server") + " sees WeaponMode=\"" + vars(side).WeaponMode + "\" swordhit=" + vars(side).swordhit + " bettercombat="
					+ CombatExpansionModVariables.WorldVariables.get(side.m_9236_()).bettercombat);
	}

	private static CombatExpansionModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables());
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		StringBuilder ids = new StringBuilder();
		for (Object value : registry.getValues())
			if (castKey(registry, value).startsWith("combat_expansion:"))
				ids.append(ids.length() == 0 ? "" : ", ").append(castKey(registry, value));
		System.out.println(what + ": " + ids);
	}

	@SuppressWarnings("unchecked")
	private static <V> String castKey(IForgeRegistry<V> registry, Object value) {
		return String.valueOf(registry.getKey((V) value));
	}
}
