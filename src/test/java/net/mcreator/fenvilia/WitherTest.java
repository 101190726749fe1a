/*
 * Drives vanilla Withers in the shared game to check what the mod changes about them. It covers
 * the maximum set per level of the fenvilia difficulty command, whether the stone under a Wither
 * survives, what a kill by a player drops and says, and how often finalized nether spawns bring
 * one. backToTwo resets the difficulty to 2 after every test, so a test that raises it does not
 * leak into the next. Each test works at its own large x so their entities don't meet.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.ForgeEventFactory;

/** WitherHandler's health, explosions and loot, and WitherSpawnNether's rare Wither. */
class WitherTest {
	/**
	 * Shared by every test; filled once in boot after the game has started.
	 */
	static ServerLevel level;

	@BeforeAll
	static void boot() {
		Game.boot();
		level = Game.server.m_129783_();
	}

	@AfterEach
	void backToTwo() {
		Game.command(Game.op, "fenvilia difficulty 2");
	}

	static boolean stoneAt(BlockPos pos) {
		// Compares the block at pos with Blocks.f_50069_, the same block Game.set places under the
		// Wither, so false means it was destroyed or replaced.
		return Game.get(() -> level.m_8055_(pos).m_60734_()) == Blocks.f_50069_;
	}

	@Test
	void theWitherGetsTheTiersHealthAndExplodesFromTierFour() {
		int x = 233000;
		BlockPos below = new BlockPos(x, 63, 0);
		Game.command(Game.op, "fenvilia difficulty 3");
		Game.set(level, below, Blocks.f_50069_);
		WitherBoss calm = Game.spawn(EntityType.f_20496_, level, x + 0.5, 64, 0.5);
		// At difficulty 3 the maximum is 7500, twice the 3750 other tests see at level 2; level 5
		// below gives 11250, three times 3750.
		assertEquals(7500f, Game.get(calm::m_21233_));
		Game.server.runTicks(400);
		// After 400 ticks at difficulty 3 the stone is still there, so this tier doesn't explode.
		assertTrue(stoneAt(below));
		// The first Wither is removed before the second spawns at the same spot, so the explosion
		// check only sees the tier-five one.
		Game.on(calm::m_146870_);

		Game.command(Game.op, "fenvilia difficulty 5");
		WitherBoss wither = Game.spawn(EntityType.f_20496_, level, x + 0.5, 64, 0.5);
		assertEquals(11250f, Game.get(wither::m_21233_));
		assertEquals(11250f, Game.get(wither::m_21223_));
		// Polls in 10-tick steps and stops as soon as the stone is gone, so at most 40 steps run
		// within the 400-tick limit.
		for (int t = 0; t < 400 && stoneAt(below); t += 10)
			Game.server.runTicks(10);
		assertFalse(stoneAt(below), "no explosion within 400 ticks");
		Game.on(wither::m_146870_);
	}

	@Test
	void aDamagedWitherReadBackFromDiskKeepsItsHealth() {
		WitherBoss wither = Game.spawn(EntityType.f_20496_, level, 236000.5, 64, 0.5);
		Game.on(() -> wither.m_21153_(1000f));
		// After a round trip through Game.readBack, the copy keeps the 3750 maximum and the
		// lowered 1000, rather than being reset to its maximum.
		WitherBoss loaded = Game.readBack(wither);
		assertEquals(3750f, Game.get(loaded::m_21233_));
		assertEquals(1000f, Game.get(loaded::m_21223_));
		Game.on(loaded::m_146870_);
	}

	/**
	 * Adds up stack counts, so several entities of the same item count together; returns 0 when
	 * none match.
	 */
	static int dropped(List<ItemEntity> drops, Item item) {
		return drops.stream().filter(e -> e.m_32055_().m_41720_() == item).mapToInt(e -> e.m_32055_().m_41613_()).sum();
	}

	@Test
	void aWitherKilledByAPlayerDropsBlocksAndChillsTheAir() {
		int x = 234000;
		ServerPlayer player = Game.player("Slayer", x);
		WitherBoss wither = Game.spawn(EntityType.f_20496_, level, x + 3.5, 64, 0.5);
		assertEquals(3750f, Game.get(wither::m_21233_));
		int before = player.messages.size();
		// Float.MAX_VALUE damage from a source built from the player, so the kill is credited to
		// that player.
		Game.on(() -> wither.m_6469_(player.m_269291_().m_269075_(player), Float.MAX_VALUE));
		// Drops are collected within 2 blocks of the Wither's box, right after the kill.
		List<ItemEntity> drops = Game.get(() -> level.m_45976_(ItemEntity.class, wither.m_20191_().m_82400_(2)));
		for (Item item : List.of(Items.f_41959_, Items.f_41912_, FenviliaModBlocks.RUBY_BLOCK.get().m_5456_(), FenviliaModBlocks.ONYX_BLOCK.get().m_5456_(), FenviliaModBlocks.SAPPHIRE_BLOCK.get().m_5456_())) {
			int count = dropped(drops, item);
			// Every one of the five items has to total between 1 and 15.
			assertTrue(count >= 1 && count <= 15, item + " x" + count);
		}
		// Only messages that arrived after the kill are searched; the pattern needs the action-bar
		// prefix, "cold" or "chill" somewhere, and the trailing "around you...".
		assertTrue(player.messages.subList(before, player.messages.size()).stream().anyMatch(m -> m.matches("\\[action bar\\] You feel .*(cold|chill).*around you\\.\\.\\.")));
		// The first kill's drops are removed before the second Wither dies nearby.
		drops.forEach(e -> Game.on(e::m_146870_));

		WitherBoss faded = Game.spawn(EntityType.f_20496_, level, x - 3.5, 64, 0.5);
		// The same damage, but from a source of the Wither's own that names no player, must leave
		// none of Items.f_41959_.
		Game.on(() -> faded.m_6469_(faded.m_269291_().m_269425_(), Float.MAX_VALUE));
		assertFalse(Game.get(faded::m_6084_));
		assertEquals(0, dropped(Game.get(() -> level.m_45976_(ItemEntity.class, faded.m_20191_().m_82400_(2))), Items.f_41959_));
	}

	/**
	 * Reuses one zombie at 235000.3, 70, 0.7 and fires the finalize-spawn event up to tries times.
	 * It returns the 1-based try after which a Wither first appears within 2 blocks of that block,
	 * or -1. Everything runs inside a single Game.get.
	 */
	static int finalizeUntilAWither(ServerLevel where, MobSpawnType type, int tries) {
		return Game.get(() -> {
			BlockPos pos = new BlockPos(235000, 70, 0);
			Zombie mob = EntityType.f_20501_.m_20615_(where);
			mob.m_6027_(pos.m_123341_() + 0.3, pos.m_123342_(), pos.m_123343_() + 0.7);
			AABB around = new AABB(pos).m_82400_(2);
			for (int i = 1; i <= tries; i++) {
				ForgeEventFactory.onFinalizeSpawn(mob, where, where.m_6436_(pos), type, null, null);
				if (!where.m_45976_(WitherBoss.class, around).isEmpty())
					return i;
			}
			return -1;
		});
	}

	@Test
	void naturalSpawnsInTheNetherRarelyBringAWither() {
		ServerLevel nether = Game.server.m_129880_(Level.f_46429_);
		int tries = finalizeUntilAWither(nether, MobSpawnType.NATURAL, 2_000_000);
		assertTrue(tries > 0, "no Wither in 2,000,000 natural spawns");
		List<WitherBoss> withers = Game.get(() -> nether.m_45976_(WitherBoss.class, new AABB(new BlockPos(235000, 70, 0)).m_82400_(2)));
		assertEquals(1, withers.size());
		WitherBoss wither = withers.get(0);
		// The Wither stands at the block's centre (x and z at .5), not at the zombie's 0.3 and 0.7
		// offsets.
		assertEquals(List.of(235000.5, 70.0, 0.5), Game.get(() -> List.of(wither.m_20185_(), wither.m_20186_(), wither.m_20189_())));
		assertEquals(3750f, Game.get(wither::m_21223_));
		Game.on(wither::m_146870_);

		// With as many tries as the nether took, the overworld and SPAWNER-type spawns have to
		// bring none.
		assertEquals(-1, finalizeUntilAWither(level, MobSpawnType.NATURAL, tries));
		assertEquals(-1, finalizeUntilAWither(nether, MobSpawnType.SPAWNER, tries));
	}
}
