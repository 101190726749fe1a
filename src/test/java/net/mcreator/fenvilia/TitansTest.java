package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sellavex.fenvilia.entity.AbstractOmegaBossEntity;

import net.mcreator.fenvilia.entity.AbstractCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.IceCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.SnowGolemTitanEntity;
import net.mcreator.fenvilia.entity.SpiderTitanEntity;
import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;

/** Issue 9: the titans and Omega bosses as the game drives them; x from 190000. */
class TitansTest {
	static ServerLevel level;

	@BeforeAll
	static void boot() {
		Game.boot();
		level = Game.server.m_129783_();
	}

	/** As /summon does: create, finalize the spawn, add. */
	static <T extends Entity> T summon(EntityType<T> type, double x, double y, double z) {
		return Game.get(() -> {
			T entity = type.m_20615_(level);
			entity.m_6027_(x, y, z);
			if (entity instanceof Mob mob)
				mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			level.m_7967_(entity);
			return entity;
		});
	}

	/** A stone floor at y 63 from (x0, z0) to (x1, z1). */
	static void floor(int x0, int z0, int x1, int z1) {
		Game.on(() -> {
			for (int x = x0; x <= x1; x++)
				for (int z = z0; z <= z1; z++)
					level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		});
	}

	/** Ticks until the condition holds, at most max ticks; false if it never did. */
	static boolean tickUntil(int max, BooleanSupplier condition) {
		for (int i = 0; i < max; i++) {
			if (Game.get(condition::getAsBoolean))
				return true;
			Game.server.runTicks(1);
		}
		return Game.get(condition::getAsBoolean);
	}

	static void move(Entity entity, double x, double y, double z) {
		Game.on(() -> entity.m_6027_(x, y, z));
	}

	static void discard(Entity... entities) {
		Game.on(() -> List.of(entities).forEach(Entity::m_146870_));
	}

	/** The synced animation, as the tick's animation join (EntityAnimationFactory) hands it to the entity's animationprocedure. */
	static String animation(Mob mob) {
		try {
			return (String) mob.getClass().getField("animationprocedure").get(mob);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	void sleepersWakeAtThirtyTwoBlocksAndByAHit() {
		int x = 190000;
		ServerPlayer sleeper = Game.player("Sleeper9", x);
		List<EntityType<? extends Mob>> types = List.of(FenviliaModEntities.OMEGAFISH.get(), FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.SPIDER_TITAN.get());
		for (int i = 0; i < types.size(); i++) {
			int z = i * 200;
			floor(x - 40, z - 30, x + 40, z + 30);
			Mob mob = summon(types.get(i), x, 64, z);
			move(sleeper, x + 33, 64, z);
			Game.server.runTicks(20);
			assertTrue(Game.get(mob::m_21525_));
			assertNull(mob.m_5448_());
			assertEquals(x, mob.m_20185_(), 1e-9);
			move(sleeper, x + 31, 64, z);
			Game.server.runTicks(1);
			assertEquals("awaken", animation(mob));
			Game.server.runTicks(8);
			assertTrue(Game.get(mob::m_21525_));
			Game.server.runTicks(1);
			assertFalse(Game.get(mob::m_21525_));
			if (mob instanceof AbstractOmegaBossEntity) {
				assertTrue(tickUntil(200, () -> mob.m_5448_() == sleeper));
			} else {
				Game.server.runTicks(40);
				assertNull(mob.m_5448_(), "follow range 16");
				SnowGolemTitanEntity golem = summon(FenviliaModEntities.SNOW_GOLEM_TITAN.get(), mob.m_20185_() - 14, 64, mob.m_20189_());
				move(sleeper, mob.m_20185_() + 14, 64, mob.m_20189_());
				assertTrue(tickUntil(400, () -> mob.m_5448_() == golem));
				discard(golem);
			}
			discard(mob);
		}
		// A hit wakes a titan, and it stays awake through save and load.
		move(sleeper, x + 60, 64, 600);
		floor(x - 20, 580, x + 20, 620);
		IceCaveSpiderTitanEntity ice = summon(FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), x, 64, 600);
		Game.on(() -> sleeper.m_5706_(ice));
		Game.server.runTicks(1);
		assertEquals("awaken", animation(ice));
		Game.server.runTicks(10);
		assertFalse(Game.get(ice::m_21525_));
		IceCaveSpiderTitanEntity loaded = Game.get(() -> {
			CompoundTag tag = new CompoundTag();
			ice.m_7380_(tag);
			IceCaveSpiderTitanEntity copy = FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get().m_20615_(level);
			copy.m_7378_(tag);
			return copy;
		});
		assertFalse(loaded.m_21525_());
		discard(ice);
	}
}
