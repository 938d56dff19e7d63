// Stand-in for net.minecraft.world.level.Level: the entities of one side, ticked in order, and the blocks set in it; sounds
// it is asked to make are recorded so that a run can read them back. Particles show only on a client level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/**
 * Unlike the game's level, which holds entities and blocks in loaded chunks, everything here sits
 * in one entity list and one block map.
 */
public abstract class Level implements LevelAccessor {
	public record SoundRecord(SoundEvent sound) {
	}

	private final boolean clientSide;
	private final List<Entity> entities = new CopyOnWriteArrayList<>();
	public final List<SoundRecord> sounds = new CopyOnWriteArrayList<>();
	public final Random random = new Random();
	private Difficulty difficulty = Difficulty.NORMAL;
	private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	/** Adds the entity unless a listener of EntityJoinLevelEvent cancels it. */
	public boolean addFreshEntity(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	@Nullable
	public Entity getEntity(int id) {
		for (Entity entity : entities)
			if (entity.getId() == id)
				return entity;
		return null;
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public List<Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof Player player)
				players.add(player);
		return players;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.isAlive() && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public void tick() {
		for (Entity entity : entities)
			if (!entity.isRemoved())
				entity.tick();
		entities.removeIf(Entity::isRemoved);
	}

	// blocks: air everywhere but where something was set

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored and every call reports success, whereas the game uses the flags
		// for updates and can return false.
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public BlockHitResult m_45547_(ClipContext context) {
		return clip(context);
	}

	/** Walks the ray block by block from its start; the first block that is not air stops it, else it ends at the last block. */
	public BlockHitResult clip(ClipContext context) {
		// Any block that is not air stops the ray as a full cube, block and fluid modes are
		// ignored, and a ray meeting nothing still returns its last block instead of the game's
		// miss.
		Vec3 from = context.getFrom(), to = context.getTo();
		double[] start = {from.x(), from.y(), from.z()}, delta = {to.x() - from.x(), to.y() - from.y(), to.z() - from.z()};
		int[] cell = new int[3], step = new int[3];
		double[] tMax = new double[3], tDelta = new double[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = (int) Math.floor(start[i]);
			step[i] = delta[i] > 0 ? 1 : delta[i] < 0 ? -1 : 0;
			tDelta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1.0 / delta[i]);
			tMax[i] = step[i] == 0 ? Double.MAX_VALUE : tDelta[i] * (step[i] > 0 ? cell[i] + 1 - start[i] : start[i] - cell[i]);
		}
		while (true) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			int axis = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
			if (!getBlockState(pos).isAir() || tMax[axis] > 1)
				return new BlockHitResult(pos);
			cell[axis] += step[axis];
			tMax[axis] += tDelta[axis];
		}
	}

	/**
	 * Always true, where the game answers whether the chunk holding that position is loaded.
	 */
	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos, sound, source, volume, pitch);
	}

	/**
	 * Keeps only the sound event; position, source, volume and pitch are dropped, and no player
	 * hears anything as in the game.
	 */
	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundRecord(sound));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		playLocalSound(x, y, z, sound, source, volume, pitch, distanceDelay);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new SoundRecord(sound));
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public DamageSources damageSources() {
		return new DamageSources(registryAccess());
	}

	@Override
	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}
}
