/*
 * Tests village mages inside a booted game. Structure-start and chunk-load tests check how many
 * mages appear, where they stand, and that one village yields one group, including across two
 * server runs on one saved world. Combat tests provoke a mage or call a spell directly on a
 * survival player, then assert health, effect amplifiers, motion, fire and blocks after fixed tick
 * counts. Each test uses its own x range, so worlds don't overlap. Every entity a test creates or
 * finds is put in spawned and handed to m_146870_ after the test. Helpers lay a stone floor at y
 * 63, place players and mages at y 64, and read state through Game.get.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fenvilia.entity.ai.IMageSpell;
import com.fenvilia.entity.ai.spells.AetherDisplacementSpell;
import com.fenvilia.entity.ai.spells.FireRingSpell;
import com.fenvilia.entity.ai.spells.FireballBarrageSpell;
import com.fenvilia.entity.ai.spells.IceLaunchSpell;
import com.fenvilia.entity.ai.spells.LightningStrikeSpell;
import com.fenvilia.entity.ai.spells.SniperShotSpell;
import com.fenvilia.entity.ai.spells.StoneDropSpell;
import com.fenvilia.entity.ai.spells.VoidDragonFireballSpell;
import com.fenvilia.entity.ai.spells.WitherArrowSpell;

import net.mcreator.fenvilia.entity.MageEntity;
import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.BuiltinStructures;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Issue 10: village mages, the cast loops and the spells; x from 200000. */
class MagesTest {
	/**
	 * Players from target and mages from mage are added automatically, while entities found by
	 * queries are added by hand; the AfterEach hook passes each one to m_146870_ so the next test
	 * starts without them.
	 */
	private final List<Entity> spawned = new ArrayList<>();

	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@AfterEach
	void clear() {
		Game.on(() -> spawned.forEach(Entity::m_146870_));
	}

	/**
	 * The level from Game.server.m_129783_, used by every helper and by most tests, apart from the
	 * nether check and the restart test.
	 */
	static ServerLevel level() {
		return Game.server.m_129783_();
	}

	/** A stone floor at y 63 from (x0, z0) to (x1, z1). */
	static void floor(ServerLevel level, int x0, int x1, int z0, int z1) {
		// All placement runs in one Game.on call and the bounds are inclusive, so floor(level, x -
		// 6, x + 30, -6, 6) lays 37 by 13 blocks.
		Game.on(() -> {
			for (int x = x0; x <= x1; x++)
				for (int z = z0; z <= z1; z++)
					level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		});
	}

	/** A survival player at (x + 0.5, 64, 0.5) on a floor reaching 30 blocks east and 6 north and south. */
	ServerPlayer target(String name, int x) {
		// The floor reaches x + 30, so mages placed 8 to 24 blocks east of the player, as these
		// tests do, stand on stone.
		floor(level(), x - 6, x + 30, -6, 6);
		ServerPlayer player = Game.player(name, x);
		spawned.add(player);
		return player;
	}

	<T extends Entity> T mage(EntityType<T> type, double x, double z) {
		// Placed at y 64, directly on top of a floor laid at y 63.
		T mage = Game.spawn(type, level(), x, 64, z);
		spawned.add(mage);
		return mage;
	}

	/** As the hurt-by goal takes it up: the player is the last to have hurt the mage, once the mage has lived a tick. */
	static void provoke(MageEntity mage, ServerPlayer player) {
		Game.server.runTicks(1);
		Game.on(() -> mage.m_6703_(player));
	}

	/**
	 * No tick runs here, so anything asserted right after cast is the spell's immediate effect;
	 * delayed effects need runTicks afterwards.
	 */
	static void cast(IMageSpell spell, MageEntity mage, LivingEntity target) {
		Game.on(() -> spell.castSpell(mage, target, level()));
	}

	static float health(LivingEntity entity) {
		return Game.get(entity::m_21223_);
	}

	static int amplifier(LivingEntity entity, MobEffect effect) {
		// Returns -1 when the effect is absent, so a test can tell "no effect" (-1) from level 0.
		return Game.get(() -> entity.m_21023_(effect) ? entity.m_21124_(effect).m_19564_() : -1);
	}

	/** Ticks until the entity is hurt, at most max ticks; returns the ticks run. */
	static int untilHurt(LivingEntity entity, int max) {
		int ticks = 0;
		// Stops as soon as the health helper reads below m_21233_; if max is reached first it
		// returns max, which the spell tests treat as a miss by asserting a result below max.
		while (ticks < max && health(entity) >= Game.get(entity::m_21233_)) {
			Game.server.runTicks(1);
			ticks++;
		}
		return ticks;
	}

	static String animation(MageEntity mage) {
		return Game.get(() -> mage.animationprocedure);
	}

	static int mages(Level level, int x, int z) {
		// An 80 by 80 box centred on (x, z), from y 0 to 100; the predicate accepts every mage.
		return Game.get(() -> level.m_6443_(MageEntity.class, new AABB(x - 40, 0, z - 40, x + 40, 100, z + 40), e -> true).size());
	}

	@Test
	void villageChunkSpawnsMages() {
		ServerLevel level = level();
		// cx is the chunk x of block 200000, which is 12500; centre 200008 is the middle of that
		// chunk, and the village box is built around it.
		int cx = 200000 >> 4, centre = 200008;
		// A 69 by 69 floor around (centre, 8), so every spot within the 32-block radius asserted
		// below has stone under it.
		floor(level, centre - 34, centre + 34, 8 - 34, 8 + 34);
		// The village start is added by hand with one bounding box, so no village needs to be
		// generated for the spawn logic to see one.
		Game.on(() -> level.m_215010_().addStart(BuiltinStructures.f_209864_, new StructureStart(List.of(new BoundingBox(centre - 40, 60, -40, centre + 40, 75, 56)))));
		Game.on(() -> {
			// The chunk is unloaded before m_6325_ so that the load of (cx, 0) comes after the
			// start was added.
			level.unloadChunk(new ChunkPos(cx, 0));
			level.m_6325_(cx, 0);
		});
		Game.server.runTicks(1);
		List<MageEntity> found = Game.get(() -> level.m_6443_(MageEntity.class, new AABB(centre - 40, 0, -40, centre + 40, 100, 56), e -> true));
		spawned.addAll(found);
		// Three to five mages are expected. Each must be at y 64, within 32 blocks of (centre +
		// 0.5, 8.5) (squared distance at most 1024), and have m_21532_ true. At most one of them
		// may be an ARCHMAGE.
		assertTrue(found.size() >= 3 && found.size() <= 5, found.size() + " mages");
		for (MageEntity mage : found) {
			assertEquals(64.0, mage.m_20186_());
			assertTrue(mage.m_20275_(centre + 0.5, 64, 8.5) <= 32 * 32);
			assertTrue(mage.m_21532_());
		}
		assertTrue(found.stream().filter(m -> m.m_6095_() == FenviliaModEntities.ARCHMAGE.get()).count() <= 1);

		// Reloading the same chunk must add no mages. Chunk cx + 10 covers blocks 200160 to 200175
		// and so holds centre + 160; loading it must leave that spot with none.
		Game.on(() -> level.unloadChunk(new ChunkPos(cx, 0)));
		Game.on(() -> level.m_6325_(cx, 0));
		Game.on(() -> level.m_6325_(cx + 10, 0));
		Game.server.runTicks(1);
		assertEquals(found.size(), mages(level, centre, 8));
		assertEquals(0, mages(level, centre + 160, 8));
		// The same village start in the nether level must yield no mages there.
		ServerLevel nether = Game.server.m_129880_(Level.f_46429_);
		Game.on(() -> nether.m_215010_().addStart(BuiltinStructures.f_209864_, new StructureStart(List.of(new BoundingBox(centre - 40, 60, -40, centre + 40, 75, 56)))));
		Game.on(() -> nether.m_6325_(cx, 0));
		Game.server.runTicks(1);
		assertEquals(0, mages(nether, centre, 8));
	}

	/**
	 * The same box as in villageChunkSpawnsMages: centre - 40 to centre + 40 in x, y 60 to 75, z
	 * -40 to 56.
	 */
	static void addVillage(ServerLevel level, int centre) {
		level.m_215010_().addStart(BuiltinStructures.f_209864_, new StructureStart(List.of(new BoundingBox(centre - 40, 60, -40, centre + 40, 75, 56))));
	}

	@Test
	void oneGroupOfMagesPerVillage() {
		ServerLevel level = level();
		int centre = 216008;
		Game.on(() -> {
			addVillage(level, centre);
			// The chunks one to the west and one to the east of the centre's chunk are loaded, the
			// second at chunk z 1 (blocks 16 to 31). Both lie in the village box, yet only one
			// group of three to five mages may appear.
			level.m_6325_((centre >> 4) - 1, 0);
			level.m_6325_((centre >> 4) + 1, 1);
		});
		Game.server.runTicks(1);
		// The search box is 160 blocks wide, so a second group near either loaded chunk would also
		// be counted.
		List<MageEntity> found = Game.get(() -> level.m_6443_(MageEntity.class, new AABB(centre - 80, 0, -80, centre + 80, 100, 96), e -> true));
		spawned.addAll(found);
		assertTrue(found.size() >= 3 && found.size() <= 5, found.size() + " mages");
	}

	@Test
	void aVillageHasItsMagesOnceAcrossRestarts() {
		// A world folder beside the game directory, deleted first so the first run starts with no
		// saved state.
		java.io.File world = net.minecraftforge.fml.ModLoader.GAME_DIR.resolveSibling("mages-world").toFile();
		Game.deleteTree(world.toPath());
		int centre = 217008;
		int[] counts = new int[2];
		// Run 0 loads the village chunk in a fresh world; run 1 restarts on the same folder and
		// loads the same chunk. The count from run 0 must be at least three, and the count from
		// run 1 must be zero.
		for (int run = 0; run < 2; run++) {
			net.minecraft.server.MinecraftServer server = WitherzillaTest.startServer(world);
			ServerLevel level = server.m_129783_();
			server.submit(() -> {
				addVillage(level, centre);
				return level.m_6325_(centre >> 4, 0);
			});
			server.runTicks(1);
			counts[run] = server.submit(() -> level.m_6443_(MageEntity.class, new AABB(centre - 40, 0, -40, centre + 40, 100, 56), e -> true).size());
			WitherzillaTest.stopServer(server);
		}
		assertTrue(counts[0] >= 3, counts[0] + " mages");
		assertEquals(0, counts[1]);
	}

	@Test
	void rangedMageCastsWithinSixteenBlocks() {
		ServerPlayer near = target("Mage2a", 201000);
		MageEntity mage = mage(FenviliaModEntities.LIGHTNING_MAGE.get(), 201008.5, 0.5);
		provoke(mage, near);
		// Counting from the provoke, the lightning mage 8 blocks off is casting at tick 3. At tick
		// 30 the player still lacks f_19613_. By tick 45 the player has f_19613_ at level 0 and
		// the animation is "empty" again.
		Game.server.runTicks(3);
		assertEquals("cast", animation(mage));
		Game.server.runTicks(27);
		assertEquals(-1, amplifier(near, MobEffects.f_19613_));
		Game.server.runTicks(15);
		assertEquals(0, amplifier(near, MobEffects.f_19613_));
		assertEquals("empty", animation(mage));

		// This mage starts 24 blocks off, past the 16 in the test name. Within 40 ticks it must
		// close to under 24 blocks (squared under 576) without having hit the player with
		// f_19613_.
		ServerPlayer far = target("Mage2b", 201100);
		MageEntity walker = mage(FenviliaModEntities.LIGHTNING_MAGE.get(), 201124.5, 0.5);
		provoke(walker, far);
		Game.server.runTicks(40);
		assertTrue(Game.get(() -> walker.m_20280_(far)) < 24 * 24);
		assertEquals(-1, amplifier(far, MobEffects.f_19613_));
	}

	/** The game ticks at which the mage starts casting, over the given ticks. */
	static List<Integer> castStarts(MageEntity mage, int ticks) {
		// A start is a tick whose animation is "cast" after one that was not, so a long cast
		// counts once. t counts from the first tick run here, so only gaps between starts mean
		// anything.
		List<Integer> starts = new ArrayList<>();
		String last = animation(mage);
		for (int t = 0; t < ticks; t++) {
			Game.server.runTicks(1);
			String now = animation(mage);
			if (now.equals("cast") && !last.equals("cast"))
				starts.add(t);
			last = now;
		}
		return starts;
	}

	@Test
	void archmageCastsFasterAmongMages() {
		ServerPlayer alone = target("Mage3a", 202000);
		Game.on(() -> alone.m_20331_(true));
		MageEntity archmage = mage(FenviliaModEntities.ARCHMAGE.get(), 202004.5, 0.5);
		provoke(archmage, alone);
		List<Integer> starts = castStarts(archmage, 220);
		assertTrue(starts.size() >= 2, starts.toString());
		// Alone, the archmage's casts start about 162 ticks apart, within 2. With four fire mages
		// 6 to 9 blocks east, the gap falls to about 64, and the archmage's x stays at its spawn.
		assertEquals(162, starts.get(1) - starts.get(0), 2, starts.toString());

		ServerPlayer crowded = target("Mage3b", 202100);
		Game.on(() -> crowded.m_20331_(true));
		MageEntity leader = mage(FenviliaModEntities.ARCHMAGE.get(), 202104.5, 0.5);
		for (int i = 0; i < 4; i++)
			mage(FenviliaModEntities.FIRE_MAGE.get(), 202110.5 + i, i % 2 == 0 ? 3.5 : -2.5);
		provoke(leader, crowded);
		starts = castStarts(leader, 130);
		assertTrue(starts.size() >= 2, starts.toString());
		assertEquals(64, starts.get(1) - starts.get(0), 2, starts.toString());
		assertEquals(202104.5, Game.get(leader::m_20185_), 0.01);

		ServerPlayer distant = target("Mage3c", 202200);
		// At 20 blocks and its default follow range, this archmage must not start a cast in 200
		// ticks.
		MageEntity idle = mage(FenviliaModEntities.ARCHMAGE.get(), 202220.5, 0.5);
		provoke(idle, distant);
		assertTrue(castStarts(idle, 200).isEmpty());

		// With a longer follow range, it keeps a target 20 blocks off: it walks up and casts
		ServerPlayer far = target("Mage3d", 202300);
		Game.on(() -> far.m_20331_(true));
		MageEntity walker = mage(FenviliaModEntities.ARCHMAGE.get(), 202320.5, 0.5);
		Game.on(() -> walker.m_21051_(Attributes.f_22277_).m_22100_(24));
		provoke(walker, far);
		assertFalse(castStarts(walker, 200).isEmpty());
		assertTrue(Game.get(() -> walker.m_20280_(far)) <= 16 * 16);
	}

	@Test
	void archmageTurnsToItsNewTarget() {
		ServerPlayer player = target("Mage17", 218000);
		Game.on(() -> player.m_20331_(true));
		MageEntity archmage = mage(FenviliaModEntities.ARCHMAGE.get(), 218004.5, 0.5);
		LivingEntity zombie = mage(EntityType.f_20501_, 218006.5, 3.5);
		// The zombie is the first target, and the cast has begun within 4 ticks. The target is
		// then switched to the player and the zombie is passed to m_6074_; a new cast must still
		// start within 240 ticks.
		Game.on(() -> archmage.m_6710_(zombie));
		Game.server.runTicks(4);
		assertEquals("cast", animation(archmage));
		Game.on(() -> {
			archmage.m_6710_(player);
			zombie.m_6074_();
		});
		assertFalse(castStarts(archmage, 240).isEmpty());
	}

	@Test
	void healerHealsAlliesNotMonsters() {
		ServerPlayer player = target("Mage4", 203000);
		Game.on(() -> {
			player.m_150110_().f_35937_ = true;
			// Starting values are 15 for the player, 4 for the healer and 10 for the zombie. The
			// loop waits up to 200 ticks for the healer's health to change, then expects 8 for the
			// healer, 16 for the player and 10 for the zombie.
			player.m_21153_(15);
		});
		MageEntity healer = mage(FenviliaModEntities.HEALER_MAGE.get(), 203003.5, 0.5);
		LivingEntity zombie = mage(EntityType.f_20501_, 203000.5, 3.5);
		Game.on(() -> {
			healer.m_21153_(4);
			zombie.m_21153_(10);
		});
		int ticks = 0;
		while (ticks++ < 200 && health(healer) == 4)
			Game.server.runTicks(1);
		assertEquals(8, health(healer));
		assertEquals(16, health(player));
		assertEquals(10, health(zombie));
	}

	@Test
	void healerLeavesWalkingToOtherGoals() {
		floor(level(), 218988, 219012, -12, 12);
		MageEntity healer = mage(FenviliaModEntities.HEALER_MAGE.get(), 219000.5, 0.5);
		// A stroll goal is added at priority 2. After 20 ticks the healer must be more than
		// sqrt(0.5) blocks from its spawn (squared distance over 0.5).
		Game.on(() -> healer.f_21345_.m_25352_(2, new RandomStrollGoal(healer, 1.0, 1)));
		Game.server.runTicks(20);
		assertTrue(Game.get(() -> healer.m_20275_(219000.5, 64, 0.5)) > 0.5);
	}

	@Test
	void slayerBleedsInReach() {
		ServerPlayer player = target("Mage5", 204000);
		MageEntity slayer = mage(FenviliaModEntities.SLAYER_MAGE.get(), 204001.5, 0.5);
		provoke(slayer, player);
		// untilHurt stops at the first hit, so 13 is one hit's result from 20: 7 damage plus
		// f_19615_ at level 0.
		untilHurt(player, 4);
		assertEquals(13, health(player));
		assertEquals(0, amplifier(player, MobEffects.f_19615_));
	}

	@Test
	void disruptorSlowsAndPushes() {
		ServerPlayer player = target("Mage6", 205000);
		MageEntity disruptor = mage(FenviliaModEntities.DISRUPTOR_MAGE.get(), 204999.5, 0.5);
		provoke(disruptor, player);
		// The disruptor stands one block west, so the hit takes 3 health (20 to 17), adds f_19597_
		// at level 0 and pushes the player east (x motion over 1) and up (y motion over 0.3).
		untilHurt(player, 4);
		assertEquals(17, health(player));
		assertEquals(0, amplifier(player, MobEffects.f_19597_));
		Vec3 motion = Game.get(player::m_20184_);
		assertTrue(motion.f_82479_ > 1.0 && motion.f_82480_ > 0.3, motion.toString());
	}

	@Test
	void fireRingBurnsAndLightsTheRing() {
		ServerPlayer player = target("Mage7", 206000);
		MageEntity mage = mage(FenviliaModEntities.FIRE_MAGE.get(), 206008.5, 0.5);
		cast(new FireRingSpell(), mage, player);
		// Cast from 8 blocks east, the ring takes 2 health at once and sets the player burning.
		// f_50083_ then stands at (206003, 64, 0), on the floor 3 blocks east of the player's
		// block.
		assertEquals(18, health(player));
		assertTrue(Game.get(player::m_6060_));
		assertEquals(Blocks.f_50083_, Game.get(() -> level().m_8055_(new BlockPos(206003, 64, 0)).m_60734_()));
	}

	@Test
	void iceLaunchLandsAfterItsDelay() {
		ServerPlayer player = target("Mage8", 207000);
		// The bystander stands one block east of the target and takes the landing. It is untouched
		// at tick 45, and by tick 60 it has lost 8 health and has f_19597_ at level 1. The target
		// itself gets vertical motion of at least 1 at once.
		ServerPlayer bystander = Game.player("Mage8b", 207000);
		spawned.add(bystander);
		Game.on(() -> bystander.m_6027_(207001.5, 64, 0.5));
		MageEntity mage = mage(FenviliaModEntities.ICE_MAGE.get(), 207008.5, 0.5);
		cast(new IceLaunchSpell(), mage, player);
		assertTrue(Game.get(player::m_20184_).f_82480_ >= 1.0);
		Game.server.runTicks(45);
		assertEquals(20, health(bystander));
		Game.server.runTicks(15);
		assertEquals(12, health(bystander));
		assertEquals(1, amplifier(bystander, MobEffects.f_19597_));
	}

	@Test
	void stoneDropLandsAfterItsDelay() {
		ServerPlayer player = target("Mage9", 208000);
		MageEntity mage = mage(FenviliaModEntities.EARTH_MAGE.get(), 208008.5, 0.5);
		cast(new StoneDropSpell(), mage, player);
		// The stone has not landed by tick 40. By tick 55 it has taken 4 health (20 to 16) and
		// added f_19597_ at level 2.
		Game.server.runTicks(40);
		assertEquals(20, health(player));
		Game.server.runTicks(15);
		assertEquals(16, health(player));
		assertEquals(2, amplifier(player, MobEffects.f_19597_));
	}

	@Test
	void iceAndStoneLeaveTheBlocksAboveTheTarget() {
		ServerPlayer player = target("Mage16", 215000);
		MageEntity mage = mage(FenviliaModEntities.ICE_MAGE.get(), 215008.5, 0.5);
		// Stone is set at y 70 two blocks east of the player and at y 74 directly above; both
		// casts must leave these blocks as they were.
		BlockPos iceSpot = new BlockPos(215002, 70, 0), stoneSpot = new BlockPos(215000, 74, 0);
		Game.set(level(), iceSpot, Blocks.f_50069_);
		Game.set(level(), stoneSpot, Blocks.f_50069_);
		cast(new IceLaunchSpell(), mage, player);
		cast(new StoneDropSpell(), mage, player);
		assertEquals(Blocks.f_50069_, Game.get(() -> level().m_8055_(iceSpot).m_60734_()));
		assertEquals(Blocks.f_50069_, Game.get(() -> level().m_8055_(stoneSpot).m_60734_()));
	}

	@Test
	void lightningStrikesTheTarget() {
		ServerPlayer player = target("Mage10", 209000);
		MageEntity mage = mage(FenviliaModEntities.LIGHTNING_MAGE.get(), 209008.5, 0.5);
		cast(new LightningStrikeSpell(), mage, player);
		// There must be exactly one LightningBolt within 1 block of the player's box whose
		// persistent data has MageLightning true and CasterID equal to the mage's m_19879_. Two
		// ticks later the player is at 14, has f_19613_ at level 0 and burns.
		assertTrue(Game.get(() -> level().m_6443_(LightningBolt.class, player.m_20191_().m_82400_(1.0),
				b -> b.getPersistentData().m_128471_("MageLightning") && b.getPersistentData().m_128451_("CasterID") == mage.m_19879_()).size() == 1));
		Game.server.runTicks(2);
		assertEquals(14, health(player));
		assertEquals(0, amplifier(player, MobEffects.f_19613_));
		assertTrue(Game.get(player::m_6060_));
	}

	@Test
	void fireballHitsAndBurns() {
		ServerPlayer player = target("Mage11", 210000);
		MageEntity mage = mage(FenviliaModEntities.BARRAGE_MAGE.get(), 210008.5, 0.5);
		cast(new FireballBarrageSpell(), mage, player);
		// From 8 blocks east the hit must land within 15 ticks, taking 3 health and setting the
		// player burning.
		assertTrue(untilHurt(player, 15) < 15);
		assertEquals(17, health(player));
		assertTrue(Game.get(player::m_6060_));
	}

	@Test
	void fireballReachesATargetTwentyFourBlocksOff() {
		ServerPlayer player = target("Mage18", 220000);
		MageEntity mage = mage(FenviliaModEntities.BARRAGE_MAGE.get(), 220024.5, 0.5);
		cast(new FireballBarrageSpell(), mage, player);
		// From 24 blocks the hit must land within 60 ticks.
		assertTrue(untilHurt(player, 60) < 60);
	}

	@Test
	void aetherDisplacementThrowsUp() {
		ServerPlayer player = target("Mage12", 211000);
		MageEntity mage = mage(FenviliaModEntities.AETHER_MAGE.get(), 211008.5, 0.5);
		// Motion is read before and after castSpell inside one Game.get, so no tick runs between
		// the reads. The difference is what the spell alone added: exactly 1.0 up and 0.8
		// horizontal, with no damage.
		Vec3 gained = Game.get(() -> {
			Vec3 before = player.m_20184_();
			new AetherDisplacementSpell().castSpell(mage, player, level());
			return player.m_20184_().m_82546_(before);
		});
		assertEquals(1.0, gained.f_82480_, 1e-9);
		assertEquals(0.8, Math.hypot(gained.f_82479_, gained.f_82481_), 1e-9);
		assertEquals(20, health(player));
	}

	@Test
	void voidFireballLeavesAHarmingCloud() {
		ServerPlayer player = target("Mage13", 212000);
		MageEntity mage = mage(FenviliaModEntities.VOID_MAGE.get(), 212008.5, 0.5);
		cast(new VoidDragonFireballSpell(), mage, player);
		List<AreaEffectCloud> clouds = List.of();
		// Polls for up to 30 ticks for a cloud whose horizontal distance to the player is at most
		// 3 (squared 9, measured at the cloud's own height). Exactly one such cloud must appear,
		// at first with no damage, and the player must lose 6 health over the next 20 ticks.
		for (int t = 0; t < 30 && clouds.isEmpty(); t++) {
			Game.server.runTicks(1);
			clouds = Game.get(() -> level().m_6443_(AreaEffectCloud.class, player.m_20191_().m_82400_(3.0), c -> c.m_20275_(player.m_20185_(), c.m_20186_(), player.m_20189_()) <= 9));
		}
		assertEquals(1, clouds.size());
		spawned.addAll(clouds);
		assertEquals(20, health(player));
		Game.server.runTicks(20);
		assertEquals(14, health(player));
	}

	@Test
	void sniperShotHits() {
		ServerPlayer player = target("Mage14", 213000);
		MageEntity mage = mage(FenviliaModEntities.SNIPER_MAGE.get(), 213012.5, 0.5);
		cast(new SniperShotSpell(), mage, player);
		// From 12 blocks the hit must land within 10 ticks and take 8 health.
		assertTrue(untilHurt(player, 10) < 10);
		assertEquals(12, health(player));
	}

	@Test
	void witherArrowWithers() {
		ServerPlayer player = target("Mage15", 214000);
		MageEntity mage = mage(FenviliaModEntities.WITHER_ARCHER_MAGE.get(), 214008.5, 0.5);
		cast(new WitherArrowSpell(), mage, player);
		// The hit must land within 20 ticks, take 8 health and add f_19615_ at level 1.
		assertTrue(untilHurt(player, 20) < 20);
		assertEquals(12, health(player));
		assertEquals(1, amplifier(player, MobEffects.f_19615_));
	}

	@Test
	void witherSkullLeavesTheBlocks() {
		ServerPlayer player = target("Mage19", 221000);
		MageEntity mage = mage(FenviliaModEntities.WITHER_ARCHER_MAGE.get(), 221008.5, 0.5);
		// A three-high column of f_50493_ at x 221004 stands between the mage and the player; it
		// must still be intact 10 ticks after the cast.
		for (int y = 64; y <= 66; y++)
			Game.set(level(), new BlockPos(221004, y, 0), Blocks.f_50493_);
		cast(new WitherArrowSpell(), mage, player);
		Game.server.runTicks(10);
		for (int y = 64; y <= 66; y++) {
			BlockPos pos = new BlockPos(221004, y, 0);
			assertEquals(Blocks.f_50493_, Game.get(() -> level().m_8055_(pos).m_60734_()));
		}
	}
}
