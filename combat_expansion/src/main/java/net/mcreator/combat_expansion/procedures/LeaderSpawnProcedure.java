/*
 * Decides, when a non-player living entity joins a level, whether a zombie, skeleton or stray
 * becomes a leader. The odds depend on world difficulty. onEntityJoin passes the event's level and
 * entity to the private execute, and the public two-argument execute does the same with no event.
 * A chosen entity first gets IsLeader set to true and synced in its CombatExpansionModVariables
 * capability. It is then handed to ZombieLeaderSpawnProcedure or SkeletonLeaderSpawnProcedure.
 */
package net.mcreator.combat_expansion.procedures;

import javax.annotation.Nullable;

import net.mcreator.combat_expansion.network.CombatExpansionModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LeaderSpawnProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// ServerPlayer is a subclass of Player, so the Player check alone already turns both away;
		// only non-player living entities go on.
		if (!(entity instanceof LivingEntity) || (entity instanceof ServerPlayer) || (entity instanceof Player))
			return;
		// The flag check stops an entity that is already marked from rolling again on a later join
		// event. Every living entity carries the variables, so the flag set below is kept.
		if ((entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CombatExpansionModVariables.PlayerVariables())).IsLeader == false) {
			// Peaceful matches no branch, so nothing rolls. Each difficulty makes a first roll for
			// zombies and, only when that roll fails, a fresh second roll for skeletons and
			// strays. On EASY a skeleton therefore becomes a leader with chance 0.99 × 0.02 =
			// 0.0198, and a skeleton whose first roll passes gets nothing.
			if (world.m_46791_() == Difficulty.EASY) {
				if (Math.random() < 0.01) {
					// ZombifiedPiglin is a Zombie subclass, so it has to be excluded by name;
					// other Zombie subclasses such as husks and drowned pass.
					if (((entity instanceof Zombie _type0 && (!(entity instanceof ZombifiedPiglin _type1))))) {
						{
							// The flag is set and synced before the leader procedure runs. If the
							// capability is absent, ifPresent skips the write and the entity is
							// not marked.
							boolean _setval = true;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.IsLeader = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ZombieLeaderSpawnProcedure.execute(world, entity);
					}
				} else if (Math.random() < 0.02 && (((entity instanceof Skeleton _type4) || (entity instanceof Stray _type5)))) {
					{
						boolean _setval = true;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsLeader = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					SkeletonLeaderSpawnProcedure.execute(world, entity);
				}
			} else if (world.m_46791_() == Difficulty.NORMAL) {
				// NORMAL doubles the EASY odds: zombie 0.02, skeleton or stray 0.98 × 0.04 =
				// 0.0392.
				if (Math.random() < 0.02) {
					if (((entity instanceof Zombie _type8 && (!(entity instanceof ZombifiedPiglin _type9))))) {
						{
							boolean _setval = true;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.IsLeader = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ZombieLeaderSpawnProcedure.execute(world, entity);
					}
				} else if (Math.random() < 0.04 && (((entity instanceof Skeleton _type12) || (entity instanceof Stray _type13)))) {
					{
						boolean _setval = true;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsLeader = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					SkeletonLeaderSpawnProcedure.execute(world, entity);
				}
			} else if (world.m_46791_() == Difficulty.HARD) {
				// HARD: zombie 0.04, skeleton or stray 0.96 × 0.06 = 0.0576.
				if (Math.random() < 0.04) {
					if (((entity instanceof Zombie _type16 && (!(entity instanceof ZombifiedPiglin _type17))))) {
						{
							boolean _setval = true;
							entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.IsLeader = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						ZombieLeaderSpawnProcedure.execute(world, entity);
					}
				} else if (Math.random() < 0.06 && (((entity instanceof Skeleton _type20) || (entity instanceof Stray _type21)))) {
					{
						boolean _setval = true;
						entity.getCapability(CombatExpansionModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsLeader = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					SkeletonLeaderSpawnProcedure.execute(world, entity);
				}
			}
		}
	}
}
