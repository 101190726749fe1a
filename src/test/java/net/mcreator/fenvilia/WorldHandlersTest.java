/*
 * Tests for server-side handlers that act on the world and on players, run on a booted server
 * whose overworld is kept in level. Most tests make a player far along x, then either tick the
 * server or post a Forge event directly and check the outcome. Game time is aligned with tickTo
 * where a handler's interval matters, and the golem test restores the day time in finally so later
 * tests keep it.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The world and player handlers: natural iron golems, health from levels, the Saline Bridge under the void, and dragons in The Nowhere. */
class WorldHandlersTest {
	static ServerLevel level;

	@BeforeAll
	static void boot() {
		Game.boot();
		level = Game.server.m_129783_();
	}

	static ServerLevel dimension(String name) {
		return Game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fenvilia", name)));
	}

	/** Ticks until the game time is a multiple of the interval. */
	static void tickTo(int interval) {
		// Example: at game time 1050 with interval 200, 1050 % 200 is 150, so 50 ticks run; at
		// 1200 the outer % gives 0 ticks instead of 200.
		long time = Game.get(level::m_46467_);
		Game.server.runTicks((int) (interval - time % interval) % interval);
	}

	static List<IronGolem> golemsAround(int x) {
		// 82 blocks across on x and z around the player's column and y 60 to 70, covering the ring
		// of 16 to 39 blocks the test expects.
		return Game.get(() -> level.m_45976_(IronGolem.class, new AABB(x - 41, 60, -41, x + 41, 70, 41)));
	}

	/** Posts the level tick's end, as the game does every tick, until a golem stands near the player or the checks run out. */
	static List<IronGolem> checkForGolems(int x, int checks) {
		// Stops as soon as a golem appears, so the number of events posted varies; the END phase
		// is posted directly instead of ticking the server.
		for (int i = 0; i < checks && golemsAround(x).isEmpty(); i++)
			Game.on(() -> MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level)));
		return golemsAround(x);
	}

	@Test
	void ironGolemsComeOnOpenGroundByDayOnly() {
		int x = 236000;
		// An 81 x 81 floor of f_50069_ at y 63 around the player; a golem is expected at y 64, on
		// top of it.
		Game.on(() -> {
			for (int dx = -40; dx <= 40; dx++)
				for (int dz = -40; dz <= 40; dz++)
					level.m_46597_(new BlockPos(x + dx, 63, dz), Blocks.f_50069_.m_49966_());
		});
		Game.player("Villager", x);
		// Saved so finally can restore the day time whatever the assertions do.
		long dayTime = Game.get(level::m_46468_);
		try {
			// Game time does not move while events are posted, so aligning it to a multiple of 200
			// fixes the time every posted event sees.
			tickTo(200);
			Game.on(() -> level.m_8615_(1000));
			List<IronGolem> golems = checkForGolems(x, 4000);
			assertEquals(1, golems.size());
			IronGolem golem = golems.get(0);
			BlockPos at = Game.get(golem::m_20183_);
			int dx = Math.abs(at.m_123341_() - x), dz = Math.abs(at.m_123343_());
			// The golem must be 16 to 39 blocks from the player on both x and z, not just one
			// axis.
			assertTrue(dx >= 16 && dx <= 39 && dz >= 16 && dz <= 39, "golem at " + at);
			assertEquals(64, at.m_123342_());
			assertFalse(golem.m_28876_());
			Game.on(golem::m_146870_);

			Game.on(() -> level.m_8615_(18000));
			// At day time 18000, 2000 checks may produce no golem.
			assertTrue(checkForGolems(x, 2000).isEmpty());
		} finally {
			Game.on(() -> level.m_8615_(dayTime));
		}
	}

	@Test
	void levelsGiveTwoHealthEachAndALevelUpHeals() {
		ServerPlayer player = Game.player("Scholar", 237000);
		Game.server.runTicks(1);
		assertEquals(20f, Game.get(player::m_21233_));
		// With f_36078_ at 5, max health after a tick is 20 + 2 × 5 = 30, and health rises to it.
		Game.on(() -> player.f_36078_ = 5);
		Game.server.runTicks(1);
		assertEquals(List.of(30f, 30f), Game.get(() -> List.of(player.m_21223_(), player.m_21233_())));
		// Health 15 with f_36078_ lowered to 3: the max becomes 20 + 2 × 3 = 26 and health ends at
		// 13.
		Game.on(() -> {
			player.m_21153_(15f);
			player.f_36078_ = 3;
		});
		Game.server.runTicks(1);
		assertEquals(List.of(13f, 26f), Game.get(() -> List.of(player.m_21223_(), player.m_21233_())));
	}

	@Test
	void theVoidSendsPlayersToTheSalineBridgeWhoseOwnVoidKills() {
		ServerLevel bridge = dimension("saline_bridge");
		ServerPlayer faller = Game.player("Faller", 238000);
		// Sets the faller at y -130 in the overworld; one tick later it must be in saline_bridge
		// at (0, 100, 0) with health 20, no fall distance and zero motion.
		Game.on(() -> faller.m_6027_(238000.5, -130, 0.5));
		Game.server.runTicks(1);
		assertSame(bridge, Game.get(faller::m_9236_));
		assertEquals(List.of(0.0, 100.0, 0.0), Game.get(() -> List.of(faller.m_20185_(), faller.m_20186_(), faller.m_20189_())));
		assertEquals(20f, Game.get(faller::m_21223_));
		assertEquals(0f, faller.f_19789_);
		assertEquals(Vec3.f_82478_, Game.get(faller::m_20184_));

		ServerPlayer builder = Game.player("Builder", 238010);
		Game.on(() -> {
			// Both players stand at y -61 in the bridge level, builder with f_35937_ set; after 20
			// ticks only faller may be dead.
			builder.m_150110_().f_35937_ = true;
			builder.m_8999_(bridge, 10, -61, 0, 0, 0);
			faller.m_6027_(0, -61, 0);
		});
		Game.server.runTicks(20);
		assertFalse(Game.get(faller::m_6084_));
		assertTrue(Game.get(builder::m_6084_));
	}

	@Test
	void dragonsComeToHighPlayersInTheNowhere() {
		ServerLevel nowhere = dimension("the_nowhere");
		ServerPlayer player = Game.player("Climber", 239000);
		Game.on(() -> player.m_8999_(nowhere, 239000.5, 100, 0.5, 0, 0));
		AABB near = new AABB(239000 - 500, -400, -500, 239000 + 500, 600, 500);
		// Aligned to 600 so each 600-tick run spans one multiple of 600: at y 100 no dragon comes,
		// at y 130 one must come to y 150 within 20 blocks, with 14000 health.
		tickTo(600);
		Game.server.runTicks(600);
		assertTrue(Game.get(() -> nowhere.m_45976_(EnderDragon.class, near)).isEmpty());

		Game.on(() -> player.m_6027_(239000.5, 130, 0.5));
		Game.server.runTicks(600);
		List<EnderDragon> dragons = Game.get(() -> nowhere.m_45976_(EnderDragon.class, near));
		assertEquals(1, dragons.size());
		EnderDragon dragon = dragons.get(0);
		assertTrue(Game.get(() -> Math.abs(dragon.m_20185_() - 239000.5) <= 20 && Math.abs(dragon.m_20189_() - 0.5) <= 20 && dragon.m_20186_() == 150));
		assertEquals(14000f, Game.get(dragon::m_21223_));
		Game.on(dragon::m_146870_);
	}

	@Test
	void aDamagedDragonReadBackFromDiskKeepsItsHealth() {
		// A spawned dragon starts at 14000; after health is set to 5000 and the dragon is read
		// back, both the max and the current value must survive.
		EnderDragon dragon = Game.spawn(net.minecraft.world.entity.EntityType.f_20565_, level, 239500.5, 150, 0.5);
		assertEquals(14000f, Game.get(dragon::m_21223_));
		Game.on(() -> dragon.m_21153_(5000f));
		EnderDragon loaded = Game.readBack(dragon);
		assertEquals(14000f, Game.get(loaded::m_21233_));
		assertEquals(5000f, Game.get(loaded::m_21223_));
		Game.on(loaded::m_146870_);
	}
}
