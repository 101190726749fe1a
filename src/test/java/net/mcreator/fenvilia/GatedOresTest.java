/*
 * Checks that the mod's ores are mined only with a suitable pickaxe and after the matching boss
 * kill. Demontium needs the boss spawned first, and the seven blocks in dragonGated need the Ender
 * Dragon. Every ore is placed at the same spot and mined through the player's game-mode handler. A
 * failed attempt leaves the ore there, and the next mine call simply sets a new block over it.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class GatedOresTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	/**
	 * Places the ore at pos and returns whether the mine call succeeded.
	 */
	private static boolean mine(ServerPlayer player, BlockPos pos, Block ore) {
		Game.set(player.m_9236_(), pos, ore);
		return Game.get(() -> player.f_8941_.mine(pos));
	}

	private static void kill(ServerPlayer player, LivingEntity boss) {
		// Float.MAX_VALUE damage from a source built from the player kills the boss in one hit, so
		// the kill counts toward that player.
		Game.on(() -> boss.m_6469_(player.m_269291_().m_269075_(player), Float.MAX_VALUE));
	}

	@Test
	void oresNeedTheRightPickaxeAndTheBossAdvancement() {
		ServerPlayer player = Game.player("Miner", 1000);
		BlockPos pos = new BlockPos(1001, 64, 0);
		Block[] witherGated = { FenviliaModBlocks.DEMONTIUM_ORE.get() };
		Block[] dragonGated = { FenviliaModBlocks.OBSIDIAN_TITANUS_ORE.get(), FenviliaModBlocks.HARCADIUM_ORE.get(), FenviliaModBlocks.END_HARCADIUM_ORE.get(), FenviliaModBlocks.OBSIDIAN_HARCADIUM_ORE.get(), FenviliaModBlocks.DEEPSLATE_HARCADIUM_ORE.get(), FenviliaModBlocks.NETHERITE_WITHRENIUM_ORE.get(), FenviliaModBlocks.VOID_OBSIDIAN.get() };
		Game.give(player, FenviliaModItems.ADAMANTIUM_PICKAXE.get());
		for (Block ore : witherGated)
			assertFalse(mine(player, pos, ore), "mined without the Wither advancement: " + ore);
		// After the first boss dies, the player must be told that both Demontium and Jadeite are
		// unlocked. Only Demontium is mined afterwards, and the test also requires the second
		// world check at pos to hold.
		kill(player, Game.spawn(EntityType.f_20496_, player.m_9236_(), 1003, 64, 0));
		assertTrue(player.messages.contains("You can now mine Demontium"));
		assertTrue(player.messages.contains("You can now mine Jadeite"));
		for (Block ore : witherGated)
			assertTrue(mine(player, pos, ore) && Game.get(() -> player.m_9236_().m_46859_(pos)), "not mined with both: " + ore);
		for (Block ore : dragonGated)
			assertFalse(mine(player, pos, ore), "mined without the dragon advancement: " + ore);
		EnderDragon dragon = Game.spawn(EntityType.f_20565_, player.m_9236_(), 1003, 70, 0);
		// The spawned dragon reads 14000 for both its current and maximum value, so the kill below
		// has to deal at least that much, which Float.MAX_VALUE does.
		assertEquals(14000f, dragon.m_21223_());
		assertEquals(14000f, dragon.m_21233_());
		kill(player, dragon);
		// The dragon kill unlocks all seven dragon-gated blocks at once, so each of them must now
		// mine.
		assertTrue(player.messages.contains("You can now mine Harcadium"));
		for (Block ore : dragonGated)
			assertTrue(mine(player, pos, ore), "not mined with both: " + ore);
		// With a stone block in the main hand instead of the pickaxe, Demontium can no longer be
		// mined, and the block's per-player value at pos reads exactly 0.
		Game.give(player, Blocks.f_50069_.m_5456_());
		assertFalse(mine(player, pos, FenviliaModBlocks.DEMONTIUM_ORE.get()), "mined without a pickaxe");
		assertEquals(0f, Game.get(() -> player.m_9236_().m_8055_(pos).m_60625_(player, player.m_9236_(), pos)));
	}
}
