package net.mcreator.fenvilia;

import static net.mcreator.fenvilia.TitansTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.entity.IceCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.OmegafishEntity;
import net.mcreator.fenvilia.entity.SpiderTitanEntity;
import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/** Issue 9, jobs 7 to 16: the titans and Omega bosses as the game drives them; x from 600000. */
class TitansMoreTest {
	@BeforeAll
	static void boot() {
		TitansTest.boot();
	}

	/** A mob of the type, saved, changed by edit and loaded back, as the game reloads one. */
	static <T extends Mob> T loaded(EntityType<T> type, double x, double y, double z, Consumer<CompoundTag> edit) {
		T mob = summon(type, x, y, z);
		Game.on(() -> {
			CompoundTag tag = new CompoundTag();
			mob.m_7380_(tag);
			edit.accept(tag);
			mob.m_7378_(tag);
		});
		return mob;
	}

	static void set(int x, int y, int z, Block block) {
		Game.set(level, new BlockPos(x, y, z), block);
	}

	static Block at(int x, int y, int z) {
		return Game.get(() -> level.m_8055_(new BlockPos(x, y, z)).m_60734_());
	}

	static int drops(int x, int z, int r) {
		return Game.get(() -> level.m_45976_(ItemEntity.class, new AABB(x - r, 0, z - r, x + r, 200, z + r)).size());
	}

	@Test
	void omegasAndTitansClearTheBlocksAroundThem() {
		int x = 600000;
		// A sleeping Omegafish (6.4 wide, 4.8 high): radius 5, from above its floor to feet + 7.
		floor(x - 10, -10, x + 10, 10);
		set(x + 3, 64, 0, Blocks.f_50069_);
		set(x + 3, 65, 0, Blocks.f_50069_);
		set(x + 3, 71, 0, Blocks.f_50069_);
		set(x + 3, 72, 0, Blocks.f_50069_);
		set(x + 3, 63, 3, Blocks.f_50016_);
		set(x + 3, 61, 3, Blocks.f_50069_);
		set(x + 3, 62, 3, Blocks.f_50016_);
		set(x + 4, 65, 3, Blocks.f_50069_);
		set(x + 4, 65, 4, Blocks.f_50069_);
		set(x - 2, 65, 2, Blocks.f_50752_);
		OmegafishEntity omega = summon(FenviliaModEntities.OMEGAFISH.get(), x, 64, 0);
		Game.server.runTicks(1);
		assertTrue(Game.get(omega::m_21525_));
		assertEquals(Blocks.f_50069_, at(x + 3, 64, 0), "its floor in that column");
		assertEquals(Blocks.f_50016_, at(x + 3, 65, 0));
		assertEquals(Blocks.f_50016_, at(x + 3, 71, 0));
		assertEquals(Blocks.f_50069_, at(x + 3, 72, 0));
		assertEquals(Blocks.f_50069_, at(x + 3, 61, 3), "the floor 3 below its feet");
		assertEquals(Blocks.f_50016_, at(x + 4, 65, 3));
		assertEquals(Blocks.f_50069_, at(x + 4, 65, 4), "outside the circle");
		assertEquals(Blocks.f_50752_, at(x - 2, 65, 2));
		assertEquals(0, drops(x, 0, 12));
		discard(omega);
		// Awake cave titans: the 11 x 11 square from feet - 1 to feet + 4 every 5 ticks, without drops; bedrock and water stay.
		for (int i = 0; i < 2; i++) {
			int cx = x + 100 + i * 100;
			floor(cx - 10, -10, cx + 10, 10);
			set(cx + 5, 68, 5, Blocks.f_50705_);
			set(cx + 5, 69, 5, Blocks.f_50069_);
			set(cx + 6, 64, 0, Blocks.f_50069_);
			set(cx - 3, 65, 0, Blocks.f_50752_);
			set(cx, 65, 4, Blocks.f_49990_);
			EntityType<? extends Mob> type = i == 0 ? FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get() : FenviliaModEntities.SPIDER_TITAN.get();
			Mob titan = loaded(type, cx, 64, 0, tag -> tag.m_128379_("Asleep", false));
			Game.server.runTicks(5);
			assertFalse(Game.get(titan::m_21525_));
			assertEquals(Blocks.f_50016_, at(cx + 5, 63, -5), "the floor below its feet");
			assertEquals(Blocks.f_50016_, at(cx + 5, 68, 5));
			assertEquals(Blocks.f_50069_, at(cx + 5, 69, 5));
			assertEquals(Blocks.f_50069_, at(cx + 6, 64, 0));
			assertEquals(Blocks.f_50752_, at(cx - 3, 65, 0));
			assertEquals(Blocks.f_49990_, at(cx, 65, 4));
			if (i == 0)
				assertEquals(0, drops(cx, 0, 12));
			else
				assertTrue(drops(cx, 0, 12) > 0, "the Spider Titan's blocks drop");
			discard(titan);
		}
	}
}
