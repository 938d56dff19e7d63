package net.mcreator.combat_expansion.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.combat_expansion.CombatExpansionMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * For each entity near (x, y, z), places two stacked blocks at its position and adds an effect to
 * living entities. It then queues a task that clears those blocks later.
 */
public class SpykeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// A zero-size box at the centre is grown by 6 / 2d = 3.0. Results are ordered by
			// m_20238_ against that centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Item entities are skipped. The caller is included only when it is a
				// TamableAnimal for which m_21830_ with itself is true. Whatever entity.m_20201_()
				// returns is always skipped.
				if (!(entityiterator instanceof ItemEntity) && (entityiterator != entity || (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt)))
						&& entityiterator != entity.m_20201_()) {
					BlockPos _lower = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
					BlockPos _upper = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_());
					world.m_7731_(_lower, Blocks.f_152588_.m_49966_(), 3);
					world.m_7731_(_upper, Blocks.f_152588_.m_49966_(), 3);
					if (entityiterator instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 40, 10, false, false));
					// The task clears both placed blocks where they were placed, wherever the
					// entity has moved since.
					CombatExpansionMod.queueServerWork(40, () -> {
						world.m_7731_(_lower, Blocks.f_50016_.m_49966_(), 3);
						world.m_7731_(_upper, Blocks.f_50016_.m_49966_(), 3);
					});
				}
			}
		}
	}
}
