// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

/** Blocks by position (air where none was set), their block entities, and the entities in the level. */
public abstract class Level implements LevelAccessor, LevelReader {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));

	public final boolean f_46443_, isClientSide;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final GameRules gameRules;
	private final DamageSources damageSources = new DamageSources();
	protected final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
	/** The positions of the blocks that take random ticks. */
	protected final java.util.Set<BlockPos> randomTicking = ConcurrentHashMap.newKeySet();
	private final Map<BlockPos, BlockEntity> blockEntities = new ConcurrentHashMap<>();
	protected final List<Entity> entities = new CopyOnWriteArrayList<>();
	protected long gameTime, dayTime;
	private ResourceKey<Biome> biome;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, GameRules gameRules) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
		this.isClientSide = isClientSide;
		this.gameRules = gameRules;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	/** The lowest block height: -64 in the overworld, 0 elsewhere. */
	public int m_141937_() {
		return dimension == f_46428_ ? -64 : 0;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public long m_46467_() {
		return gameTime;
	}

	public long m_46468_() {
		return dayTime;
	}

	/** Day from sunrise (0) to sunset (13000) of each 24000-tick day. */
	public boolean m_46461_() {
		return Math.floorMod(dayTime, 24000L) < 13000L;
	}

	/** Every chunk is there: blocks are air wherever none was set. */
	public boolean m_7232_(int chunkX, int chunkZ) {
		return true;
	}

	/** Open to the sky: no block stands above it in its column. */
	public boolean m_45527_(BlockPos pos) {
		return pos.m_123342_() >= m_6924_(Heightmap.Types.MOTION_BLOCKING, pos.m_123341_(), pos.m_123343_());
	}

	/**
	 * Always NORMAL here; Minecraft reads the difficulty set for the level.
	 */
	public Difficulty m_46791_() {
		return Difficulty.NORMAL;
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	/** The stand-in's levels have one biome each: the dimension's own, unless set. */
	public Holder<Biome> m_204166_(BlockPos pos) {
		ResourceKey<Biome> key = biome != null ? biome : dimension == f_46429_ ? Biomes.f_48209_ : dimension == f_46430_ ? Biomes.f_48210_ : Biomes.f_48202_;
		return new Holder.Reference<>(key, Biome.get(key));
	}

	public void setBiome(ResourceKey<Biome> biome) {
		this.biome = biome;
	}

	public GameRules m_46469_() {
		return gameRules;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Every position counts as loaded here, even outside the build height, unlike Minecraft.
	 */
	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	/** Replaces the block; the old block's entity goes, and an entity block gets a new one. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// flags is ignored here: no neighbour updates, client sync or build-height check, all of
		// which Minecraft does.
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.m_60823_())
			randomTicking.add(pos);
		else
			randomTicking.remove(pos);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
				if (blockEntity != null) {
					blockEntity.m_142339_(this);
					blockEntities.put(pos, blockEntity);
				}
			}
		}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		// Always leaves air, whatever isMoving says; Minecraft puts the block's fluid in its
		// place.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** Breaks the block as an explosion or the game would, dropping its items when asked. */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		if (drop)
			Block.m_49881_(state, this, pos, m_7702_(pos), null, net.minecraft.world.item.ItemStack.f_41583_);
		return m_7471_(pos, false);
	}

	/**
	 * Always accepted here, even the same entity twice; Minecraft can refuse an entity.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> m_6249_(Entity except, AABB area, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities)
			if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(area) && filter.test(e))
				found.add(e);
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
		return m_6443_(type, area, e -> true);
	}

	public List<Entity> m_45933_(Entity except, AABB area) {
		return m_6249_(except, area, e -> true);
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : m_6249_(null, area, type::isInstance))
			if (filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	/** Water blocks are still water sources; there are no other fluids. */
	public FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_278721_() ? FluidState.WATER : FluidState.EMPTY;
	}

	/** Vibrations: the stand-in has no listeners. */
	public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
	}

	public boolean m_46758_(BlockPos pos) {
		return false;
	}

	/** One above the highest block at (x, z) (for the motion-blocking maps, the highest with collision; the stand-in has no leaves), or the bottom of the world if there is none. */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		boolean motion = type == Heightmap.Types.MOTION_BLOCKING || type == Heightmap.Types.MOTION_BLOCKING_NO_LEAVES;
		int top = -64;
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
			BlockPos pos = block.getKey();
			if (pos.m_123341_() == x && pos.m_123343_() == z && (!motion || block.getValue().m_60734_().properties().hasCollision))
				top = Math.max(top, pos.m_123342_() + 1);
		}
		return top;
	}

	public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
		return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_());
	}

	public List<? extends Player> m_6907_() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).filter(p -> !p.m_213877_()).toList();
	}

	/** The nearest player, within maxDistance unless it is negative. */
	public Player m_45930_(Entity entity, double maxDistance) {
		Player nearest = null;
		for (Player player : m_6907_()) {
			double d = player.m_20280_(entity);
			if ((maxDistance < 0 || d < maxDistance * maxDistance) && (nearest == null || d < nearest.m_20280_(entity)))
				nearest = player;
		}
		return nearest;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/** Posts ExplosionEvent.Detonate, then hurts the entities within twice the power, closer ones more, and breaks the blocks within the power that are weaker than it and that its source lets break. */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		explode(source, x, y, z, power, false, interaction);
	}

	/**
	 * fire is ignored: no fire is placed, unlike Minecraft.
	 */
	public void explode(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
		if (f_46443_)
			return;
		double reach = power * 2.0;
		List<Entity> hit = m_45933_(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach));
		Explosion explosion = new Explosion(source);
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, explosion));
		for (Entity entity : hit) {
			// No block shields an entity here; Minecraft scales this damage by how much of the
			// entity the blast can see.
			double d = Math.sqrt(entity.m_20275_(x, y, z)) / reach;
			if (d <= 1.0) {
				double impact = 1.0 - d;
				entity.m_6469_(damageSources.explosion(source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
			}
		}
		if (interaction == ExplosionInteraction.NONE)
			return;
		int r = (int) Math.ceil(power);
		BlockPos center = BlockPos.m_274561_(x, y, z);
		for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-r, -r, -r), center.m_7918_(r, r, r))) {
			BlockState state = m_8055_(pos);
			if (!state.m_60795_() && pos.m_123331_(center) <= power * power && state.m_60734_().properties().explosionResistance < power * 1.3F && (source == null || source.m_7349_(explosion, this, pos, state, power)))
				m_46961_(pos, true);
		}
	}

	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

	/**
	 * Particles and sounds do nothing here; Minecraft sends them to nearby clients.
	 */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
}
