/*
 * Integration tests for the mod's world generation, run on a booted server whose overworld, nether
 * and end levels are fetched once in start. Some tests scan blocks the generator already made.
 * Others place a registered feature by id with a fixed seed, mostly at x values far apart, and
 * count what it wrote. The End tests also drive ticks and Forge events. The helpers place, count
 * and is wrap their reads and writes in get or on, and site builds the stone block the dungeon
 * feature needs before it is placed.
 */
package net.mcreator.fenvilia;

import static net.mcreator.fenvilia.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fenvilia.events.EndMeteoriteGenerator;
import com.fenvilia.worldgen.EndPillarSavedData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.WorldGenData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

class WorldGenTest {
	static final int SURFACE = ServerLevel.SURFACE;
	/**
	 * Shared by every test in the class, so blocks one test writes stay for later ones; tests keep
	 * apart by using separate coordinates.
	 */
	static ServerLevel overworld, nether, end;

	@BeforeAll
	static void start() {
		boot();
		overworld = server.m_129783_();
		nether = server.m_129880_(Level.f_46429_);
		end = server.m_129880_(Level.f_46430_);
	}

	/**
	 * Looks up one of the mod's own levels by its path in the fenvilia namespace, as a key of
	 * Registries.f_256858_.
	 */
	static ServerLevel dimension(String name) {
		return server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fenvilia", name)));
	}

	@SuppressWarnings("unchecked")
	static boolean place(String id, Level level, long seed, BlockPos pos) {
		Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("fenvilia", id));
		return get(() -> feature.place(NoneFeatureConfiguration.f_67816_, (ServerLevel) level, RandomSource.m_216335_(seed), pos));
	}

	/** Counts each block in the box, both corners included. */
	static Map<Block, Integer> count(Level level, BlockPos from, BlockPos to) {
		// Keyed by Block, so different states of one block share a count; a block absent from the
		// box has no key, which is why callers use getOrDefault or assertNull instead of expecting
		// 0.
		return get(() -> {
			Map<Block, Integer> counts = new HashMap<>();
			for (BlockPos pos : BlockPos.m_121940_(from, to))
				counts.merge(level.m_8055_(pos).m_60734_(), 1, Integer::sum);
			return counts;
		});
	}

	static boolean is(Level level, BlockPos pos, Block block) {
		return get(() -> level.m_8055_(pos).m_60713_(block));
	}

	@Test
	void superOreClustersGenerateUnderTheSurfaceOfEachDimension() {
		// Nine blocks that count as cluster output; the last, f_50721_, is expected in the Nether
		// only.
		List<Block> storage = List.of(Blocks.f_50353_, Blocks.f_152504_, Blocks.f_50075_, Blocks.f_50330_, Blocks.f_50060_, Blocks.f_50074_, Blocks.f_50268_, Blocks.f_50090_, Blocks.f_50721_);
		for (ServerLevel level : List.of(overworld, nether, end)) {
			Map<Block, Integer> found = get(() -> {
				Map<Block, Integer> counts = new HashMap<>();
				// Scans a 256 x 256 area at x 240000 from level.m_141937_() up to 16 above
				// SURFACE; the extra 16 rows are what let the y < SURFACE assertion catch a
				// cluster placed too high.
				for (int x = 240000; x < 240000 + 256; x++)
					for (int z = 0; z < 256; z++)
						for (int y = level.m_141937_(); y < SURFACE + 16; y++) {
							BlockState state = level.m_8055_(new BlockPos(x, y, z));
							if (storage.contains(state.m_60734_())) {
								assertTrue(y < SURFACE, "above the surface at y " + y);
								counts.merge(state.m_60734_(), 1, Integer::sum);
							}
						}
				return counts;
			});
			// At least three distinct kinds must appear in each level, not just any one.
			assertTrue(found.size() >= 3, level.m_46472_() + ": " + found);
			// A boolean comparison: f_50721_ must be present in the nether and absent from the
			// overworld and end.
			assertEquals(level == nether, found.containsKey(Blocks.f_50721_), level.m_46472_() + ": " + found);
		}
		// Placed by id where no stone is within 2 blocks, the cluster places nothing.
		BlockPos high = new BlockPos(240100, 200, 300);
		// The configured feature must return false, and the 7 x 7 x 7 box around it must hold no
		// f_50353_, so a failed placement writes nothing.
		assertFalse(get(() -> WorldGenData.CONFIGURED.get(new ResourceLocation("fenvilia", "super_coal_cluster")).place(overworld, RandomSource.m_216335_(1), high)));
		assertNull(count(overworld, high.m_7918_(-3, -3, -3), high.m_7918_(3, 3, 3)).get(Blocks.f_50353_));
	}

	@Test
	void silverfishSpawnInTheOverworldOnly() {
		BlockPos pos = new BlockPos(241000, 64, 0);
		List<MobSpawnSettings.SpawnerData> monsters = get(() -> overworld.m_204166_(pos).m_203334_().m_47518_().m_151798_(MobCategory.MONSTER));
		// orElseThrow fails the test if the overworld lists no f_20523_ at all.
		MobSpawnSettings.SpawnerData silverfish = monsters.stream().filter(s -> s.f_48404_ == EntityType.f_20523_).findFirst().orElseThrow();
		// Compared as one list so a mismatch reports all three numbers: weight 40, then f_48405_ 1
		// and f_48406_ 4.
		assertEquals(List.of(40, 1, 4), List.of(silverfish.weight, silverfish.f_48405_, silverfish.f_48406_));
		for (ServerLevel level : List.of(nether, end))
			assertTrue(get(() -> level.m_204166_(pos).m_203334_().m_47518_().m_151798_(MobCategory.MONSTER)).stream().noneMatch(s -> s.f_48404_ == EntityType.f_20523_));
	}

	@Test
	void floatingIslandPlacedById() {
		ServerLevel voidLevel = dimension("the_void");
		BlockPos origin = new BlockPos(244000, 120, 0);
		assertTrue(place("floating_island", voidLevel, 42, origin));
		// Repeats the island's radius draw with a fresh RandomSource seeded 42, giving 15 plus
		// m_188503_(11); the test relies on the feature drawing this value first.
		int r = 15 + RandomSource.m_216335_(42).m_188503_(11);
		assertTrue(is(voidLevel, origin, Blocks.f_49994_) || is(voidLevel, origin, Blocks.f_50129_));
		BlockPos top = origin.m_6630_(12);
		assertTrue(is(voidLevel, top, Blocks.f_49992_) || is(voidLevel, top, Blocks.f_50493_) || is(voidLevel, top, Blocks.f_50386_));
		// reach adds a 3-block margin; a body block lying between r and r + 3 would make the two
		// counts differ, so equal counts show the body stays within r on each axis.
		int reach = r + 3;
		Map<Block, Integer> all = count(voidLevel, origin.m_7918_(-reach, -reach, -reach), origin.m_7918_(reach, reach, reach));
		Map<Block, Integer> within = count(voidLevel, origin.m_7918_(-r, -r, -r), origin.m_7918_(r, r, r));
		for (Block body : List.of(Blocks.f_49992_, Blocks.f_50493_, Blocks.f_49994_, Blocks.f_50129_))
			assertEquals(all.get(body), within.get(body));
		int lanterns = all.get(Blocks.f_50386_);
		// Lanterns come in groups of seven, 3 to 6 groups: 28 is 4 groups and passes, 30 fails the
		// modulus, 49 is 7 groups and fails.
		assertTrue(lanterns % 7 == 0 && lanterns / 7 >= 3 && lanterns / 7 <= 6, "sea lanterns " + lanterns);
	}

	@Test
	void obsidianPillarPlacedByIdOnEndStone() {
		BlockPos origin = new BlockPos(248000, 60, 0);
		assertTrue(place("obsidian_pillar", end, 7, origin));
		// near spans 11 x 11 around the origin from one below SURFACE to 17 above, ignoring the
		// origin's own y of 60; wide adds 3 blocks on each side and far more height, so equal
		// counts show the whole pillar lies in near.
		Map<Block, Integer> near = count(end, new BlockPos(248000 - 5, SURFACE - 1, -5), new BlockPos(248000 + 5, SURFACE + 17, 5));
		Map<Block, Integer> wide = count(end, new BlockPos(248000 - 8, SURFACE - 25, -8), new BlockPos(248000 + 8, SURFACE + 40, 8));
		assertTrue(near.getOrDefault(Blocks.f_50080_, 0) > 0);
		assertEquals(near.get(Blocks.f_50080_), wide.get(Blocks.f_50080_));
		// At least one column must have f_50080_ at SURFACE - 1, the ground layer itself.
		assertTrue(get(() -> {
			for (int dx = -5; dx <= 5; dx++)
				for (int dz = -5; dz <= 5; dz++)
					if (end.m_8055_(new BlockPos(248000 + dx, SURFACE - 1, dz)).m_60713_(Blocks.f_50080_))
						return true;
			return false;
		}), "obsidian from the ground block up");
		// Over the Overworld's stone it places nothing.
		BlockPos stone = new BlockPos(248100, 60, 0);
		// Same seed in the overworld: the feature must fail and leave no f_50080_ from 12 below to
		// 20 above.
		assertFalse(place("obsidian_pillar", overworld, 7, stone));
		assertNull(count(overworld, stone.m_7918_(-5, -12, -5), stone.m_7918_(5, 20, 5)).get(Blocks.f_50080_));
	}

	@Test
	void obsidianSpikePlacedByIdOnAnObsidianFloor() {
		int x = -600, z = -600;
		// A 9 x 9 floor of f_50080_ one below SURFACE, centred on x, z, for the spike to stand on.
		on(() -> {
			for (int dx = -4; dx <= 4; dx++)
				for (int dz = -4; dz <= 4; dz++)
					end.m_46597_(new BlockPos(x + dx, SURFACE - 1, z + dz), Blocks.f_50080_.m_49966_());
		});
		// Given 10 above SURFACE, the spike is still expected in the four rows from SURFACE up at
		// the centre, down on the floor.
		assertTrue(place("obsidian_spike", end, 3, new BlockPos(x, SURFACE + 10, z)));
		for (int y = SURFACE; y < SURFACE + 4; y++)
			assertTrue(is(end, new BlockPos(x, y, z), Blocks.f_50080_), "obsidian at y " + y);
		// Not within 1024 of the centre: nothing.
		assertFalse(place("obsidian_spike", end, 3, new BlockPos(1024, SURFACE + 10, 0)));
	}

	/** Solid stone from cy-2 to cy+7 over the 15x15 square, with 2-high openings at floor level in the west wall at the given z offsets. */
	static void site(ServerLevel level, int cx, int cy, int cz, int... openings) {
		// Fills the 15 x 10 x 15 box first and cuts the openings after, so the cuts survive; each
		// opening is at x = cx - 7, z = cz + dz, for dy 0 and 1.
		on(() -> {
			for (BlockPos pos : BlockPos.m_121940_(new BlockPos(cx - 7, cy - 2, cz - 7), new BlockPos(cx + 7, cy + 7, cz + 7)))
				level.m_46597_(pos, Blocks.f_50069_.m_49966_());
			for (int dz : openings)
				for (int dy = 0; dy <= 1; dy++)
					level.m_46597_(new BlockPos(cx - 7, cy + dy, cz + dz), Blocks.f_50016_.m_49966_());
		});
	}

	@Test
	void nowhereDungeonPlacedByIdOnABuiltSite() {
		ServerLevel nowhere = dimension("the_nowhere");
		int cx = 260000, cy = 64, cz = 0;
		// One opening, in the middle of the west wall.
		site(nowhere, cx, cy, cz, 0);
		assertTrue(place("nowhere_dungeon", nowhere, 5, new BlockPos(cx, cy, cz)));
		get(() -> {
			for (BlockPos pos : BlockPos.m_121940_(new BlockPos(cx - 7, cy - 1, cz - 7), new BlockPos(cx + 7, cy + 7, cz + 7))) {
				int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
				BlockState state = nowhere.m_8055_(pos);
				boolean shell = Math.abs(x - cx) == 7 || Math.abs(z - cz) == 7 || y == cy - 1 || y == cy + 7;
				if (x == cx - 7 && z == cz && y >= cy && y <= cy + 2)
					assertTrue(state.m_60795_(), "opening " + pos);
				else if (shell)
					assertTrue(state.m_60713_(Blocks.f_50259_), "shell " + pos + " " + state.m_60734_());
				else if (x == cx && z == cz && y <= cy + 2) {
					assertTrue(state.m_60713_(Blocks.f_50085_));
					SpawnerBlockEntity spawner = (SpawnerBlockEntity) nowhere.m_7702_(pos);
					// Follows the saved NBT through the SpawnData and entity compounds to the id
					// string.
					assertEquals("minecraft:enderman", spawner.m_187480_().m_128469_("SpawnData").m_128469_("entity").m_128461_("id"));
				} else
					assertTrue(state.m_60795_() || state.m_60713_(Blocks.f_50087_), "interior " + pos);
			}
			return null;
		});
		// A chest stands where exactly one of its four sides touches a wall; its loot fills it when read.
		ChestBlockEntity chest = null;
		// Each try uses a fresh site 100 blocks further along z, so one seed's dungeon cannot
		// affect the next; seeds 0 to 9 are tried until one yields a chest.
		int dungeonZ = 1000;
		for (long seed = 0; chest == null && seed < 10; seed++) {
			dungeonZ += 100;
			// An effectively final copy of the changing dungeonZ, so the lambdas can capture it.
			int siteZ = dungeonZ;
			site(nowhere, cx, cy, siteZ, 0);
			assertTrue(place("nowhere_dungeon", nowhere, seed, new BlockPos(cx, cy, siteZ)));
			chest = get(() -> {
				// Chests are searched only on the floor row y = cy, inside the walls.
				for (BlockPos pos : BlockPos.m_121940_(new BlockPos(cx - 6, cy, siteZ - 6), new BlockPos(cx + 6, cy, siteZ + 6)))
					if (nowhere.m_7702_(pos) instanceof ChestBlockEntity found)
						return found;
				return null;
			});
		}
		assertNotNull(chest, "no chest in 10 dungeons");
		// An effectively final copy for the lambda below, since chest was reassigned in the loop.
		ChestBlockEntity placed = chest;
		BlockPos at = chest.m_58899_();
		int solid = 0;
		// Of the four horizontal neighbours, counts those whose state passes m_280296_ and are not
		// f_50087_; exactly one may count.
		for (BlockPos n : List.of(at.m_122024_(), at.m_122029_(), at.m_122012_(), at.m_122019_()))
			if (get(() -> nowhere.m_8055_(n)).m_280296_() && !is(nowhere, n, Blocks.f_50087_))
				solid++;
		assertEquals(1, solid);
		int items = get(() -> {
			int n = 0;
			// Sums m_41613_ over every slot; any positive total passes.
			for (int slot = 0; slot < placed.m_6643_(); slot++)
				n += placed.m_8020_(slot).m_41613_();
			return n;
		});
		assertTrue(items > 0);
		// No opening, or more than five: nothing changes.
		for (int[] openings : List.of(new int[0], new int[] { -3, -2, -1, 0, 1, 2 })) {
			// Advances the shared counter and gives this site its z in one step.
			int siteZ = dungeonZ += 100;
			site(nowhere, cx, cy, siteZ, openings);
			assertFalse(place("nowhere_dungeon", nowhere, 1, new BlockPos(cx, cy, siteZ)));
			// The 13 x 8 x 13 interior from cy - 1 to cy + 6 must still be 1352 blocks of
			// f_50069_, exactly as site built it; the openings at cx - 7 lie outside this box.
			assertEquals(Map.of(Blocks.f_50069_, 13 * 8 * 13), count(nowhere, new BlockPos(cx - 6, cy - 1, siteZ - 6), new BlockPos(cx + 6, cy + 6, siteZ + 6)));
		}
	}

	/** Forgets the chunks that the generator has queued or seen, as a restart does. */
	static java.util.Collection<?> meteorites(String name) throws ReflectiveOperationException {
		// Reads a static field of EndMeteoriteGenerator by reflection; get(null) works only
		// because the field is static, and the cast assumes it holds a Collection, which is
		// cleared and returned so a test can watch it.
		java.lang.reflect.Field field = EndMeteoriteGenerator.class.getDeclaredField(name);
		field.setAccessible(true);
		java.util.Collection<?> collection = (java.util.Collection<?>) field.get(null);
		on(collection::clear);
		return collection;
	}

	@Test
	void endMeteoritesFillNewChunksOutsideTheInnerSquareOnly() throws ReflectiveOperationException {
		// The generator's queue holds the chunks that earlier tests loaded in the End: forget them, so this chunk comes first.
		java.util.Collection<?> queue = meteorites("queue");
		meteorites("seen");
		// blob lies in chunk (0, 41), since 6 >> 4 is 0 and 662 >> 4 is 41, matching the unload
		// below and the later box 0..15, 656..671.
		BlockPos blob = new BlockPos(6, 91, 662);
		// Unloads chunk (3, 3), which holds (56, 100, 56), then reads a block in each chunk,
		// blob's first.
		on(() -> {
			end.unloadChunk(new ChunkPos(3, 3));
			end.m_8055_(blob);
			end.m_8055_(new BlockPos(56, 100, 56));
		});
		server.runTicks(1);
		// The blob and its six neighbours must all be f_50259_.
		for (BlockPos pos : List.of(blob, blob.m_7494_(), blob.m_7495_(), blob.m_122012_(), blob.m_122019_(), blob.m_122024_(), blob.m_122029_()))
			assertTrue(is(end, pos, Blocks.f_50259_), "end stone at " + pos);
		// Chunk (3, 3) lies inside the inner square and must hold no f_50259_ from SURFACE up to
		// 130.
		assertNull(count(end, new BlockPos(48, SURFACE, 48), new BlockPos(63, 130, 63)).get(Blocks.f_50259_));
		assertTrue(get(queue::isEmpty), "the debris loads no neighbouring chunk");

		// After a restart, the chunk read back from disk is not decorated again.
		Map<Block, Integer> decorated = count(end, new BlockPos(0, SURFACE, 656), new BlockPos(15, 130, 671));
		meteorites("seen");
		on(() -> {
			end.unloadChunk(new ChunkPos(0, 41));
			end.m_8055_(blob);
		});
		server.runTicks(2);
		assertEquals(decorated, count(end, new BlockPos(0, SURFACE, 656), new BlockPos(15, 130, 671)));
	}

	@Test
	void endPillarsStandOncePerWorld() {
		// Repeats the generator's draws from a RandomSource seeded with end.m_7328_() xor a fixed
		// constant: eight inner pillars, then a drawn number of outer ones; the order must match
		// exactly, since one draw out of place shifts every later position.
		RandomSource rand = RandomSource.m_216335_(end.m_7328_() ^ 0xDEADBEEFCAFEL);
		List<BlockPos> pillars = new java.util.ArrayList<>();
		for (int i = 0; i < 8; i++) {
			int x = rand.m_188503_(11) - 5, z = rand.m_188503_(11) - 5;
			pillars.add(new BlockPos(x, 50 + rand.m_188503_(7) - 3, z));
		}
		for (int i = 5 + rand.m_188503_(6); i > 0; i--) {
			int x = rand.m_188503_(300) - 150, z = rand.m_188503_(300) - 150;
			pillars.add(new BlockPos(x, 40 + rand.m_188503_(20), z));
		}
		// Every pillar must hold f_50080_ in its four lowest blocks.
		for (BlockPos pos : pillars)
			for (int dy = 0; dy < 4; dy++)
				assertTrue(is(end, pos.m_6630_(dy), Blocks.f_50080_), "pillar at " + pos);
		// The saved data must be marked generated, and posting LevelEvent.Load afterwards must not
		// refill the block removed from the top of the first pillar, which is put back so later
		// tests see it whole.
		assertTrue(get(() -> end.m_8895_().m_164861_(EndPillarSavedData::load, EndPillarSavedData::new, "fenvilia_end_pillars_v1").isGenerated()));
		BlockPos first = pillars.get(0).m_6630_(3);
		set(end, first, Blocks.f_50016_);
		on(() -> MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(end)));
		assertTrue(get(() -> end.m_8055_(first).m_60795_()));
		set(end, first, Blocks.f_50080_);
	}

	static List<EndCrystal> crystals() {
		// End crystals within 50 of the origin on x and z, from 0 to 400 in height; the spikes
		// checked below lie within 42.
		return get(() -> end.m_45976_(EndCrystal.class, new AABB(-50, 0, -50, 50, 400, 50)));
	}

	@Test
	void extraSpikesWithCrystalsWhenTheDragonJoinsTheEnd() {
		// Counts the crystals already there so only new ones are measured.
		int before = crystals().size();
		// An overworld dragon ticked past 100 ticks must add none.
		EnderDragon elsewhere = spawn(EntityType.f_20565_, overworld, 270000, 100, 0);
		server.runTicks(101);
		assertEquals(before, crystals().size());
		on(elsewhere::m_146870_);
		EnderDragon dragon = spawn(EntityType.f_20565_, end, 0, 120, 0);
		// The spikes come on the 100th tick after the dragon joins the End: 99 ticks add nothing,
		// one more adds 5 or 6 crystals.
		server.runTicks(99);
		assertEquals(before, crystals().size());
		server.runTicks(1);
		on(dragon::m_146870_);
		List<EndCrystal> crystals = crystals();
		assertTrue(crystals.size() - before >= 5 && crystals.size() - before <= 6, "crystals " + crystals.size());
		EnderDragon loaded = Game.readBack(dragon);
		server.runTicks(100);
		on(loaded::m_146870_);
		assertEquals(crystals.size(), crystals().size(), "a dragon read back from disk builds no more spikes");
		// Each new crystal must stand on f_50752_ over f_50080_, within 42 blocks of the centre on
		// x and z.
		for (EndCrystal crystal : crystals) {
			BlockPos under = BlockPos.m_274561_(crystal.m_20185_(), crystal.m_20186_() - 1, crystal.m_20189_());
			assertTrue(Math.abs(under.m_123341_()) <= 42 && Math.abs(under.m_123343_()) <= 42);
			assertTrue(is(end, under, Blocks.f_50752_), "bedrock under " + under);
			assertTrue(is(end, under.m_7495_(), Blocks.f_50080_), "obsidian under " + under);
		}
	}
}
