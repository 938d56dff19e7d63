package example;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Plays the host's part for one moment: loads the mod through the stand-in, logs a player in, prints what the mod
 * registered, then lets the player take up a greatsword and hit a zombie, printing the player's variables as the server
 * and the client see them and the pose on the client.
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
		// One moment of play: the player takes up an iron greatsword and hits a zombie in front of it.
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(CombatExpansionModItems.IRON_GREATSWORD.get()));
		Zombie zombie = EntityType.ZOMBIE.create(server.overworld());
		zombie.setPos(0, 0, 2);
		server.overworld().addFreshEntity(zombie);
		server.tick(20);
		print(server, "Holding an iron greatsword");
		player.attack(zombie);
		player.swing(InteractionHand.MAIN_HAND);
		server.tick();
		print(server, "After the hit (zombie health " + zombie.getHealth() + " of " + zombie.getMaxHealth() + ")");
	}

	private static void print(MinecraftServer server, String moment) {
		LocalPlayer client = server.getClient().f_91074_;
		ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(client).get(new ResourceLocation("combat_expansion", "player_animation"));
		System.out.println(moment + ":");
		for (Entity side : new Entity[]{server.overworld().players().get(0), client})
			System.out.println("  " + (side.m_9236_().m_5776_() ? "client" : "server") + " sees WeaponMode=\"" + vars(side).WeaponMode + "\" swordhit=" + vars(side).swordhit + " hit=" + vars(side).hit
					+ " bettercombat=" + CombatExpansionModVariables.WorldVariables.get(side.m_9236_()).bettercombat);
		System.out.println("  client pose: " + (layer.getAnimation() instanceof KeyframeAnimationPlayer played ? played.getData().extraData.get("name") : "none"));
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
