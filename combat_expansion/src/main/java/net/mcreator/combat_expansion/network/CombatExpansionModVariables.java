/*
 * Holds the mod's shared state and keeps the client copies in step with the server. A world-wide
 * bettercombat flag lives in SavedData on the server and in a static copy on the client.
 * Per-entity combat flags and counters live in a PlayerVariables capability that is saved to NBT
 * with its entity. Both travel to clients as NBT inside two network messages. World data is sent
 * on login and on syncData. Player data is sent on login, respawn and dimension change, and
 * whenever a procedure calls syncPlayerVariables. PlayerEvent.Clone carries every player field
 * over to the new player object.
 */
package net.mcreator.combat_expansion.network;

import java.util.function.Supplier;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CombatExpansionModVariables {
	/**
	 * The attack-reach modifier that AttributesProcedure last built for a held weapon.
	 */
	public static AttributeModifier atkr = null;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its encoder (buffer), its decoding constructor and its
		// handler. The send calls further down depend on both messages being registered here
		// during common setup.
		CombatExpansionMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CombatExpansionMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server side sends. A player without the capability is sent a fresh default
			// PlayerVariables. The respawn and dimension-change handlers below do the same, so the
			// client copy is sent again after those events.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// By the time Clone fires, the old player's capabilities have been invalidated.
			// reviveCaps makes them readable for the copy, and invalidateCaps closes them again
			// afterwards.
			event.getOriginal().reviveCaps();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// All 25 fields are copied whatever caused the clone, so combat state also survives
			// death. Any field added to PlayerVariables must also be added here, in writeNBT, in
			// readNBT and in the sync handler.
			clone.sword = original.sword;
			clone.longsword = original.longsword;
			clone.Twinblades = original.Twinblades;
			clone.hammer = original.hammer;
			clone.SpearT = original.SpearT;
			clone.hit = original.hit;
			clone.SpecialAttack = original.SpecialAttack;
			clone.atktest = original.atktest;
			clone.blocking = original.blocking;
			clone.parry = original.parry;
			clone.katana = original.katana;
			clone.halberts = original.halberts;
			clone.longweapons = original.longweapons;
			clone.SpecialAttackReady = original.SpecialAttackReady;
			clone.dashing = original.dashing;
			clone.Critic = original.Critic;
			clone.idle = original.idle;
			clone.IsLeader = original.IsLeader;
			clone.tick = original.tick;
			clone.swordhit = original.swordhit;
			clone.hitcount = original.hitcount;
			clone.test = original.test;
			clone.UseItem = original.UseItem;
			clone.criticalreach = original.criticalreach;
			clone.WeaponMode = original.WeaponMode;
			event.getOriginal().invalidateCaps();
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// Sends only to the player who has just joined, so that player's clientSide copy
				// is replaced with the server's value.
				WorldVariables worlddata = WorldVariables.get(event.getEntity().m_9236_());
				if (worlddata != null)
					CombatExpansionMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(worlddata));
			}
		}
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "combat_expansion_worldvars";
		public boolean bettercombat = false;

		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A key missing from the saved tag reads as false, because getBoolean returns false
			// for absent keys.
			bettercombat = nbt.getBoolean("bettercombat");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes the one key that read restores. The same output is the payload of
			// SavedDataSyncMessage.
			nbt.putBoolean("bettercombat", bettercombat);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the data for saving first. The broadcast to every player happens only when the
			// world is a server-side Level.
			this.setDirty();
			if (world instanceof Level level && !level.m_5776_())
				CombatExpansionMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The copy that get returns on the client. It starts at defaults and is replaced as a
		 * whole by each SavedDataSyncMessage the client receives.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Loads the DATA_NAME entry from the level's data storage, or creates and
				// registers a new one if there is none. Repeated calls on the same level therefore
				// return the same object.
				return level.getDataStorage().computeIfAbsent(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final WorldVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding side: rebuilds a new WorldVariables from the NBT that buffer wrote.
			this.data = WorldVariables.load(buffer.readNbt());
		}

		public SavedDataSyncMessage(WorldVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The replacement runs on the main thread through enqueueWork, and only on the
			// receiving client. A copy that reaches the server is ignored.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					WorldVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attached to every LivingEntity, not only to players, so mobs carry these fields as
			// well. syncPlayerVariables sends only for a ServerPlayer, so a mob's values are never
			// sent by it.
			if (event.getObject() instanceof LivingEntity)
				event.addCapability(new ResourceLocation("combat_expansion", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always returns the same playerVariables object, so every lookup on one
		 * entity reads and changes a single instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored. Only PLAYER_VARIABLES_CAPABILITY is served, and any other
			// capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// The cast holds for data written by serializeNBT, which always produces a CompoundTag
			// through writeNBT.
			playerVariables.readNBT((CompoundTag) nbt);
		}
	}

	public static class PlayerVariables {
		public boolean sword = false;
		public boolean longsword = false;
		public boolean Twinblades = false;
		public boolean hammer = false;
		public boolean SpearT = false;
		public boolean hit = false;
		public boolean SpecialAttack = false;
		public boolean atktest = false;
		public boolean blocking = false;
		public boolean parry = false;
		public boolean katana = false;
		public boolean halberts = false;
		public boolean longweapons = false;
		public boolean SpecialAttackReady = false;
		public boolean dashing = false;
		public boolean Critic = false;
		public boolean idle = false;
		public boolean IsLeader = false;
		public double tick = 0;
		public double swordhit = 0;
		public double hitcount = 0;
		public double test = 0;
		public double UseItem = 0;
		public double criticalreach = 0;
		public String WeaponMode = "";
		/**
		 * Sends a full snapshot of this object to its own player only. For any other entity it
		 * does nothing, so callers can call it without checking the type.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CombatExpansionMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			// Each key is exactly the field name, and readNBT reads the same keys. An absent key
			// reads back as false, 0 or an empty string.
			CompoundTag nbt = new CompoundTag();
			nbt.putBoolean("sword", sword);
			nbt.putBoolean("longsword", longsword);
			nbt.putBoolean("Twinblades", Twinblades);
			nbt.putBoolean("hammer", hammer);
			nbt.putBoolean("SpearT", SpearT);
			nbt.putBoolean("hit", hit);
			nbt.putBoolean("SpecialAttack", SpecialAttack);
			nbt.putBoolean("atktest", atktest);
			nbt.putBoolean("blocking", blocking);
			nbt.putBoolean("parry", parry);
			nbt.putBoolean("katana", katana);
			nbt.putBoolean("halberts", halberts);
			nbt.putBoolean("longweapons", longweapons);
			nbt.putBoolean("SpecialAttackReady", SpecialAttackReady);
			nbt.putBoolean("dashing", dashing);
			nbt.putBoolean("Critic", Critic);
			nbt.putBoolean("idle", idle);
			nbt.putBoolean("IsLeader", IsLeader);
			nbt.putDouble("tick", tick);
			nbt.putDouble("swordhit", swordhit);
			nbt.putDouble("hitcount", hitcount);
			nbt.putDouble("test", test);
			nbt.putDouble("UseItem", UseItem);
			nbt.putDouble("criticalreach", criticalreach);
			nbt.putString("WeaponMode", WeaponMode);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			sword = nbt.getBoolean("sword");
			longsword = nbt.getBoolean("longsword");
			Twinblades = nbt.getBoolean("Twinblades");
			hammer = nbt.getBoolean("hammer");
			SpearT = nbt.getBoolean("SpearT");
			hit = nbt.getBoolean("hit");
			SpecialAttack = nbt.getBoolean("SpecialAttack");
			atktest = nbt.getBoolean("atktest");
			blocking = nbt.getBoolean("blocking");
			parry = nbt.getBoolean("parry");
			katana = nbt.getBoolean("katana");
			halberts = nbt.getBoolean("halberts");
			longweapons = nbt.getBoolean("longweapons");
			SpecialAttackReady = nbt.getBoolean("SpecialAttackReady");
			dashing = nbt.getBoolean("dashing");
			Critic = nbt.getBoolean("Critic");
			idle = nbt.getBoolean("idle");
			IsLeader = nbt.getBoolean("IsLeader");
			tick = nbt.getDouble("tick");
			swordhit = nbt.getDouble("swordhit");
			hitcount = nbt.getDouble("hitcount");
			test = nbt.getDouble("test");
			UseItem = nbt.getDouble("UseItem");
			criticalreach = nbt.getDouble("criticalreach");
			WeaponMode = nbt.getString("WeaponMode");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding starts from a new default object and fills every field from the received
			// NBT.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The fields are copied into the local player's existing capability object,
					// because the provider always hands out that one instance. Without the
					// capability, the values land in a throwaway default object and are dropped.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.sword = message.data.sword;
					variables.longsword = message.data.longsword;
					variables.Twinblades = message.data.Twinblades;
					variables.hammer = message.data.hammer;
					variables.SpearT = message.data.SpearT;
					variables.hit = message.data.hit;
					variables.SpecialAttack = message.data.SpecialAttack;
					variables.atktest = message.data.atktest;
					variables.blocking = message.data.blocking;
					variables.parry = message.data.parry;
					variables.katana = message.data.katana;
					variables.halberts = message.data.halberts;
					variables.longweapons = message.data.longweapons;
					variables.SpecialAttackReady = message.data.SpecialAttackReady;
					variables.dashing = message.data.dashing;
					variables.Critic = message.data.Critic;
					variables.idle = message.data.idle;
					variables.IsLeader = message.data.IsLeader;
					variables.tick = message.data.tick;
					variables.swordhit = message.data.swordhit;
					variables.hitcount = message.data.hitcount;
					variables.test = message.data.test;
					variables.UseItem = message.data.UseItem;
					variables.criticalreach = message.data.criticalreach;
					variables.WeaponMode = message.data.WeaponMode;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
