package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fenvilia.client.entity.ai.WitherzillaAttackManagerGoal;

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

	static ServerLevel overworld() {
		return Game.server.m_129783_();
	}

	/** A stone floor at y 63 from (x - r, z - r) to (x + r, z + r). */
	static void floor(ServerLevel level, int x, int z, int r) {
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
			boss.supernovaFired = true;
			boss.voidRelocationFired = true;
			boss.m_6027_(x + 0.5, 64, 0.5);
			overworld().m_7967_(boss);
			return boss;
		});
	}

	static <T extends net.minecraft.world.entity.Mob> T mob(EntityType<T> type, double x, double z) {
		return Game.spawn(type, overworld(), x, 64, z);
	}

	static Object field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static WitherzillaAttackManagerGoal manager(WitherzillaEntity boss) {
		return (WitherzillaAttackManagerGoal) boss.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(WitherzillaAttackManagerGoal.class::isInstance).findFirst().orElseThrow();
	}

	@Test
	void rotationWaitsDrawsAnAttackAndStopsItWhenTheTargetDies() {
		int x = 210000;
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
		assertTrue(index >= 0 && index < 12, "drawn " + index);
		Game.on(() -> target.m_6074_());
		Game.server.runTicks(2);
		assertNull(Game.get(() -> field(manager, "activeAttack")));
		assertEquals("empty", boss.animationprocedure);
	}
}
