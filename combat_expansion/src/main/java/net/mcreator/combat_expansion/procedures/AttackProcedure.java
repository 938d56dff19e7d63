/*
 * Times each attack per player on every player tick. Once hit is set, SpecialAttack is not, and
 * the world's bettercombat flag is off, the player's tick counter in the capability goes up by
 * one. The held weapon then picks the swing length: longsword tag or a claymore name 8 ticks,
 * hammer tag 8, twinblades tagged in both stacks 10, other ids containing sword 7. When the count
 * reaches that length, tick, that weapon's flag and hit are cleared together, and each write is
 * followed by syncPlayerVariables. The branches are tested in that order, so the first match wins.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AttackProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the counter advances once per player tick rather than once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers that have no event; the body never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	// Counts the ticks of a running attack and ends it once the held weapon's swing time has passed
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When bettercombat is true, which BettercombatibilityProcedure stores if that mod is
		// loaded, no counting or resetting happens at all.
		if (!CombatExpansionModVariables.WorldVariables.get(world).bettercombat) {
			if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).hit
					&& !entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).SpecialAttack) {
				{
					// The new value is computed from a read before the write. If the capability is
					// absent, the read falls back to a fresh PlayerVariables and ifPresent skips
					// the write, so nothing is stored.
					double _setval = entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).tick + 1;
					entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Because the increment comes first, a hit starting from 0 is timed like this:
				// ticks 1 to 7 pass, and on the eighth tick the count is 8, meets the >= 8 test
				// and everything resets.
				if ((entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))
						|| ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_()
								: ItemStack.f_41583_).m_41720_()).toString().contains("claymore")) {
					if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).tick >= 8) {
						{
							// tick, the weapon flag and hit are reset together. The next attack
							// then starts at 0, and with hit cleared ClickonblockProcedure can
							// dispatch again.
							double _setval = 0;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.tick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = false;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.longsword = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = false;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hit = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// Reached only when the item is neither longsword-tagged nor has claymore in
					// its id.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:hammer")))) {
						if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).tick >= 8) {
							{
								double _setval = 0;
								entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.tick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								boolean _setval = false;
								entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.hammer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								boolean _setval = false;
								entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.hit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					} else {
						// Both stacks, m_21205_ and m_21206_, must carry the twinblades tag. With
						// only one tagged blade, control falls through to the sword id check.
						if ((entity instanceof LivingEntity _livEnt
								? _livEnt.m_21205_()
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades")))
								&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
										: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:twinblades")))) {
							// Twinblades use the longest window, 10 ticks, so the reset comes on
							// the tenth counted tick.
							if (entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).tick >= 10) {
								{
									double _setval = 0;
									entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tick = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									boolean _setval = false;
									entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Twinblades = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									boolean _setval = false;
									entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.hit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else {
							// The test matches on the full registry id string, so any item whose
							// id contains sword qualifies. The tick test sits inside this same
							// condition, so before 7 nothing happens. If the held item matches no
							// branch, hit stays set and tick keeps rising. Switching to a matching
							// weapon whose threshold is already passed then resets everything on
							// the next tick.
							if (ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21205_()
									: ItemStack.f_41583_).m_41720_()).toString().contains("sword")
									&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:longswords")))
									&& entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables()).tick >= 7) {
								{
									double _setval = 0;
									entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tick = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									boolean _setval = false;
									entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.sword = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									boolean _setval = false;
									entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.hit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
