/*
 * Exercises the Witherzilla boss: the attack manager's rotation, each attack goal on a boss with
 * its own AI turned off, the supernova night and its saved data, the void relocation and its
 * player lock, forced chunks and tracking settings. An attack is driven by calling m_8056_ once,
 * then m_8037_ once per goal tick through run, and m_8041_ where a test ends it. The goal-tick
 * counts in the assertions therefore count those calls, not server ticks. Every test works at its
 * own x between 510000 and 535000, and clear wipes that span after the class.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fenvilia.client.entity.ai.AlphaLightningGoal;
import com.fenvilia.client.entity.ai.AntiCheatGoal;
import com.fenvilia.client.entity.ai.FourthWallGoal;
import com.fenvilia.client.entity.ai.InventoryShuffleGoal;
import com.fenvilia.client.entity.ai.MegaSkullGoal;
import com.fenvilia.client.entity.ai.OmniRepulsionShieldGoal;
import com.fenvilia.client.entity.ai.OmnipresentChargeGoal;
import com.fenvilia.client.entity.ai.PhantomLightGoal;
import com.fenvilia.client.entity.ai.WitherVolleyGoal;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import com.fenvilia.client.entity.ai.PowerGridGoal;
import com.fenvilia.client.entity.ai.SupernovaGoal;
import com.fenvilia.client.entity.ai.UrBeamGoal;
import com.fenvilia.client.entity.ai.UrVolleyGoal;
import com.fenvilia.client.entity.ai.VoidRelocationGoal;
import com.fenvilia.client.entity.ai.WitherzillaAttackManagerGoal;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;

class WitherzillaTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@AfterAll
	static void clear() {
		// The cleared span, 510000 to 541000, covers every test position, the highest of which is
		// 535000.
		Game.clear(510000, 541000);
	}

	static ServerLevel overworld() {
		return Game.server.m_129783_();
	}

	/** A stone floor at y 63 from (x - r, z - r) to (x + r, z + r). */
	static void floor(ServerLevel level, int x, int z, int r) {
		// Sets (2r + 1) squared blocks; with r 16 that is 33 × 33 = 1089.
		Game.on(() -> {
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
					level.m_46597_(new BlockPos(x + dx, 63, z + dz), Blocks.f_50069_.m_49966_());
		});
	}

	/** A Witherzilla ready to fight at once: both flags set, as the relocation sets them on the copy. */
	static WitherzillaEntity fighter(int x) {
		floor(overworld(), x, 0, 3);
		return Game.get(() -> {
			WitherzillaEntity boss = FenviliaModEntities.WITHERZILLA.get().m_20615_(overworld());
			// Both flags are set before the boss joins the level, so its goals see them from its
			// first tick; the supernova test clears one afterwards to let that attack run.
			boss.supernovaFired = true;
			boss.voidRelocationFired = true;
			boss.m_6027_(x + 0.5, 64, 0.5);
			overworld().m_7967_(boss);
			return boss;
		});
	}

	static <T extends net.minecraft.world.entity.Mob> T mob(EntityType<T> type, double x, double z) {
		// Mobs appear at y 64, standing on the floors that floor lays at y 63.
		return Game.spawn(type, overworld(), x, 64, z);
	}

	static Object field(Object owner, String name) {
		try {
			// getDeclaredField only looks at the owner's own class, not its superclasses; a
			// missing field turns into an AssertionError that fails the test.
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static WitherzillaAttackManagerGoal manager(WitherzillaEntity boss) {
		// Takes the first manager goal among the boss's registered goals and throws if there is
		// none.
		return (WitherzillaAttackManagerGoal) boss.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(WitherzillaAttackManagerGoal.class::isInstance).findFirst().orElseThrow();
	}

	@Test
	void rotationWaitsDrawsAnAttackAndStopsItWhenTheTargetDies() {
		int x = 510000;
		floor(overworld(), x + 30, 0, 1);
		WitherzillaEntity boss = fighter(x);
		Zombie target = mob(EntityType.f_20501_, x + 30.5, 0.5);
		Game.on(() -> boss.m_6710_(target));
		WitherzillaAttackManagerGoal manager = manager(boss);
		Goal[] attacks = (Goal[]) field(manager, "attacks");
		// goal tick g runs on server tick 2g - 1: nothing for 20 goal ticks
		Game.server.runTicks(37);
		assertNull(Game.get(() -> field(manager, "activeAttack")));
		Game.server.runTicks(4);
		Goal drawn = Game.get(() -> (Goal) field(manager, "activeAttack"));
		assertNotNull(drawn);
		int index = List.of(attacks).indexOf(drawn);
		// The drawn attack has to be one of the first twelve entries of the manager's attacks
		// array.
		assertTrue(index >= 0 && index < 12, "drawn " + index);
		Game.on(() -> target.m_6074_());
		// Two server ticks give one goal tick, enough for the manager to drop the attack once the
		// target is dead.
		Game.server.runTicks(2);
		assertNull(Game.get(() -> field(manager, "activeAttack")));
		assertEquals("empty", boss.animationprocedure);
	}

	/** A boss with no AI of its own, for driving one attack as the manager does, and its target 30 blocks east. */
	static WitherzillaEntity driven(int x, Zombie[] target) {
		WitherzillaEntity boss = fighter(x);
		// The array serves as an out parameter, so the caller gets the target along with the
		// returned boss.
		target[0] = mob(EntityType.f_20501_, x + 30.5, 0.5);
		Game.on(() -> {
			boss.m_21557_(true);
			boss.m_6710_(target[0]);
		});
		return boss;
	}

	static void run(Goal goal, int goalTicks) {
		Game.on(() -> {
			// All calls happen inside one Game.on, one after another.
			for (int i = 0; i < goalTicks; i++)
				goal.m_8037_();
		});
	}

	static Block indicator() {
		// Looked up in the registry by name on every call.
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("fenvilia", "attack_indicator"));
	}

	static List<BlockPos> indicators(ServerLevel level, int x, int z, int r) {
		return Game.get(() -> {
			List<BlockPos> found = new java.util.ArrayList<>();
			// Scans dx, then dz, then y from 62 to 66, so the list runs from lowest x up; with r
			// 16 that is 1089 columns × 5 = 5445 checks.
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
					for (int y = 62; y <= 66; y++)
						if (level.m_8055_(new BlockPos(x + dx, y, z + dz)).m_60734_() == indicator())
							found.add(new BlockPos(x + dx, y, z + dz));
			return found;
		});
	}

	@Test
	void alphaLightningMarksTenPointsThenStrikesThem() {
		int x = 511000;
		Zombie[] target = new Zombie[1];
		// Floor of radius 16 around the target, so marks anywhere in that square have ground
		// beneath them.
		floor(overworld(), x + 30, 0, 16);
		WitherzillaEntity boss = driven(x, target);
		AlphaLightningGoal alpha = new AlphaLightningGoal(boss);
		Game.on(alpha::m_8056_);
		assertEquals("alpha-lightning", boss.animationprocedure);
		List<BlockPos> marks = indicators(overworld(), x + 30, 0, 16);
		assertEquals(10, marks.size());
		// Every mark sits at y 64, one above the stone floor at 63.
		marks.forEach(p -> assertEquals(64, p.m_123342_()));
		BlockPos first = marks.get(0);
		// The victim stands 2 blocks south of the first mark's centre, not on it, yet must still
		// die.
		Zombie victim = mob(EntityType.f_20501_, first.m_123341_() + 0.5, first.m_123343_() + 2.5);
		run(alpha, 20);
		assertTrue(indicators(overworld(), x + 30, 0, 16).isEmpty());
		// Ten bolts within 40 blocks of the first mark, one per mark.
		assertEquals(10, Game.get(() -> overworld().m_45976_(LightningBolt.class, new AABB(first).m_82400_(40)).size()));
		assertFalse(victim.m_6084_());
		// The boss has to survive its own lightning.
		assertTrue(boss.m_6084_());
		run(alpha, 20);
		Game.on(alpha::m_8041_);
		assertEquals("empty", boss.animationprocedure);
	}

	@Test
	void alphaLightningStoppedBeforeItStrikesTakesItsMarksAway() {
		int x = 511100;
		Zombie[] target = new Zombie[1];
		floor(overworld(), x + 30, 0, 16);
		WitherzillaEntity boss = driven(x, target);
		AlphaLightningGoal alpha = new AlphaLightningGoal(boss);
		Game.on(alpha::m_8056_);
		// After only 5 goal ticks all ten marks are still standing; m_8041_ must take them away
		// before they strike.
		run(alpha, 5);
		assertEquals(10, indicators(overworld(), x + 30, 0, 16).size());
		Game.on(alpha::m_8041_);
		assertTrue(indicators(overworld(), x + 30, 0, 16).isEmpty());
	}

	@Test
	void powerGridSpreadsEightyFiveMarksAndStrikesAtSeventyEight() {
		int x = 512000;
		Zombie[] target = new Zombie[1];
		floor(overworld(), x + 30, 0, 26);
		WitherzillaEntity boss = driven(x, target);
		PowerGridGoal grid = new PowerGridGoal(boss);
		Game.on(grid::m_8056_);
		// One mark right after m_8056_; 48 goal ticks later there are 85, and 30 more, 78 in all,
		// bring the strike.
		assertEquals(1, indicators(overworld(), x + 30, 0, 26).size());
		run(grid, 48);
		List<BlockPos> marks = indicators(overworld(), x + 30, 0, 26);
		assertEquals(85, marks.size());
		// Picks a mark 24 blocks east of the target, so the kill is checked near the grid's edge;
		// the floor's radius of 26 covers it.
		BlockPos far = marks.stream().filter(p -> p.m_123341_() == x + 30 + 24).findFirst().orElseThrow();
		Zombie victim = mob(EntityType.f_20501_, far.m_123341_() + 0.5, far.m_123343_() + 0.5);
		run(grid, 30);
		assertTrue(indicators(overworld(), x + 30, 0, 26).isEmpty());
		assertFalse(victim.m_6084_());
	}

	@Test
	void fourthWallSendsItsPacketToEachPlayerInTheBossLevel() {
		int x = 513000;
		Zombie[] target = new Zombie[1];
		ServerPlayer near = Game.player("WzWallNear", x + 40);
		ServerPlayer away = Game.player("WzWallAway", x + 50);
		// The second player is moved into the nether, so it is outside the boss's level.
		Game.on(() -> away.m_8999_(Game.server.m_129880_(Level.f_46429_), x, 64, 0, 0, 0));
		WitherzillaEntity boss = driven(x, target);
		FourthWallGoal wall = new FourthWallGoal(boss);
		Game.on(wall::m_8056_);
		run(wall, 4);
		assertTrue(near.packets.isEmpty());
		// The packet goes out on the fifth goal tick and not before.
		run(wall, 1);
		assertEquals(1, near.packets.size());
		assertInstanceOf(FourthWallGoal.FourthWallPacket.class, near.packets.get(0));
		assertTrue(away.packets.isEmpty());
	}

	@Test
	void supernovaHoldsMidnightUntilTheBossIsGone() {
		int x = 514000;
		WitherzillaEntity boss = fighter(x);
		// Cleared after fighter set it, so the supernova fires once the boss ticks.
		boss.supernovaFired = false;
		ServerPlayer player = Game.player("WzStar", x + 30);
		Game.on(() -> boss.m_6710_(player));
		Game.server.runTicks(3);
		assertTrue(boss.supernovaFired);
		// The level's m_46468_ value has to read 18000 while the night holds.
		assertEquals(18000L, Game.get(() -> overworld().m_46468_()));
		assertFalse(Game.get(() -> overworld().m_46469_().m_46207_(GameRules.f_46140_)));
		SupernovaGoal.SupernovaSavedData data = Game.get(() -> SupernovaGoal.SupernovaSavedData.get(overworld()));
		assertTrue(data.isNightActive());
		// Writes the saved data into an empty tag and checks BossUUID against the boss's m_20149_
		// string.
		assertTrue(data.m_7176_(new net.minecraft.nbt.CompoundTag()).m_128461_("BossUUID").equals(boss.m_20149_()));
		assertTrue(player.messages.contains("This star burns... inefficiently."));
		Game.on(boss::m_146870_);
		// 100 ticks after the boss is removed, the saved night is off, the rule is back to true
		// and m_46468_ is somewhere in 6000 to 6099.
		Game.server.runTicks(100);
		assertFalse(data.isNightActive());
		assertTrue(Game.get(() -> overworld().m_46469_().m_46207_(GameRules.f_46140_)));
		assertTrue(Game.get(() -> overworld().m_46468_()) >= 6000L && Game.get(() -> overworld().m_46468_()) < 6100L);
	}

	@Test
	void voidRelocationMovesTheFightAndLocksThePlayersNearby() {
		int x = 515000;
		floor(overworld(), x, 0, 3);
		ServerPlayer near = Game.player("WzVoidNear", x + 30);
		ServerPlayer far = Game.player("WzVoidFar", x + 250);
		// No flags are set here, unlike fighter, so the boss runs the relocation itself; the yaw
		// of 90 is checked on the copy.
		WitherzillaEntity boss = Game.get(() -> {
			WitherzillaEntity b = FenviliaModEntities.WITHERZILLA.get().m_20615_(overworld());
			b.m_6027_(x + 0.5, 64, 0.5);
			b.m_146922_(90F);
			overworld().m_7967_(b);
			return b;
		});
		// 76 ticks bring the warning while the player is still in the overworld; 4 more, 80 in
		// all, bring the move.
		Game.server.runTicks(76);
		assertTrue(near.messages.contains("Relocating battlefield."));
		assertSame(overworld(), near.m_9236_());
		Game.server.runTicks(4);
		ServerLevel voidLevel = Game.server.m_129880_(VoidRelocationGoal.THE_VOID_KEY);
		assertTrue(near.messages.contains("Welcome back to the Void."));
		// The far player, 250 blocks off, gets the welcome message but is neither moved nor
		// locked.
		assertTrue(far.messages.contains("Welcome back to the Void."));
		assertSame(voidLevel, near.m_9236_());
		assertEquals(100.0, near.m_20186_());
		assertTrue(VoidRelocationGoal.isPlayerLocked(near));
		assertSame(overworld(), far.m_9236_());
		assertFalse(VoidRelocationGoal.isPlayerLocked(far));
		assertFalse(boss.m_6084_());
		// The copy is found in the void level in a box from -5 to 5 and y 100 to 130, where the
		// near player was put at y 100.
		WitherzillaEntity copy = Game.get(() -> voidLevel.m_45976_(WitherzillaEntity.class, new AABB(-5, 100, -5, 5, 130, 5)).get(0));
		assertTrue(copy.voidRelocationFired);
		assertEquals("witherzilla_omega", copy.getTexture());
		assertEquals(90F, copy.m_146908_());
		// The copy's m_21223_ value has to match the original boss's.
		assertEquals(boss.m_21223_(), copy.m_21223_());
		// The copy is killed and the player sent back, so the void is left empty for later tests.
		Game.on(() -> copy.m_6074_());
		Game.on(() -> near.m_8999_(overworld(), x + 30.5, 64, 0.5, 0, 0));
	}

	@Test
	void aLockedPlayerCannotLeaveUntilTheWitherzillaDies() {
		int x = 516000;
		ServerPlayer player = Game.player("WzLocked", x + 40);
		ServerLevel nether = Game.server.m_129880_(Level.f_46429_);
		// The lock flag is set in the player's persistent data directly, without a relocation.
		Game.on(() -> player.getPersistentData().m_128379_(VoidRelocationGoal.LOCK_KEY, true));
		Game.on(() -> player.m_8999_(nether, x, 64, 0, 0, 0));
		assertSame(overworld(), player.m_9236_());
		WitherzillaEntity boss = fighter(x);
		// Killing a boss elsewhere, with a generic maximal hit, has to clear the lock, after which
		// the nether move goes through.
		Game.on(() -> boss.m_6469_(boss.m_269291_().m_269341_(), Float.MAX_VALUE));
		assertFalse(VoidRelocationGoal.isPlayerLocked(player));
		Game.on(() -> player.m_8999_(nether, x, 64, 0, 0, 0));
		assertSame(nether, player.m_9236_());
	}

	static long chunksNear(int chunkX) {
		// Casting each forced-chunk long to int keeps its low 32 bits, which the test takes as the
		// chunk x, and counts those within 3 of chunkX.
		return Game.get(() -> overworld().m_8902_().stream().filter(l -> Math.abs((int) (long) l - chunkX) <= 3).count());
	}

	@Test
	void aWitherzillaKeepsTheChunksAroundItForced() {
		int x = 517000;
		WitherzillaEntity boss = fighter(x);
		// AI off, so the boss stays where the test puts it.
		Game.on(() -> boss.m_21557_(true));
		// 517000 >> 4 is 32312; the boss at 517000.5 sits in that chunk, and nine forced chunks
		// form the 3 × 3 around it.
		int cx = x >> 4;
		assertEquals(9, chunksNear(cx));
		assertTrue(Game.get(() -> overworld().m_8902_().contains(ChunkPos.m_45589_(cx - 1, -1))));
		floor(overworld(), x + 16, 0, 3);
		// Moving 16 blocks east to 517016.5 puts the boss in chunk 32313; after 20 ticks the
		// square spans cx to cx + 2, so cx + 2 is in, cx - 1 is out, and nine chunks are still
		// within 3.
		Game.on(() -> boss.m_6027_(x + 16.5, 64, 0.5));
		Game.server.runTicks(20);
		assertEquals(9, chunksNear(cx));
		assertTrue(Game.get(() -> overworld().m_8902_().contains(ChunkPos.m_45589_(cx + 2, 0))));
		assertFalse(Game.get(() -> overworld().m_8902_().contains(ChunkPos.m_45589_(cx - 1, 0))));
		Game.on(boss::m_146870_);
		Game.server.runTicks(1);
		assertEquals(0, chunksNear(cx));
	}

	@Test
	void theWitherzillaTypeIsTrackedFurther() throws ReflectiveOperationException {
		EntityType<?> type = FenviliaModEntities.WITHERZILLA.get();
		// Reads the private fields by name from EntityType itself.
		Field range = EntityType.class.getDeclaredField("clientTrackingRange"), interval = EntityType.class.getDeclaredField("updateInterval");
		range.setAccessible(true);
		interval.setAccessible(true);
		assertEquals(128, range.getInt(type));
		assertEquals(2, interval.getInt(type));
	}

	static List<WitherSkull> skulls(WitherzillaEntity boss) {
		// Only skulls within 40 blocks whose m_19749_ is this boss count.
		return Game.get(() -> overworld().m_45976_(WitherSkull.class, boss.m_20191_().m_82400_(40)).stream().filter(k -> k.m_19749_() == boss).toList());
	}

	@Test
	void witherVolleyFiresSeventySkullsFromBelowTheBoss() {
		int x = 518000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		WitherVolleyGoal volley = new WitherVolleyGoal(boss);
		Game.on(volley::m_8056_);
		java.util.Set<WitherSkull> fired = new java.util.HashSet<>();
		// Nothing leaves during the first 21 goal ticks.
		run(volley, 21);
		assertTrue(skulls(boss).isEmpty());
		for (int i = 22; i <= 160; i += 2) {
			run(volley, 2);
			List<WitherSkull> now = skulls(boss);
			// New skulls are checked every 2 goal ticks, while still near where they start: y 56,
			// 8 below the boss at 64.
			now.stream().filter(k -> !fired.contains(k)).forEach(k -> assertEquals(56.0, k.m_20186_(), 0.01));
			fired.addAll(now);
		}
		// The set holds each skull once however many checks saw it; 70 distinct skulls over goal
		// ticks 22 to 160.
		assertEquals(70, fired.size());
	}

	@Test
	void omegaShieldStrikesWhatComesWithinTwentyBlocks() {
		int x = 519000;
		WitherzillaEntity boss = fighter(x);
		floor(overworld(), x + 10, 0, 2);
		floor(overworld(), x + 25, 0, 1);
		Zombie near = mob(EntityType.f_20501_, x + 10.5, 0.5);
		Zombie far = mob(EntityType.f_20501_, x + 25.5, 0.5);
		Game.server.runTicks(4);
		assertFalse(near.m_6084_());
		// m_46859_ has to hold at the near mob's floor at x + 10 and at x + 12, inside the
		// 20-block reach.
		assertTrue(Game.get(() -> overworld().m_46859_(new BlockPos(x + 10, 63, 0))));
		assertTrue(Game.get(() -> overworld().m_46859_(new BlockPos(x + 12, 63, 0))));
		assertTrue(far.m_6084_());
		// The far mob, 25 blocks out, stays at its maximum.
		assertEquals(far.m_21233_(), far.m_21223_());
		Game.on(boss::m_146870_);
	}

	@Test
	void inventoryShuffleMixesOnlyTheMainInventory() {
		int x = 520000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		InventoryShuffleGoal shuffle = new InventoryShuffleGoal(boss);
		// With only the zombie as target, m_8036_ is false; it turns true once a player is the
		// target.
		assertFalse(Game.get(shuffle::m_8036_));
		ServerPlayer player = Game.player("WzShuffle", x + 30);
		Game.on(() -> {
			boss.m_6710_(player);
			player.m_150109_().m_6836_(0, new ItemStack(Items.f_42415_));
			// Slots 9 to 35 hold counts equal to their slot numbers, so after the shuffle the
			// sorted counts have to be 9 to 35 again, proving the stacks were permuted and none
			// lost or copied.
			for (int i = 9; i < 36; i++)
				player.m_150109_().m_6836_(i, new ItemStack(Items.f_42417_, i));
		});
		assertTrue(Game.get(shuffle::m_8036_));
		Game.on(shuffle::m_8056_);
		run(shuffle, 5);
		List<Integer> counts = Game.get(() -> java.util.stream.IntStream.range(9, 36).map(i -> player.m_150109_().m_8020_(i).m_41613_()).boxed().toList());
		assertEquals(java.util.stream.IntStream.range(9, 36).boxed().toList(), counts.stream().sorted().toList());
		// Slot 0, outside the shuffled range, keeps its item.
		assertEquals(Items.f_42415_, player.m_150109_().m_8020_(0).m_41720_());
		assertEquals(1, player.messages.size());
	}

	@Test
	void antiCheatKillsCreativePlayersOnlyAndTauntsTheLevel() {
		int x = 521000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		ServerPlayer survivor = Game.player("WzSurvivor", x + 40);
		AntiCheatGoal antiCheat = new AntiCheatGoal(boss);
		// False with no player whose f_35937_ flag is set; true once the cheater, 100 blocks off,
		// has it.
		assertFalse(Game.get(antiCheat::m_8036_));
		ServerPlayer cheater = Game.player("WzCheater", x + 100);
		Game.on(() -> cheater.m_150110_().f_35937_ = true);
		assertTrue(Game.get(antiCheat::m_8036_));
		Game.on(antiCheat::m_8056_);
		run(antiCheat, 5);
		assertEquals(0F, cheater.m_21223_());
		assertEquals(survivor.m_21233_(), survivor.m_21223_());
		assertEquals(1, survivor.messages.size());
		assertEquals(1, cheater.messages.size());
	}

	@Test
	void megaSkullFiresFiveDangerousSkullsFromTheEyesAtGoalTickFive() {
		int x = 530000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		MegaSkullGoal mega = new MegaSkullGoal(boss);
		Game.on(mega::m_8056_);
		run(mega, 4);
		assertTrue(skulls(boss).isEmpty());
		run(mega, 1);
		List<WitherSkull> fired = skulls(boss);
		assertEquals(5, fired.size());
		fired.forEach(k -> {
			// Each skull has m_37635_ set and starts at the boss's m_20188_ height.
			assertTrue(k.m_37635_());
			assertEquals(boss.m_20188_(), k.m_20186_(), 0.01);
		});
	}

	@Test
	void omniRepulsionFlingsAndHurtsWhatItsShellReaches() {
		int x = 531000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		floor(overworld(), x + 10, 0, 1);
		Zombie mob = mob(EntityType.f_20501_, x + 10.5, 0.5);
		// The wall block, one block before the mob at y 65, stands between the boss and the mob.
		BlockPos wall = new BlockPos(x + 9, 65, 0);
		Game.set(overworld(), wall, Blocks.f_50069_);
		OmniRepulsionShieldGoal shield = new OmniRepulsionShieldGoal(boss);
		Game.on(shield::m_8056_);
		run(shield, 17);
		assertEquals(mob.m_21233_(), mob.m_21223_());
		assertFalse(Game.get(() -> overworld().m_46859_(wall)));
		run(shield, 1);
		assertFalse(mob.m_6084_());
		// After goal tick 18 the mob is dead, its x velocity is 4.0, and the wall is gone without
		// leaving an item entity within 3 blocks.
		assertEquals(4.0, mob.m_20184_().f_82479_, 0.01);
		assertTrue(Game.get(() -> overworld().m_46859_(wall)));
		assertTrue(Game.get(() -> overworld().m_45976_(net.minecraft.world.entity.item.ItemEntity.class, new AABB(wall).m_82400_(3)).isEmpty()));
	}

	@Test
	void omnipresentChargeSendsFiveClonesFannedThirtyDegreesEachWay() {
		int x = 532000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		// 50 blocks out along +30 and -30 degrees: first reached at goal tick 18 (45 blocks), by no other clone
		Zombie left = mob(EntityType.f_20501_, x + 43.8, 25.5), right = mob(EntityType.f_20501_, x + 43.8, -24.5);
		OmnipresentChargeGoal charge = new OmnipresentChargeGoal(boss);
		Game.on(charge::m_8056_);
		run(charge, 17);
		assertEquals(left.m_21233_(), left.m_21223_());
		assertEquals(right.m_21233_(), right.m_21223_());
		run(charge, 1);
		for (Zombie z : List.of(left, right)) {
			assertFalse(z.m_6084_());
			// The expected push is 1.25 split along 30 degrees: about 1.083 east, 1.2 up and 0.625
			// to the side, its sign taken from the mob's z.
			assertEquals(1.25 * Math.cos(Math.PI / 6), z.m_20184_().f_82479_, 0.01);
			assertEquals(1.2, z.m_20184_().f_82480_, 0.01);
			assertEquals(Math.signum(z.m_20189_()) * 0.625, z.m_20184_().f_82481_, 0.01);
		}
		// The target 30 blocks east is also killed.
		assertFalse(target[0].m_6084_());
	}

	@Test
	void urBeamSweepsFromLeftToRightAndBreaksBlocksAlongIt() {
		int x = 533000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		Game.on(() -> boss.m_146922_(0F));
		// straight ahead (south) at goal tick 30: the beam from y 76 drops 0.1 a block
		Zombie ahead = mob(EntityType.f_20501_, x + 0.5, 40.3);
		// Centres the mob on y 72.02, a hair above the 72 the beam reaches 40 blocks out.
		Game.on(() -> ahead.m_6027_(x + 0.5, 72.02 - ahead.m_20206_() / 2, 40.3));
		// 20 blocks out the beam is at 76 - 2 = 74, so this block lies on its path.
		BlockPos block = new BlockPos(x, 74, 20);
		Game.set(overworld(), block, Blocks.f_50069_);
		UrBeamGoal beam = new UrBeamGoal(boss);
		Game.on(beam::m_8056_);
		run(beam, 27);
		assertEquals(ahead.m_21233_(), ahead.m_21223_());
		assertFalse(Game.get(() -> overworld().m_46859_(block)));
		run(beam, 3);
		assertFalse(ahead.m_6084_());
		assertTrue(Game.get(() -> overworld().m_46859_(block)));
		// The target, 30 blocks east and out of the southward sweep, survives.
		assertTrue(target[0].m_6084_());
	}

	@Test
	void urVolleyFansEightBoltsThatReachSeventyEightBlocks() {
		int x = 534000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		// the target's eyes a little above the bolts' start, 12 above the boss, so they fly almost flat
		Game.on(() -> target[0].m_6027_(x + 30.5, 76.25 - target[0].m_20192_(), 0.5));
		double c = Math.cos(Math.PI / 6), s = Math.sin(Math.PI / 6);
		// Two mobs 78 blocks out at plus and minus 30 degrees, and a third 81 blocks out, past the
		// reach the test name gives.
		Zombie left = mob(EntityType.f_20501_, x + 0.5 + 78 * c, 0.5 + 78 * s), right = mob(EntityType.f_20501_, x + 0.5 + 78 * c, 0.5 - 78 * s), beyond = mob(EntityType.f_20501_, x + 0.5 + 81 * c, 0.5 + 81 * s);
		Game.on(() -> List.of(left, right, beyond).forEach(z -> z.m_6027_(z.m_20185_(), 76 - z.m_20206_() / 2, z.m_20189_())));
		// The block lies about 11.7 blocks out at about 31 degrees, near the left bolt's line; it
		// must break on goal tick 8.
		BlockPos block = new BlockPos(x + 10, 76, 6);
		Game.set(overworld(), block, Blocks.f_50069_);
		UrVolleyGoal volley = new UrVolleyGoal(boss);
		Game.on(volley::m_8056_);
		run(volley, 7);
		assertFalse(Game.get(() -> overworld().m_46859_(block)));
		run(volley, 1);
		assertTrue(Game.get(() -> overworld().m_46859_(block)));
		run(volley, 21);
		// The left mob is still unharmed after goal tick 29 and dies at 30, along with the right
		// one.
		assertEquals(left.m_21233_(), left.m_21223_());
		run(volley, 1);
		assertFalse(left.m_6084_());
		assertFalse(right.m_6084_());
		run(volley, 30);
		// After 60 goal ticks the mob beyond 78 blocks is untouched.
		assertEquals(beyond.m_21233_(), beyond.m_21223_());
	}

	@Test
	void phantomLightOrbsSeekTheNearestAndLastTwoHundredGoalTicks() {
		int x = 535000;
		Zombie[] target = new Zombie[1];
		WitherzillaEntity boss = driven(x, target);
		Zombie further = mob(EntityType.f_20501_, x + 45.5, 0.5);
		PhantomLightGoal light = new PhantomLightGoal(boss);
		Game.on(light::m_8056_);
		// 30.6 blocks from the orbs' start to its feet, less 2.5: no orb gets there in 62 goal ticks at 0.45
		run(light, 62);
		int tick = 62;
		assertEquals(target[0].m_21233_(), target[0].m_21223_());
		// One goal tick at a time until the target dies, capped at 200 in all; tick carries the
		// count into the next loop.
		for (; target[0].m_6084_() && tick < 200; tick++)
			run(light, 1);
		assertFalse(target[0].m_6084_());
		assertTrue(further.m_6084_());
		for (; further.m_6084_() && tick < 200; tick++)
			run(light, 1);
		assertFalse(further.m_6084_());
		// The boss takes no harm from its own orbs.
		assertEquals(boss.m_21233_(), boss.m_21223_());
		run(light, 200 - tick);
		// m_8045_ still holds after exactly 200 goal ticks and turns false on the 201st.
		assertTrue(Game.get(light::m_8045_));
		run(light, 1);
		assertFalse(Game.get(light::m_8045_));
	}

	/** Another server on its own world folder, paused as the shared one is; stopping it gives the shared one back to the Forge hooks. */
	static MinecraftServer startServer(java.io.File world) {
		MinecraftServer server = new MinecraftServer(world);
		server.setPaused(true);
		server.start();
		return server;
	}

	static void stopServer(MinecraftServer server) {
		server.m_7570_(true);
		// Without handing Game.server back, the hooks would keep pointing at the stopped server
		// for the remaining tests.
		ServerLifecycleHooks.setCurrentServer(Game.server);
	}

	@Test
	void supernovaSavedDataIsWrittenWhenTheServerStopsAndReadBackAtTheNextStart() {
		java.io.File world = ModLoader.GAME_DIR.resolveSibling("saved-data-world").toFile();
		// The world folder is deleted first, so no file from an earlier run can satisfy the
		// assertions.
		Game.deleteTree(world.toPath());
		String uuid = java.util.UUID.randomUUID().toString();
		MinecraftServer first = startServer(world);
		first.submit(() -> {
			SupernovaGoal.SupernovaSavedData data = SupernovaGoal.SupernovaSavedData.get(first.m_129783_());
			data.setActive(true, uuid);
			// The data is marked with m_77762_, and the file must still be missing before the
			// stop, so it is written at stop time.
			data.m_77762_();
			return null;
		});
		assertFalse(new java.io.File(world, "data/fenvilia_supernova.dat").exists());
		stopServer(first);
		assertTrue(new java.io.File(world, "data/fenvilia_supernova.dat").isFile());
		MinecraftServer next = startServer(world);
		SupernovaGoal.SupernovaSavedData read = next.submit(() -> SupernovaGoal.SupernovaSavedData.get(next.m_129783_()));
		// The second server is stopped before the assertions, so a failure doesn't leave it
		// running.
		stopServer(next);
		assertTrue(read.isNightActive());
		assertEquals(uuid, read.m_7176_(new net.minecraft.nbt.CompoundTag()).m_128461_("BossUUID"));
	}
}
