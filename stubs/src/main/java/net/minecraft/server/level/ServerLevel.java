// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashSet;

import java.io.File;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.level.ChunkEvent;

public class ServerLevel extends Level implements ServerLevelAccessor, WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);
	private final Set<Long> forcedChunks = new LinkedHashSet<>();
	/** The first air layer over the flat terrain. */
	public static final int SURFACE = 50;
	private boolean generating;
	private boolean raining, thundering;
	private final StructureManager structures = new StructureManager();
	private final Map<ChunkPos, LevelChunk> chunks = new java.util.concurrent.ConcurrentHashMap<>();
	private final Set<ChunkPos> generated = java.util.concurrent.ConcurrentHashMap.newKeySet();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, GameRules gameRules) {
		super(dimension, false, gameRules);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(new java.io.File(storageFolder(server.m_6237_(), dimension), "data"));
	}

	/** The level's folder in the world, as the game lays it out: the overworld at its root, the nether in DIM-1, the end in DIM1, others under dimensions/<ns>/<path>. */
	private static java.io.File storageFolder(java.io.File world, ResourceKey<Level> dimension) {
		if (dimension == Level.f_46428_)
			return world;
		if (dimension == Level.f_46429_ || dimension == Level.f_46430_)
			return new java.io.File(world, dimension == Level.f_46429_ ? "DIM-1" : "DIM1");
		return new java.io.File(world, "dimensions/" + dimension.m_135782_().m_135827_() + "/" + dimension.m_135782_().m_135815_());
	}

	public DimensionType m_6042_() {
		return new DimensionType(m_46472_() == f_46429_, m_46472_() == f_46428_);
	}

	public int m_141937_() {
		return m_46472_() == f_46428_ ? -64 : 0;
	}

	public long m_7328_() {
		return server.seed;
	}

	public StructureTemplateManager m_215082_() {
		return server.templates;
	}

	/** Flat terrain below SURFACE in the three vanilla dimensions, for positions never set; the mod's flat dimensions are empty. */
	private BlockState terrain(BlockPos pos) {
		Block block = m_46472_() == f_46428_ ? Blocks.f_50069_ : m_46472_() == f_46429_ ? Blocks.f_50134_ : m_46472_() == f_46430_ ? Blocks.f_50259_ : Blocks.f_50016_;
		return pos.m_123342_() < SURFACE && pos.m_123342_() >= m_141937_() ? block.m_49966_() : Blocks.f_50016_.m_49966_();
	}

	/** The chunk is loaded when a block in it is first read or written. */
	private void loadChunk(BlockPos pos) {
		if (!generating)
			m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		loadChunk(pos);
		BlockState state = blocks.get(pos);
		return state != null ? state : terrain(pos);
	}

	/** Air set where the terrain has a block is kept, so the terrain stays dug. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		loadChunk(pos);
		boolean changed = super.m_7731_(pos, state, flags);
		if (changed && state.m_60795_() && !terrain(pos).m_60795_())
			blocks.put(pos, state);
		return changed;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int top = super.m_6924_(type, x, z);
		return terrain(new BlockPos(x, SURFACE - 1, z)).m_60795_() ? top : Math.max(top, SURFACE);
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// Built from the difficulty alone, while the game also weighs the time of day, the moon
		// phase and the chunk's inhabited time.
		return new DifficultyInstance(m_46791_());
	}

	public StructureManager m_215010_() {
		return structures;
	}

	/** The chunk at chunk coordinates (x, z), loaded if it is not, as a nearing player loads it: its biome's features, then ChunkEvent.Load. */
	public LevelChunk m_6325_(int x, int z) {
		ChunkPos pos = new ChunkPos(x, z);
		LevelChunk chunk = chunks.get(pos);
		if (chunk == null) {
			chunks.put(pos, chunk = new LevelChunk(pos));
			generating = true;
			try {
				BlockPos origin = new BlockPos(x << 4, 0, z << 4);
				RandomSource random = RandomSource.m_216335_(m_7328_() ^ pos.m_45588_() * 0x9E3779B97F4A7C15L ^ m_46472_().m_135782_().hashCode());
				for (PlacedFeature feature : m_204166_(origin).m_203334_().features())
					feature.place(this, random, origin);
			} finally {
				generating = false;
			}
			MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, this, generated.add(pos)));
		}
		return chunk;
	}

	/** Whether the chunk holding the position is loaded. */
	@Override
	public boolean m_46749_(BlockPos pos) {
		return chunks.containsKey(new ChunkPos(pos));
	}

	/** Stand-in only: the chunk unloads, as when the players go away; the next m_6325_ loads it again, as read back, not new. */
	public void unloadChunk(ChunkPos pos) {
		chunks.remove(pos);
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** Only the overworld keeps the time of day; the other levels ignore this, as in the game. */
	public void m_8615_(long dayTime) {
		if (m_46472_() == Level.f_46428_)
			this.dayTime = dayTime;
	}

	/** Every level reads the overworld's time of day. */
	@Override
	public long m_46468_() {
		return m_46472_() == Level.f_46428_ ? dayTime : server.m_129783_().m_46468_();
	}

	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	/** Forces the chunk or releases it, as /forceload does; true if that changed it. The stand-in ticks every chunk, so forcing loads nothing more. */
	public boolean m_8602_(int x, int z, boolean forced) {
		long pos = net.minecraft.world.level.ChunkPos.m_45589_(x, z);
		return forced ? forcedChunks.add(pos) : forcedChunks.remove(pos);
	}

	/** The forced chunks, as ChunkPos longs, as /forceload query lists them. */
	public Set<Long> m_8902_() {
		return Set.copyOf(forcedChunks);
	}

	/** The entity leaves this level: removed, dead or travelling. */
	@Override
	public void removeEntity(Entity entity) {
		if (entities.remove(entity))
			MinecraftForge.EVENT_BUS.post(new EntityLeaveLevelEvent(entity, this));
		Set<ServerPlayer> seers = seen.remove(entity);
		if (seers != null)
			seers.forEach(entity::m_6452_);
	}

	/** The players who see each entity: those within its type's tracking range (in chunks), at most a view distance of 10 chunks. */
	private final Map<Entity, Set<ServerPlayer>> seen = new java.util.HashMap<>();

	private void track(Entity entity, List<ServerPlayer> players) {
		Set<ServerPlayer> seers = seen.computeIfAbsent(entity, e -> new LinkedHashSet<>());
		double range = Math.min(entity.m_6095_().m_20681_(), 10) * 16.0;
		for (ServerPlayer player : players) {
			double dx = player.m_20185_() - entity.m_20185_(), dz = player.m_20189_() - entity.m_20189_();
			boolean near = player != entity && dx * dx + dz * dz <= range * range;
			if (near && seers.add(player))
				entity.m_6457_(player);
			else if (!near && seers.remove(player))
				entity.m_6452_(player);
		}
		for (ServerPlayer player : List.copyOf(seers))
			if (!players.contains(player) && seers.remove(player))
				entity.m_6452_(player);
	}

	public Entity m_8791_(UUID uuid) {
		return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).filter(p -> !p.m_213877_()).toList();
	}

	public List<ServerPlayer> m_8795_(java.util.function.Predicate<? super ServerPlayer> filter) {
		return m_6907_().stream().filter(filter).toList();
	}

	@Override
	public boolean m_46758_(BlockPos pos) {
		// True at every position while it rains, while the game also needs open sky and a biome
		// where rain falls.
		return raining;
	}

	/** The stand-in's blocks have no scheduled behaviour, so the tick is dropped. */
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	/** An entity whose UUID the level has is refused, as the join event may refuse it; otherwise it is placed in this level. */
	@Override
	public boolean m_7967_(Entity entity) {
		return addEntity(entity, false);
	}

	/** Stand-in only: the entity, read back from its saved tag, joins as a reloading chunk's entities do (the join event says it was loaded from disk). */
	public boolean addLoadedEntity(Entity entity) {
		return addEntity(entity, true);
	}

	private boolean addEntity(Entity entity, boolean loadedFromDisk) {
		if (m_8791_(entity.m_20148_()) != null)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk)))
			return false;
		entity.setLevel(this);
		return super.m_7967_(entity);
	}

	public List<EnderDragon> m_8857_() {
		return entities.stream().filter(EnderDragon.class::isInstance).map(EnderDragon.class::cast).filter(Entity::m_6084_).toList();
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Always 0, while the game returns how many players the particles were sent to.
		return 0;
	}

	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
		// Both durations are ignored, so the weather stays until set again, while the game counts
		// them down.
		this.raining = raining;
		this.thundering = thundering;
	}

	public boolean m_46470_() {
		return thundering;
	}

	/** One game tick: every entity, then the random block ticks at the randomTickSpeed rule's rate. */
	public void m_8793_() {
		gameTime++;
		if (m_46472_() == Level.f_46428_ && m_46469_().m_46207_(GameRules.f_46140_))
			dayTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		List<ServerPlayer> players = m_6907_();
		for (Entity entity : entities) {
			if (!entity.m_213877_())
				entity.m_8119_();
			if (entity.m_213877_())
				removeEntity(entity);
			else
				track(entity, players);
		}
		int speed = m_46469_().m_46215_(GameRules.f_46143_);
		for (BlockPos pos : List.copyOf(randomTicking)) {
			BlockState state = blocks.get(pos);
			// Each ticking block has a speed/4096 chance, the expected rate of the game's picking
			// speed positions per 4096-block section; a speed of 3 gives 3/4096 per tick.
			if (state != null && f_46441_.m_188503_(4096) < speed)
				state.m_222972_(this, pos, f_46441_);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
	}
}
