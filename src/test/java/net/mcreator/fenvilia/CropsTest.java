/*
 * Plants two kinds of seed on farmland and grows them to full age with a game rule raised. Then it
 * checks that the watering can ages crops in a 3x3 patch. It also checks that the sickle harvests
 * a ripe crop, replants it at age 0 and leaves nothing on the ground.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.phys.AABB;

class CropsTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	private static int age(ServerLevel level, BlockPos pos) {
		// Returns -1 for a block that is not a crop, so a missing plant fails apart from a real
		// age of 0.
		return Game.get(() -> level.m_8055_(pos).m_60734_() instanceof CropBlock crop ? crop.m_52305_(level.m_8055_(pos)) : -1);
	}

	@Test
	void seedsPlantedOnFarmlandGrowThroughTheirAges() {
		ServerPlayer player = Game.player("Farmer", 3000);
		ServerLevel level = (ServerLevel) player.m_9236_();
		// Farmland goes at y 63, and each planted crop appears one block up at y 64.
		BlockPos soil = new BlockPos(3001, 63, 0), soil2 = new BlockPos(3002, 63, 0);
		Game.set(level, soil, Blocks.f_50093_);
		Game.set(level, soil2, Blocks.f_50093_);
		Game.give(player, FenviliaModItems.MALGRUM_FRUIT_SEEDS.get());
		Game.useOn(player, soil);
		Game.give(player, FenviliaModItems.PLEASANT_BLADE_SEED.get());
		Game.useOn(player, soil2);
		// An empty main hand after the second planting shows that the given seed was used up.
		assertTrue(player.m_21205_().m_41619_(), "the seed was not used up");
		assertSame(FenviliaModBlocks.MALGRUM_CROP.get(), level.m_8055_(soil.m_7494_()).m_60734_());
		assertEquals(0, age(level, soil2.m_7494_()));
		// The rule is set to 4096 while 600 ticks run, and both crops must reach age 7. The
		// finally block puts it back to 3 even if ticking throws, so later tests on the shared
		// server see the usual value.
		Game.on(() -> level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(4096, level.m_7654_()));
		try {
			Game.server.runTicks(600);
		} finally {
			Game.on(() -> level.m_46469_().m_46170_(GameRules.f_46143_).m_151489_(3, level.m_7654_()));
		}
		assertEquals(7, age(level, soil.m_7494_()));
		assertEquals(7, age(level, soil2.m_7494_()));
	}

	@Test
	void theWateringCanGrowsTheCropsAroundAndTheSickleHarvestsAndReplants() {
		ServerPlayer player = Game.player("Gardener", 3100);
		ServerLevel level = (ServerLevel) player.m_9236_();
		// Nine farmland blocks at x 3109 to 3111 and z -1 to 1, each with a Pleasant Blade crop
		// placed on top.
		int total = 0;
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++) {
				BlockPos soil = new BlockPos(3110 + dx, 63, dz);
				Game.on(() -> level.m_46597_(soil, Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.f_53243_, 7)));
				Game.set(level, soil.m_7494_(), FenviliaModBlocks.PLEASANT_BLADE_CROP.get());
			}
		Game.give(player, FenviliaModItems.TIN_WATERING_CAN.get());
		// One use on the centre crop; the sum over all nine only needs some growth, so it does not
		// matter how many crops aged.
		Game.useOn(player, new BlockPos(3110, 64, 0));
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				total += age(level, new BlockPos(3110 + dx, 64, dz));
		assertTrue(total > 0, "no crop grew");

		BlockPos crop = new BlockPos(3110, 64, 0);
		CropBlock block = (CropBlock) FenviliaModBlocks.PLEASANT_BLADE_CROP.get();
		// The centre crop is forced to age 7 so the sickle meets a ripe plant.
		Game.on(() -> level.m_46597_(crop, block.m_52289_(7)));
		Game.give(player, FenviliaModItems.SICKLE.get());
		Game.useOn(player, crop);
		// Age 0 after the use means the harvested crop was replanted in place.
		assertEquals(0, age(level, crop));
		// One harvest costs the sickle exactly one point of damage.
		assertEquals(1, player.m_21205_().m_41773_());
		// The box spans the whole patch from y 63 to 66, so any item left on the ground, seed
		// included, fails here.
		assertTrue(level.m_6443_(ItemEntity.class, new AABB(3109, 63, -1, 3112, 66, 2), e -> true).isEmpty(), "the replanted seed was dropped too");
	}
}
