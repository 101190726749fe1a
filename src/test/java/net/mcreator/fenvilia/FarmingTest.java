/*
 * Checks mod hoes, crops and jadeite ore against blocks set directly in the world. farmland counts
 * tilled blocks in a square at y 63, ground lays a square of one block type, and drops sums item
 * counts near a block. Tool tests use the block through Game.useOn or mine it through f_8941_,
 * then count the results.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.AABB;

class FarmingTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	/**
	 * Counts farmland in the (2r + 1)² square at y 63 around (x, z); radius 3 covers 49 blocks.
	 */
	private static int farmland(ServerLevel level, int x, int z, int radius) {
		return Game.get(() -> {
			int count = 0;
			for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x - radius, 63, z - radius), new BlockPos(x + radius, 63, z + radius)))
				count += level.m_8055_(pos).m_60713_(Blocks.f_50093_) ? 1 : 0;
			return count;
		});
	}

	/**
	 * Fills a square at y 63 centred on z 0. Only x is a parameter.
	 */
	private static void ground(ServerLevel level, int x, int radius, Block block) {
		Game.on(() -> {
			for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x - radius, 63, -radius), new BlockPos(x + radius, 63, radius)))
				level.m_46597_(pos, block.m_49966_());
		});
	}

	@Test
	void fenviliaHoesTillGravelAndSneakingTillsTheirArea() {
		ServerPlayer player = Game.player("Tiller", 11000);
		ServerLevel level = (ServerLevel) player.m_9236_();
		ground(level, 11000, 3, Blocks.f_49994_);
		Game.give(player, FenviliaModItems.DEMONTIUM_HOE.get());
		// A plain use tills only the clicked gravel block at z 3.
		Game.useOn(player, new BlockPos(11000, 63, 3));
		assertEquals(1, farmland(level, 11000, 0, 3));
		Game.on(() -> player.shiftKeyDown = true);
		Game.useOn(player, new BlockPos(11000, 63, 0));
		// A sneaking use at the centre adds a 3 × 3 square. The earlier block at z 3 lies outside
		// it, so the total is 1 + 9 = 10.
		assertEquals(1 + 9, farmland(level, 11000, 0, 3));

		ServerPlayer big = Game.player("Planter", 12000);
		ground(level, 12000, 26, Blocks.f_50493_);
		Game.give(big, FenviliaModItems.ADAMANTIUM_HOE.get());
		Game.on(() -> big.shiftKeyDown = true);
		Game.useOn(big, new BlockPos(12000, 63, 0));
		// Radius 26 lays 53 × 53 blocks. The sneaking Adamantium use must till exactly 51 × 51 =
		// 2601 of them, 25 each way, leaving the outer ring untouched.
		assertEquals(51 * 51, farmland(level, 12000, 0, 26));
	}

	@Test
	void fenviliaCropsGrowFasterAndDropTheirProduceWhenMature() {
		ServerPlayer player = Game.player("Harvester", 13000);
		ServerLevel level = (ServerLevel) player.m_9236_();
		BlockPos soil = new BlockPos(13001, 63, 0), crop = soil.m_7494_();
		Game.set(level, soil, Blocks.f_50093_);
		CropBlock malgrum = (CropBlock) FenviliaModBlocks.MALGRUM_CROP.get();
		// Each of 2000 trials resets the crop to age 0 and applies m_213898_ once. The ages
		// reached are summed, and the total must exceed 300.
		int grown = Game.get(() -> {
			int count = 0;
			for (int i = 0; i < 2000; i++) {
				level.m_46597_(crop, malgrum.m_52289_(0));
				malgrum.m_213898_(level.m_8055_(crop), level, crop, level.f_46441_);
				count += malgrum.m_52305_(level.m_8055_(crop));
			}
			return count;
		});
		assertTrue(grown > 2000 * 0.15, "grew " + grown + " times in 2000 ticks");

		// Age 7 is set directly. Mining it with the sickle must leave exactly 1 fruit and 3 seeds
		// within a block of the crop.
		Game.on(() -> level.m_46597_(crop, malgrum.m_52289_(7)));
		Game.give(player, FenviliaModItems.SICKLE.get());
		Game.on(() -> player.f_8941_.mine(crop));
		assertEquals(1, drops(level, crop, FenviliaModItems.MALGRUM_FRUIT.get()));
		assertEquals(3, drops(level, crop, FenviliaModItems.MALGRUM_FRUIT_SEEDS.get()));
	}

	/**
	 * Sums the stack sizes of the given item within one block of the position.
	 */
	private static int drops(ServerLevel level, BlockPos pos, Item item) {
		return level.m_6443_(ItemEntity.class, new AABB(pos).m_82400_(1), e -> e.m_32055_().m_41720_() == item).stream().mapToInt(e -> e.m_32055_().m_41613_()).sum();
	}

	@Test
	void jadeiteBreaksOnlyForAListedPickaxeAndABossKill() {
		ServerPlayer player = Game.player("Jeweller", 14000);
		BlockPos pos = new BlockPos(14001, 64, 0);
		Game.give(player, FenviliaModItems.TITANIUM_PICKAXE.get());
		Game.set(player.m_9236_(), pos, FenviliaModBlocks.JADEITE_ORE.get());
		// Mining with the titanium pickaxe fails at first, and the player must have received the
		// message shown.
		assertFalse(Game.get(() -> player.f_8941_.mine(pos)));
		assertTrue(player.messages.contains("The ore defies your pickaxe..."));
		Game.on(() -> {
			// The wither_kill advancement is granted by passing its criterion name to m_135988_.
			var advancement = Game.server.m_129889_().m_136041_(new net.minecraft.resources.ResourceLocation("fenvilia:wither_kill"));
			player.m_8960_().m_135988_(advancement, "wither_kill");
		});
		// With the advancement held, the sickle still fails and the titanium pickaxe succeeds, so
		// both the tool and the advancement are required.
		Game.give(player, FenviliaModItems.SICKLE.get());
		assertFalse(Game.get(() -> player.f_8941_.mine(pos)));
		Game.give(player, FenviliaModItems.TITANIUM_PICKAXE.get());
		assertTrue(Game.get(() -> player.f_8941_.mine(pos)));
	}
}
