package net.mcreator.combat_expansion.procedures;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.combat_expansion.init.CombatExpansionModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DripstonespikeProcedure {
	/**
	 * One count per ticking player, so each player, and the server's and the client's copy of one
	 * player, count their own ticks with the shield.
	 */
	private static final Map<LivingEntity, Integer> tickCounters = Collections.synchronizedMap(new WeakHashMap<>());

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase, so each player tick counts once.
		if (event.phase == TickEvent.Phase.END) {
			LivingEntity player = event.player;
			ItemStack heldItem = player.getUseItem();

			// Check if the player is currently using the shield item
			if (heldItem.getItem() == CombatExpansionModItems.DRIPSTONE_SHIELD.get()) {
				int tickCounter = tickCounters.merge(player, 1, Integer::sum);

				// Execute the logic every 5 ticks
				if (tickCounter >= 5) {
					tickCounters.remove(player);
					execute(event.player.level(), player.getX(), player.getY(), player.getZ(), player);
				}
			}
		}
	}

	private static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || !(entity instanceof LivingEntity)) {
			return;
		}

		LivingEntity livingEntity = (LivingEntity) entity;

		// Base damage
		float damage = 4.0F;

		// Get the Thorns enchantment level (for a shield)
		int thornsLevel = EnchantmentHelper.getItemEnchantmentLevel(Enchantments.THORNS, livingEntity.getUseItem());

		// Adjust damage based on the Thorns enchantment level
		if (thornsLevel == 1) {
			damage *= 1.5; // Little bit more damage
		} else if (thornsLevel == 2) {
			damage *= 2.0; // Double damage
		} else if (thornsLevel == 3) {
			damage *= 3.0; // Triple damage
		}

		// Calculate the area in front of the player
		Vec3 eyePosition = new Vec3(x, y + livingEntity.getEyeHeight(), z);
		Vec3 lookVector = livingEntity.getLookAngle();
		// The box spans the feet and the point 2 blocks from the eyes along the look direction, so
		// mobs shorter than the eyes are in it too. Looking straight along one axis gives a box
		// with no width across it, so only entities crossing that plane are hit.
		AABB detectionArea = new AABB(new Vec3(x, y, z), eyePosition.add(lookVector.scale(2.0)));

		// Find entities in the detection area, excluding the player
		List<Entity> targetEntities = world.getEntitiesOfClass(Entity.class, detectionArea, e -> e != entity && e instanceof LivingEntity);

		// Apply damage to each target entity
		for (Entity target : targetEntities) {
			if (target instanceof LivingEntity) {
				// Inflict damage
				target.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.THORNS), livingEntity), damage);
			}
		}
	}
}
