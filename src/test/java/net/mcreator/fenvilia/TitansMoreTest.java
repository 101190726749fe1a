package net.mcreator.fenvilia;

import static net.mcreator.fenvilia.TitansTest.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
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
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import java.util.Map;
import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import net.mcreator.fenvilia.entity.SlimeTitanEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.mcreator.fenvilia.entity.TitanSnowballEntity;
import net.minecraft.world.phys.Vec3;
import net.mcreator.fenvilia.entity.EnderZombieEntity;
import net.minecraft.world.entity.monster.EnderMan;

/** Issue 9, jobs 7 to 16: the titans and Omega bosses as the game drives them; x from 600000. */
class TitansMoreTest {
	@BeforeAll
	static void boot() {
		TitansTest.boot();
	}

	/** The centres of the bedrock floors laid, taken up at the end, since every block kept slows each tick of the level. */
	static final List<int[]> laid = new java.util.concurrent.CopyOnWriteArrayList<>();

	@AfterAll
	static void takeUpFloors() {
		Game.clear(600000, 700000);
		Game.on(() -> {
			// This takes up the same 121 x 51 area that titan() lays, but over y 60 to 66, so
			// blocks set just above or below the floor go too.
			for (int[] at : laid)
				for (int dx = -60; dx <= 60; dx++)
					for (int dz = -25; dz <= 25; dz++)
						for (int y = 60; y <= 66; y++)
							level.m_46597_(new BlockPos(at[0] + dx, y, at[1] + dz), Blocks.f_50016_.m_49966_());
		});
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

	static final String[] COOLDOWNS = { "JumpAttackCooldown", "SweepCooldown", "FrontalClapCooldown", "ForceSmashCooldown", "LightningShootCooldown", "WebShotCooldown", "LongLeapCooldown" };

	/** An awake titan on a bedrock floor (which its clearing leaves), its abilities cooled down except those named, kept still if still. */
	static <T extends Mob> T titan(EntityType<T> type, int x, int z, boolean still, String... ready) {
		laid.add(new int[] { x, z });
		Game.on(() -> {
			// The floor is 121 x 51 at y 63, one below the feet at 64. Leaps along +x of up to 50
			// and the Force Smash line of 50 still land on it.
			for (int dx = -60; dx <= 60; dx++)
				for (int dz = -25; dz <= 25; dz++)
					level.m_46597_(new BlockPos(x + dx, 63, z + dz), Blocks.f_50752_.m_49966_());
		});
		T titan = loaded(type, x, 64, z, tag -> {
			tag.m_128379_("Asleep", false);
			for (String cooldown : COOLDOWNS)
				tag.m_128405_(cooldown, java.util.Arrays.asList(ready).contains(cooldown) ? 0 : 1000000);
		});
		if (still)
			Game.on(() -> titan.m_21051_(Attributes.f_22279_).m_22100_(0));
		return titan;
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
		// (x + 4, 65, 3) is 5 from the centre and is cleared; (x + 4, 65, 4) is about 5.66 away
		// and is kept. In column x + 3, y 65 and y 71 (feet + 7) are cleared and y 72 is kept. The
		// block at y 61 stays because y 62 and y 63 below the feet are air.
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
		// Awake cave titans: the 11 x 11 square from the feet to feet + 4 every 5 ticks, without drops; bedrock, water and the floor they stand on stay.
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
			Game.on(() -> titan.m_21051_(Attributes.f_22279_).m_22100_(0));
			// Five ticks give one clearing pass.
			Game.server.runTicks(5);
			assertFalse(Game.get(titan::m_21525_));
			// The square reaches 5 each way, so cx + 6 stays. y 68 is feet + 4 and is cleared,
			// while y 69 stays.
			assertEquals(Blocks.f_50069_, at(cx + 5, 63, -5), "the floor below its feet");
			assertEquals(Blocks.f_50016_, at(cx + 5, 68, 5));
			assertEquals(Blocks.f_50069_, at(cx + 5, 69, 5));
			assertEquals(Blocks.f_50069_, at(cx + 6, 64, 0));
			assertEquals(Blocks.f_50752_, at(cx - 3, 65, 0));
			assertEquals(Blocks.f_49990_, at(cx, 65, 4));
			// If a pass took the floor under it, it would fall below 64 in these ten ticks.
			Game.server.runTicks(10);
			assertEquals(64, titan.m_20186_(), 1e-9, "it stays on its floor");
			if (i == 0)
				assertEquals(0, drops(cx, 0, 12));
			else
				assertTrue(drops(cx, 0, 12) > 0, "the Spider Titan's blocks drop");
			discard(titan);
		}
	}

	/** A villager (poison takes, as on no undead) that takes many hits and stays put: max health 1e6, no armour, no AI. */
	static Villager victim(double x, double y, double z) {
		Villager villager = summon(EntityType.f_20492_, x, y, z);
		Game.on(() -> {
			villager.m_21051_(Attributes.f_22276_).m_22100_(1.0E6);
			villager.m_21557_(true);
			villager.m_21153_(1.0E6F);
		});
		return villager;
	}

	@Test
	void titansHitWithinTheirReachAndHeal() {
		int x = 601000;
		List<EntityType<? extends Mob>> types = List.of(FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.JESUS_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.VENOMOUS_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.ORE_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.SPIDER_TITAN.get(), FenviliaModEntities.TITANIC_GUARDIAN.get());
		double[] reach = { 19.9, 19.9, 19.9, 19.9, 39.5, 27.2 };
		for (int i = 0; i < types.size(); i++) {
			int cx = x + i * 200;
			Mob titan = titan(types.get(i), cx, 0, true);
			// The victim is placed 0.1 past the reach, and 40 quiet ticks show no hit lands there.
			// A step to 0.05 inside must then draw one.
			Villager target = victim(cx + reach[i] + 0.1, 64, 0);
			Game.on(() -> titan.m_6710_(target));
			Game.server.runTicks(40);
			assertEquals(1.0E6, target.m_21223_(), 1e-3, "out of reach");
			move(target, cx + reach[i] - 0.05, 64, 0);
			assertTrue(tickUntil(40, () -> target.m_21223_() < 1.0E6F));
			if (i < 5) {
				assertEquals(1.0E6 - 2048, target.m_21223_(), 1e-3, "the roll, capped at 2,048");
			} else
				assertEquals(1.0E6 - 70, target.m_21223_(), 1e-3);
			if (i < 4)
				assertEquals(1200, target.m_21124_(MobEffects.f_19614_).m_19557_(), 1, "a tick after the hit");
			assertEquals(3, i < 4 ? target.m_21124_(MobEffects.f_19614_).m_19564_() : 3);
			switch (i) {
				case 0 -> {
					assertEquals(3, target.m_21124_(MobEffects.f_19597_).m_19564_());
					assertEquals(70, target.m_146888_(), 2);
				}
				case 1 -> assertEquals(200, target.m_20094_(), 1);
				case 2 -> {
					assertEquals(1, target.m_21124_(MobEffects.f_19613_).m_19564_());
					assertEquals(3, target.m_21124_(MobEffects.f_19615_).m_19564_());
				}
				case 3 -> assertEquals(2, target.m_21124_(MobEffects.f_19599_).m_19564_());
				default -> assertNull(target.m_21124_(MobEffects.f_19614_));
			}
			discard(target);
			if (i == 0) {
				// More hits freeze it up to 160 ticks.
				Villager again = victim(cx + 10, 64, 0);
				// From 120 frozen ticks, one more hit, which alone gives about 70 (see case 0),
				// would reach 190; the 160 shows the cap.
				Game.on(() -> again.m_146917_(120));
				Game.on(() -> titan.m_7327_(again));
				assertEquals(160, again.m_146888_());
				discard(again);
			}
			// The Titanic Guardian is last in the list, so the break ends the loop and its healing
			// is not checked.
			if (i == 5) {
				assertFalse(Game.get(() -> titan.m_6469_(titan.m_269291_().m_269063_(), 10.0F)), "no drowning");
				discard(titan);
				break;
			}
			// Every 20 ticks, 70 to 90 (the Spider Titan 100), from lowered health.
			Game.on(() -> titan.m_21153_(1000.0F));
			Game.server.runTicks(20);
			float healed = titan.m_21223_() - 1000.0F;
			assertTrue(i < 4 ? healed >= 70 && healed <= 90 : healed == 100, "healed " + healed);
			discard(titan);
		}
	}

	static <T extends Entity> List<T> near(Class<T> type, Entity entity, double r) {
		return Game.get(() -> level.m_45976_(type, entity.m_20191_().m_82400_(r)));
	}

	@Test
	void titanAbilitiesStrikeAsTheirAnimationsSay() {
		int x = 602000;
		for (int i = 0; i < 2; i++) {
			EntityType<? extends Mob> type = i == 0 ? FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get() : FenviliaModEntities.SPIDER_TITAN.get();
			int cx = x + i * 400;
			// The Sweep and the Frontal Clap hit in front, not behind.
			Mob titan = titan(type, cx, 0, true, "SweepCooldown", "FrontalClapCooldown");
			Villager front = victim(cx + 10, 64, 0), behind = victim(cx - 10, 64, 0);
			Game.on(() -> {
				// A yaw of -90 degrees faces +x, so front at cx + 10 is ahead and behind at cx -
				// 10 is at its back.
				titan.m_146922_(-90.0F);
				titan.m_6710_(front);
			});
			// The two damage values tell the Sweep and the Clap apart in hurts(front).
			float sweep = i == 0 ? 7500 : 1700, clap = i == 0 ? 15000 : 24000;
			assertTrue(tickUntil(3000, () -> hurts(front).contains(sweep) && hurts(front).contains(clap)), () -> "hits " + hurts(front));
			assertTrue(hurts(behind).isEmpty());
			discard(titan, front, behind);
			// The Lightning Shot: never within 8 blocks; beyond, at tick 70, a hit and a real bolt, and for cave titans a poison cloud.
			int lx = cx + 200;
			Mob shooter = titan(type, lx, 0, true, "LightningShootCooldown");
			// The bystander is 1.5 off the line and is not the target, so poison on it can come
			// only from the cloud.
			Villager target = victim(lx + 6, 64, 0), bystander = victim(lx + 12, 64, 1.5);
			Game.on(() -> shooter.m_6710_(target));
			// With the target 6 blocks off, 300 ticks with no animation show the shot is held
			// within 8 blocks.
			Game.server.runTicks(300);
			assertNull(animation(shooter));
			move(target, lx + 12, 64, 0);
			assertTrue(tickUntil(2000, () -> "lightning_shot".equals(animation(shooter))));
			float shot = i == 0 ? 7500 : 9000;
			List<LightningBolt> bolts = new java.util.ArrayList<>();
			// Bolts are gathered on every tick, and once more after the hit, since a bolt lives
			// only briefly and may be gone when the check runs.
			assertTrue(tickUntil(71, () -> {
				bolts.addAll(level.m_45976_(LightningBolt.class, target.m_20191_().m_82400_(1)));
				return hurts(target).contains(shot);
			}));
			Game.server.runTicks(1);
			bolts.addAll(near(LightningBolt.class, target, 1));
			assertFalse(bolts.isEmpty());
			if (i == 0) {
				assertEquals(1, near(AreaEffectCloud.class, target, 1).size());
				assertTrue(tickUntil(30, () -> bystander.m_21124_(MobEffects.f_19614_) != null));
				assertEquals(3, bystander.m_21124_(MobEffects.f_19614_).m_19564_());
			}
			discard(shooter, target, bystander);
			// The Web Shot: cobwebs toward the target and a cage at its feet.
			int wx = cx + 100;
			Mob webber = titan(type, wx, 0, true, "WebShotCooldown");
			Villager caught = victim(wx + 12, 64, 0);
			Game.on(() -> webber.m_6710_(caught));
			assertTrue(tickUntil(2000, () -> "web_shot".equals(animation(webber))));
			Game.server.runTicks(5);
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++)
					for (int dy = 0; dy <= 1; dy++)
						assertEquals(Blocks.f_50033_, at(wx + 12 + dx, 64 + dy, dz));
			int webs = 0;
			// This counts cobwebs between the webber and the cage: x to x + 10, up to y 100, z
			// from -1 to 1.
			for (BlockPos p : BlockPos.m_121940_(new BlockPos(wx, 64, -1), new BlockPos(wx + 10, 100, 1)))
				webs += at(p.m_123341_(), p.m_123342_(), p.m_123343_()) == Blocks.f_50033_ ? 1 : 0;
			assertTrue(webs > 0);
			discard(webber, caught);
		}
	}

	@Test
	void titansLandTheirLeapsWhereTheyLand() {
		int x = 603000;
		for (int i = 0; i < 2; i++) {
			EntityType<? extends Mob> type = i == 0 ? FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get() : FenviliaModEntities.SPIDER_TITAN.get();
			// The Jump Attack: 30 high, landing for 7,500 / 170,000 within 27.6 / 47.2 blocks; the take-off spot is spared.
			int cx = x + i * 600;
			double[] jump = i == 0 ? new double[] { 30, -25, 7500 } : new double[] { 50, -45, 170000 };
			leap(type, cx, "JumpAttackCooldown", jump[0], jump[1], (float) jump[2]);
			// The Force Smash: 50 high, landing for 37,500 / 45,000 within 35, and clearing the feet level and the one below along X and Z.
			int sx = cx + 300;
			// Here the target is 30 ahead and the bystander 33 behind, for both kinds.
			Mob smasher = leap(type, sx, "ForceSmashCooldown", 30, -33, i == 0 ? 37500 : 45000);
			// The floor at y 63 is cleared along +X out to 50 from the landing block, and 51 to 53
			// keep it, which bounds the line.
			for (int dx = 6; dx <= 53; dx++)
				assertEquals(dx <= 50 ? Blocks.f_50016_ : Blocks.f_50752_, at(landing.m_123341_() + dx, 63, landing.m_123343_()), "at " + dx);
			// 20 along +Z the landing column is cleared while the column beside it keeps its
			// floor, so the clearing is a line, not an area.
			assertEquals(Blocks.f_50016_, at(landing.m_123341_(), 63, landing.m_123343_() + 20));
			assertEquals(Blocks.f_50752_, at(landing.m_123341_() + 1, 63, landing.m_123343_() + 20));
			discard(smasher);
		}
		// A target set more than 100 blocks away: the titan leaps at it.
		int lx = x + 1500;
		// 150 blocks is past the 100 that sets off the long leap.
		Mob titan = titan(FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), lx, 0, true, "LongLeapCooldown");
		Villager far = victim(lx + 150, 64, 0);
		Game.on(() -> titan.m_6710_(far));
		assertTrue(tickUntil(5, () -> !titan.m_20096_()));
		assertTrue(tickUntil(200, titan::m_20096_));
		assertEquals(lx + 150, titan.m_20185_(), 15);
		discard(titan, far);
	}

	/** Where the last leap landed: the titan's block at the start of its landing tick. */
	static BlockPos landing;

	/** Waits for the titan's leap at a target ahead, then checks the landing hit the target and spared a mob behind the take-off spot. */
	static Mob leap(EntityType<? extends Mob> type, int x, String ability, double ahead, double behind, float damage) {
		Mob titan = titan(type, x, 0, true, ability);
		Villager target = victim(x + ahead, 64, 0), bystander = victim(x + behind, 64, 0);
		Game.on(() -> titan.m_6710_(target));
		// The Force Smash rolls 0.2 % a tick, a mean wait of 500 ticks; missing it for all 6,000
		// ticks has odds of about 0.998^6000, near 6 in a million.
		assertTrue(tickUntil(6000, () -> "jumping".equals(animation(titan)))); // the Force Smash rolls 0.2 % a tick
		assertTrue(tickUntil(200, () -> {
			if ("landing".equals(animation(titan)))
				return true;
			// This is updated on every tick until "landing" shows, so it keeps the block from the
			// last tick before the animation changed.
			landing = titan.m_20183_();
			return false;
		}));
		// One more tick lets the landing damage show in hurts() before it is read.
		Game.server.runTicks(1);
		assertTrue(titan.m_20185_() > x + 3, "it flew toward its target");
		assertTrue(hurts(target).contains(damage), () -> "hits " + hurts(target));
		assertTrue(hurts(bystander).isEmpty());
		discard(target, bystander);
		return titan;
	}

	@Test
	void titansHaveTheirSizesAndShowTheirBossBars() throws ReflectiveOperationException {
		int x = 604000;
		List<EntityType<? extends Mob>> types = List.of(FenviliaModEntities.OMEGAFISH.get(), FenviliaModEntities.OMEGA_WORM.get(), FenviliaModEntities.OMEGA_FROSTFISH.get(), FenviliaModEntities.OMEGA_MAGMAFISH.get(), FenviliaModEntities.OMEGA_SEAFISH.get(), FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.SPIDER_TITAN.get(), FenviliaModEntities.TITANIC_GUARDIAN.get(), FenviliaModEntities.SLIME_TITAN.get());
		double[][] boxes = { { 6.4, 4.8 }, { 9.6, 28.8 }, { 9.6, 28.8 }, { 9.6, 28.8 }, { 9.6, 28.8 }, { 22.4, 16 }, { 44.8, 28.8 }, { 27.2, 27.2 } };
		for (int i = 0; i < types.size(); i++) {
			Mob mob = summon(types.get(i), x + i * 100, 64, 3000);
			Game.server.runTicks(1);
			// The Slime Titan has no row in boxes (8 rows for 9 types), because its width follows
			// its random size at 33.28 per size.
			if (mob instanceof SlimeTitanEntity slime)
				assertEquals(33.28 * slime.getSlimeSize(), mob.m_20205_(), 1e-3);
			else {
				assertEquals(boxes[i][0], mob.m_20205_(), 1e-3, mob.getClass().getSimpleName());
				assertEquals(boxes[i][1], mob.m_20206_(), 1e-3, mob.getClass().getSimpleName());
			}
			discard(mob);
		}
		// Near an Ice, Jesus, Venomous or Ore titan, a player sees a red bar with its name; awake, it shows its health.
		ServerPlayer watcher = sturdy(Game.player("BarWatcher9", x));
		List<EntityType<? extends Mob>> barred = List.of(FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.JESUS_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.VENOMOUS_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.ORE_CAVE_SPIDER_TITAN.get());
		// Access is forced so the name and colour fields of the bar can be read.
		java.lang.reflect.Field name = BossEvent.class.getDeclaredField("f_18840_"), color = BossEvent.class.getDeclaredField("f_18842_");
		name.setAccessible(true);
		color.setAccessible(true);
		for (int i = 0; i < barred.size(); i++) {
			// Titans are 1000 apart in z so the watcher is near only one titan, and sees one bar,
			// at a time. At 100 blocks it sees the bar; at 300 it does not.
			int z = i * 1000;
			floor(x - 20, z - 20, x + 20, z + 20);
			move(watcher, x + 100, 64, z);
			Mob titan = summon(barred.get(i), x, 64, z);
			Game.server.runTicks(1);
			assertEquals(1, watcher.bossEvents.size());
			ServerBossEvent bar = watcher.bossEvents.iterator().next();
			assertEquals(BossEvent.BossBarColor.RED, color.get(bar));
			assertEquals(titan.m_5446_().getString(), ((Component) name.get(bar)).getString());
			// Asleep, the bar stays full; a hit wakes it and the bar shows its health.
			Game.on(() -> titan.m_21153_(titan.m_21233_() / 4));
			Game.server.runTicks(5);
			assertEquals(1.0F, bar.m_142717_());
			Game.on(() -> titan.m_6469_(watcher.m_269291_().m_269075_(watcher), 1.0F));
			Game.server.runTicks(12);
			assertEquals(titan.m_21223_() / titan.m_21233_(), bar.m_142717_(), 1e-6);
			// Far off, the bar goes.
			move(watcher, x + 300, 64, z);
			Game.server.runTicks(1);
			assertTrue(watcher.bossEvents.isEmpty());
			discard(titan);
		}
	}

	/** What lies on the ground near the entity, by item id, and the experience of its orbs. */
	static Map<String, Integer> loot(Entity entity) {
		return Game.get(() -> {
			// A sorted map keeps failure messages in a stable order. Counts merge because one item
			// may lie in several stacks.
			Map<String, Integer> loot = new java.util.TreeMap<>();
			AABB around = entity.m_20191_().m_82400_(4);
			for (ItemEntity item : level.m_45976_(ItemEntity.class, around))
				loot.merge(ForgeRegistries.ITEMS.getKey(item.m_32055_().m_41720_()).toString(), item.m_32055_().m_41613_(), Integer::sum);
			for (ExperienceOrb orb : level.m_45976_(ExperienceOrb.class, around))
				loot.merge("experience", orb.f_20770_, Integer::sum);
			return loot;
		});
	}

	@Test
	void titanSlayingKillsTitansAndTheyDropTheirLoot() {
		int x = 605000;
		ServerPlayer slayer = sturdy(Game.player("Slayer9", x));
		floor(x - 20, -20, x + 240, 20);
		// Titan Slaying I takes 2/11 of an Ice titan's max health, level X all of it.
		IceCaveSpiderTitanEntity ice = summon(FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), x + 20, 64, 0);
		Game.give(slayer, Game.enchanted(Items.f_42415_, FenviliaModEnchantments.TITAN_SLAYING.get(), 1));
		Game.on(() -> slayer.m_5706_(ice));
		assertEquals(ice.m_21233_() * 9 / 11, ice.m_21223_(), ice.m_21233_() * 1e-6);
		assertEquals(7.33e13, ice.m_21233_() - ice.m_21223_(), 0.01e13);
		Game.server.runTicks(11);
		// Level X removes all that is left, 9/11 of its max.
		Game.give(slayer, Game.enchanted(Items.f_42415_, FenviliaModEnchantments.TITAN_SLAYING.get(), 10));
		Game.on(() -> slayer.m_5706_(ice));
		assertTrue(ice.m_21224_());
		Map<String, Integer> loot = loot(ice);
		assertEquals(1, loot.get("minecraft:spider_eye"));
		assertEquals(1000, loot.get("experience"));
		// After 19 ticks dead it is still present, and at 20 it is removed. Counting the
		// experience again after removal shows the orbs fell only once.
		Game.server.runTicks(19);
		assertFalse(ice.m_213877_());
		Game.server.runTicks(1);
		assertTrue(ice.m_213877_());
		assertEquals(1000, loot(ice).get("experience"), "once, at death");
		// The Ore titan adds 1 to 64 of each ore that resolves; the Spider Titan (armour 21, so brought low first) a cobweb.
		Mob ore = summon(FenviliaModEntities.ORE_CAVE_SPIDER_TITAN.get(), x + 120, 64, 0);
		move(slayer, x + 100, 64, 0);
		// The slayer still holds the level X sword, so one hit kills the Ore titan.
		Game.on(() -> slayer.m_5706_(ore));
		Map<String, Integer> ores = loot(ore);
		List<String> ids = List.of("minecraft:coal_ore", "minecraft:copper_ore", "minecraft:iron_ore", "minecraft:gold_ore", "minecraft:lapis_ore", "minecraft:redstone_ore", "minecraft:diamond_ore", "minecraft:emerald_ore", "fenvilia:jadeite_ore");
		for (String id : ids)
			assertTrue(ores.getOrDefault(id, 0) >= 1 && ores.get(id) <= 64, id + " " + ores);
		assertEquals(ids.size() + 2, ores.size(), () -> "the ores, a spider eye and the experience: " + ores);
		SpiderTitanEntity spider = summon(FenviliaModEntities.SPIDER_TITAN.get(), x + 220, 64, 0);
		move(slayer, x + 195, 64, 0);
		// At health 1, its armour 21 cannot keep the hit from killing it.
		Game.on(() -> spider.m_21153_(1.0F));
		Game.on(() -> slayer.m_5706_(spider));
		assertTrue(spider.m_21224_());
		assertEquals(1, loot(spider).get("minecraft:cobweb"));
		discard(slayer);
	}

	@Test
	void slimeTitansHaveASizeAndSplit() {
		int x = 606000;
		floor(x - 40, -40, x + 40, 40);
		// As /summon: size 1, 2 or 4, full health 2.56e8 x size squared, a box 33.28 x size; Size holds size - 1.
		Map<Integer, SlimeTitanEntity> sizes = new java.util.HashMap<>();
		// Each summon rolls its size, so up to 200 are made to see all three.
		for (int i = 0; i < 200 && sizes.size() < 3; i++) {
			SlimeTitanEntity slime = summon(FenviliaModEntities.SLIME_TITAN.get(), x, 300, 0);
			Game.on(() -> slime.m_20242_(true));
			int size = slime.getSlimeSize();
			assertTrue(size == 1 || size == 2 || size == 4);
			// A size of 4 gives 2.56e8 x 16 = 4.096e9 health, a 133.12 wide box and a Size tag of
			// 3.
			assertEquals(2.56e8 * size * size, slime.m_21223_(), 1e3);
			assertEquals(slime.m_21233_(), slime.m_21223_());
			assertEquals(33.28 * size, slime.m_20205_(), 1e-3);
			CompoundTag tag = Game.get(() -> {
				CompoundTag saved = new CompoundTag();
				slime.m_7380_(saved);
				return saved;
			});
			assertEquals(size - 1, tag.m_128451_("Size"));
			assertEquals(size, reloaded(slime).getSlimeSize());
			if (sizes.putIfAbsent(size, slime) != null)
				discard(slime);
		}
		assertEquals(3, sizes.size());
		discard(sizes.get(1), sizes.get(4));
		// On death, two size-32 slimes, and above size 1, 2 to 4 full-health titans of half size.
		SlimeTitanEntity two = sizes.get(2);
		move(two, x, 64, 0);
		Game.on(() -> two.m_20242_(false));
		Game.on(() -> two.m_6469_(two.m_269291_().m_269425_(), Float.MAX_VALUE));
		assertTrue(two.m_21224_());
		// Only vanilla slimes with max health 1024 are counted, which leaves out the pet.
		List<Slime> slimes = Game.get(() -> level.m_6443_(Slime.class, two.m_20191_().m_82400_(4), s -> s.m_6095_() == EntityType.f_20526_ && s.m_21233_() == 1024));
		assertEquals(2, slimes.size(), "beside the pet its hit brings");
		for (Slime slime : slimes) {
			// 0.52 per size: 32 x 0.52 = 16.64.
			assertEquals(0.52 * 32, slime.m_20205_(), 0.01);
		}
		List<SlimeTitanEntity> children = Game.get(() -> level.m_6443_(SlimeTitanEntity.class, two.m_20191_().m_82400_(4), s -> s != two));
		assertTrue(children.size() >= 2 && children.size() <= 4);
		for (SlimeTitanEntity child : children) {
			assertEquals(1, child.getSlimeSize());
			assertEquals(2.56e8, child.m_21223_(), 1e3);
		}
		discard(two);
		// This removes every mob in the area, split titans and slimes included, so none is left
		// over.
		Game.on(() -> level.m_6443_(Mob.class, new AABB(x - 60, 0, -60, x + 60, 400, 60), m -> true).forEach(Entity::m_146870_));
	}

	// Job 14: the Slime Titan fighting.

	@Test
	void slimeTitansCrushWhereTheyLandAndHopAtTheirTarget() {
		int x = 640000;
		floor(x - 40, -40, x + 40, 40);
		// A Size tag of 0 means size 1: a 33.28 box, 16.64 from the centre to each side. Weak and
		// sturdy sit 1.5 past the sides, inside the 2-block reach.
		SlimeTitanEntity titan = loaded(FenviliaModEntities.SLIME_TITAN.get(), x, 70, 0, tag -> tag.m_128405_("Size", 0));
		// It lands: a weak zombie within 2 blocks of its box dies and it heals 0.1 % of its max; a sturdy one takes 60.
		Zombie weak = dummy(x + 16.64 + 1.5, 64, 0), sturdy = dummy(x - 16.64 - 1.5, 64, 0), target = dummy(x + 60, 64, 0);
		Game.on(() -> {
			weak.m_21153_(60);
			// Health is set 1e6 below max so the heal from the landing has room.
			titan.m_21153_(titan.m_21233_() - 1.0E6F);
			titan.m_6710_(target);
		});
		float before = titan.m_21223_();
		assertTrue(tickUntil(200, titan::m_20096_)); // a double jump in the air may delay the landing
		assertTrue(weak.m_21224_());
		assertEquals(List.of(60.0F), hurts(sturdy));
		// 0.1 % of the size-1 max of 2.56e8 is 256,000. At this health a float steps by 16, so the
		// 64 allows a few steps of rounding.
		assertEquals(before + titan.m_21233_() * 0.001F, titan.m_21223_(), 64);
		// On the ground it hops: 1.7 up, 1.5 toward its target; then it waits 20 to 39 goal ticks, each every other tick.
		for (int hop = 0; hop < 2; hop++) {
			double x0, y0;
			int grounded = 0;
			// Its position is sampled before each tick while it is on the ground, so the last
			// sample is where it hopped from. grounded counts those ticks, up to 100.
			do {
				x0 = titan.m_20185_();
				y0 = titan.m_20186_();
				Game.server.runTicks(1);
			} while (Game.get(titan::m_20096_) && ++grounded < 100);
			assertEquals(1.7, titan.m_20186_() - y0, 0.1);
			assertEquals(1.5, titan.m_20185_() - x0, 0.01);
			// 20 to 39 goal ticks, one every other tick, come to about 40 to 78 ticks; the bounds
			// are 38 to 77.
			if (hop == 1)
				assertTrue(grounded >= 38 && grounded <= 77, "on the ground " + grounded + " ticks");
			assertTrue(tickUntil(100, titan::m_20096_));
			// Moving the target 60 ahead keeps the next hop along +x.
			move(target, titan.m_20185_() + 60, 64, 0);
		}
		discard(titan, sturdy, target);
	}

	@Test
	void slimeTitansFeedOnWhatTouchesThem() {
		int x = 641000;
		floor(x - 40, -40, x + 40, 40);
		// A Size tag of 1 means size 2, so each touch deals 20, and the weak zombie's 15 health
		// goes in one touch.
		SlimeTitanEntity titan = loaded(FenviliaModEntities.SLIME_TITAN.get(), x, 64, 0, tag -> tag.m_128405_("Size", 1));
		Zombie sturdy = dummy(x + 10, 64, 0), weak = dummy(x - 10, 64, 0);
		Game.on(() -> {
			titan.m_21557_(true);
			titan.m_21153_(1000);
			weak.m_21153_(15);
		});
		// Every 5 ticks what touches it takes 10 x size; the weak zombie dies, and heals it by its max health, 1e6.
		assertTrue(tickUntil(10, weak::m_21224_));
		assertEquals(1000 + 1.0E6F, titan.m_21223_(), 1);
		assertTrue(hurts(sturdy).contains(20.0F));
		// That kill brings a pet slime with Fire Resistance V; a hit within 20 ticks brings none, one after brings one.
		assertEquals(1, pets(titan).size());
		// This hit comes within 20 ticks of the kill and adds no pet.
		Game.on(() -> titan.m_6469_(sturdy.m_269291_().m_269333_(sturdy), 1.0F));
		assertEquals(1, pets(titan).size());
		Game.server.runTicks(20);
		Game.on(() -> {
			pets(titan).forEach(Entity::m_146870_);
			// Two hits in one tick bring one pet, not two, because the second falls within 20
			// ticks of the first.
			titan.m_6469_(sturdy.m_269291_().m_269333_(sturdy), 1.0F);
			titan.m_6469_(sturdy.m_269291_().m_269333_(sturdy), 1.0F);
		});
		assertEquals(1, pets(titan).size());
		discard(titan, sturdy);
		// This removes the pet brought by the last hit, which discard leaves behind.
		Game.on(() -> pets(titan).forEach(Entity::m_146870_));
	}

	static List<Slime> pets(SlimeTitanEntity titan) {
		return Game.get(() -> level.m_6443_(Slime.class, titan.m_20191_().m_82400_(1), s -> s.m_6084_() && s.m_21124_(MobEffects.f_19607_) != null && s.m_21124_(MobEffects.f_19607_).m_19564_() == 4));
	}

	// Job 16: the Titan Snowball.

	/** A Titan Snowball shot by a still zombie at (x, y, z) looking along the rotation (degrees), as TitanSnowballEntity.shoot fires it. */
	static TitanSnowballEntity snowball(double x, double y, double z, float yRot, float xRot) {
		Zombie shooter = dummy(x, y, z);
		return Game.get(() -> {
			shooter.m_146922_(yRot);
			shooter.m_146926_(xRot);
			return TitanSnowballEntity.shoot(level, shooter, shooter.m_217043_());
		});
	}

	@Test
	void aTitanSnowballHitsAMobForEightThenExplodesWithPowerEight() {
		int x = 660000;
		laid.add(new int[] { x, 0 });
		floor(x - 20, -10, x + 20, 10);
		Zombie target = dummy(x + 8.5, 64, 0.5);
		TitanSnowballEntity ball = snowball(x + 0.5, 64, 0.5, -90, 0);
		// 1.6 x 5 = 8, so the contact hit rounds up to 8.
		assertEquals(1.6, ball.m_20184_().m_82553_(), 0.02);
		assertEquals(5.0, ball.m_36789_());
		// Where it flies from in the tick it hits is where it explodes.
		Vec3[] from = { ball.m_20182_() };
		assertTrue(tickUntil(20, () -> {
			if (!ball.m_213877_())
				from[0] = ball.m_20182_();
			return ball.m_213877_();
		}));
		List<Float> hits = hurts(target);
		assertEquals(2, hits.size(), hits::toString);
		assertEquals(8.0F, hits.get(0), "ceil(speed x 5), the speed still near 1.6");
		assertTrue(hits.get(1) > 8.0F, "the explosion's");
		assertEquals(3.0, target.m_20184_().f_82479_, 1e-3, "knockback 5 x 0.6 along its path");
		// Power 8: the floor blocks within 8 of the centre are gone, those farther stay.
		BlockPos centre = BlockPos.m_274561_(from[0].f_82479_, from[0].f_82480_, from[0].f_82481_);
		for (int dx = -10; dx <= 10; dx++)
			for (int dz = -10; dz <= 10; dz++) {
				BlockPos pos = new BlockPos(centre.m_123341_() + dx, 63, centre.m_123343_() + dz);
				double d2 = pos.m_123331_(centre);
				// Within radius 10, floor blocks at squared distance up to 64 (radius 8) must be
				// air and the rest stone.
				if (d2 <= 100)
					assertEquals(d2 <= 64 ? Blocks.f_50016_ : Blocks.f_50069_, at(pos.m_123341_(), 63, pos.m_123343_()), pos + " " + d2);
			}
	}

	@Test
	void aTitanSnowballInWaterFreezesTheWaterWithinThreeInstead() {
		int x = 661000;
		laid.add(new int[] { x, 0 });
		floor(x - 8, -8, x + 8, 8);
		Game.on(() -> {
			for (int dx = -5; dx <= 5; dx++)
				for (int dz = -5; dz <= 5; dz++)
					for (int y = 64; y <= 66; y++)
						level.m_46597_(new BlockPos(x + dx, y, dz), Blocks.f_49990_.m_49966_());
		});
		// Shot straight down into the pool, it hits its floor and rests in the water at (x, 64, 0).
		TitanSnowballEntity ball = snowball(x + 0.5, 68, 0.5, 0, 90);
		assertTrue(tickUntil(20, ball::m_213877_));
		for (int dx = -5; dx <= 5; dx++)
			for (int dz = -5; dz <= 5; dz++)
				for (int y = 64; y <= 66; y++)
					assertEquals(Math.max(Math.abs(dx), Math.abs(dz)) <= 3 ? Blocks.f_50126_ : Blocks.f_49990_, at(x + dx, y, dz), dx + " " + y + " " + dz);
		assertEquals(Blocks.f_50069_, at(x, 63, 0), "no explosion");
	}

	// Job 15: the Ender Zombie.

	/** An Ender Zombie that thinks but does not walk (movement speed 0), so only its teleports move it. */
	static EnderZombieEntity enderZombie(double x, double y, double z) {
		EnderZombieEntity zombie = summon(FenviliaModEntities.ENDER_ZOMBIE.get(), x, y, z);
		Game.on(() -> zombie.m_21051_(Attributes.f_22279_).m_22100_(0));
		return zombie;
	}

	@Test
	void enderZombiesBlinkSixBlocksTowardTheirTargetWithACooldown() {
		int x = 650000;
		floor(x - 10, -10, x + 30, 10);
		EnderZombieEntity zombie = enderZombie(x + 0.5, 64, 0.5);
		Mob target = dummy(x + 20.5, 64, 0.5);
		// The spot 2.5 blocks behind the target (it looks along +z) is stone, so it never warps there.
		set(x + 20, 64, -2, Blocks.f_50069_);
		Game.on(() -> {
			target.m_146922_(0);
			zombie.m_6710_(target);
		});
		int[] blinks = new int[2];
		for (int n = 0; n < 2; n++) {
			double before = zombie.m_20185_();
			int[] ticks = { 0 };
			assertTrue(tickUntil(1500, () -> { // one try in 45 a tick after the cooldown, and a third of them find the floor block
				ticks[0]++;
				return zombie.m_20185_() - before > 4.5;
			}), "blink " + n);
			blinks[n] = ticks[0];
			// floor(before) + 0.5 is the centre of the start block. Six blocks toward the target,
			// cut to whole blocks, gives 5 or 6.
			double ahead = zombie.m_20185_() - (Math.floor(before) + 0.5);
			assertTrue(ahead == 5 || ahead == 6, "6 blocks toward it, cut to whole blocks: " + ahead);
			assertEquals(0.5, zombie.m_20189_(), 1e-9);
		}
		// blinks[1] counts ticks from the first blink, so over 40 shows the cooldown.
		assertTrue(blinks[1] > 40, "the second blink waits out the cooldown: " + blinks[1]);
		discard(zombie, target);
	}

	@Test
	void enderZombiesWarpBehindATargetBeyondFourBlocks() {
		int x = 651000;
		floor(x - 10, -10, x + 30, 10);
		Mob target = dummy(x + 20.5, 64, 0.5);
		// Within 4 blocks (even after a blink past it) it never warps.
		EnderZombieEntity zombie = enderZombie(x + 17.5, 64, 0.5); // its blinks reach x + 23.5 and back, at most 3.2 blocks off
		Game.on(() -> {
			target.m_146922_(0);
			zombie.m_6710_(target);
		});
		for (int i = 0; i < 100; i++) {
			Game.server.runTicks(1);
			assertFalse(zombie.m_20189_() < 0, "warped within 4 blocks");
		}
		// From 20 blocks it appears in the middle of the block 2.5 behind the target.
		move(zombie, x + 0.5, 64, 0.5);
		assertTrue(tickUntil(400, () -> zombie.m_20189_() < 0));
		assertEquals(x + 20.5, zombie.m_20185_(), 1e-9);
		assertEquals(64, zombie.m_20186_(), 1e-9);
		// -1.5 is the middle of block -2, the block 2.5 behind the target.
		assertEquals(-1.5, zombie.m_20189_(), 1e-9);
		discard(zombie, target);
	}

	@Test
	void idleEnderZombiesWithinTwelveTakeTheTarget() {
		int x = 652000;
		floor(x - 20, -30, x + 20, 30);
		EnderZombieEntity hunter = enderZombie(x + 0.5, 64, 0.5);
		// This one is 5 blocks from the hunter.
		EnderZombieEntity idle = enderZombie(x - 4.5, 64, 0.5);
		EnderZombieEntity busy = enderZombie(x + 8.5, 64, 0.5); // beyond 12 of the idle one, so only the hunter alerts it
		EnderZombieEntity far = enderZombie(x + 0.5, 64, 15.5);
		Mob prey = dummy(x + 10.5, 64, 0.5);
		Mob other = dummy(x - 10.5, 64, 0.5);
		set(x + 10, 64, -2, Blocks.f_50069_); // the spot behind the prey is stone, so the hunter never warps out of the idle one's reach
		Game.on(() -> {
			hunter.m_6710_(prey);
			busy.m_6710_(other);
		});
		Game.server.runTicks(1);
		assertSame(prey, idle.m_5448_());
		assertSame(other, busy.m_5448_(), "one with a target keeps it");
		assertNull(far.m_5448_(), "15 blocks away");
		discard(hunter, idle, busy, far, prey, other);
	}

	@Test
	void fiveEnderZombiesHuntAnEndermanAndFourLeaveItAlone() {
		int x = 653000;
		floor(x - 10, -10, x + 30, 10);
		EnderMan enderman = summon(EntityType.f_20566_, x + 20.5, 64, 0.5);
		Game.on(() -> enderman.m_21557_(true));
		List<EnderZombieEntity> pack = new java.util.ArrayList<>();
		for (int i = 0; i < 4; i++)
			pack.add(enderZombie(x + i + 0.5, 64, 0.5));
		// Twenty ticks give the four time to notice, and none does. With a fifth, all five take
		// the Enderman within a tick.
		Game.server.runTicks(20);
		for (EnderZombieEntity zombie : pack)
			assertNull(zombie.m_5448_(), "four leave it alone");
		pack.add(enderZombie(x + 4.5, 64, 0.5));
		Game.server.runTicks(1);
		for (EnderZombieEntity zombie : pack)
			assertSame(enderman, zombie.m_5448_());
		pack.forEach(TitansTest::discard);
		discard(enderman);
	}

	@Test
	void anEnderZombieFallingOverEightBlocksTeleportsIntoAir() {
		int x = 654000;
		// In the air at y 80, stone fills the cells west of it within reach: it lands only in air, within 4.
		Game.on(() -> {
			for (int dx = -4; dx < 0; dx++)
				for (int dy = -2; dy <= 2; dy++)
					for (int dz = -4; dz <= 4; dz++)
						level.m_46597_(new BlockPos(x + dx, 80 + dy, dz), Blocks.f_50069_.m_49966_());
		});
		EnderZombieEntity zombie = summon(FenviliaModEntities.ENDER_ZOMBIE.get(), x + 0.2, 80, 0.2);
		Game.on(() -> {
			zombie.m_21557_(true);
			// A fall of exactly 8 must not teleport it.
			zombie.f_19789_ = 8.0F;
		});
		Game.server.runTicks(1);
		assertEquals(x + 0.2, zombie.m_20185_(), 1e-9, "8 is not over 8");
		int moved = 0;
		// A try may leave it in place, so up to 20 tries are made to see 5 teleports.
		for (int i = 0; i < 20 && moved < 5; i++) {
			move(zombie, x + 0.2, 80, 0.2);
			// 8.5 is over 8. The fall distance resets to 0 whether or not it moves.
			Game.on(() -> zombie.f_19789_ = 8.5F);
			Game.server.runTicks(1);
			assertEquals(0, zombie.f_19789_);
			if (zombie.m_20185_() == x + 0.2)
				continue;
			moved++;
			BlockPos at = zombie.m_20183_();
			assertEquals(Blocks.f_50016_, at(at.m_123341_(), at.m_123342_(), at.m_123343_()));
			assertEquals(0.5, zombie.m_20185_() - at.m_123341_(), 1e-9);
			assertEquals(0.5, zombie.m_20189_() - at.m_123343_(), 1e-9);
			// Stone fills x -4 to -1, so a landing in air within 4 is at x 0 to 4.
			assertTrue(at.m_123341_() - x >= 0 && at.m_123341_() - x <= 4 && Math.abs(at.m_123342_() - 80) <= 2 && Math.abs(at.m_123343_()) <= 4, at.toString());
		}
		assertEquals(5, moved);
		discard(zombie);
		// This returns the stone cells to air.
		Game.on(() -> {
			for (int dx = -4; dx < 0; dx++)
				for (int dy = -2; dy <= 2; dy++)
					for (int dz = -4; dz <= 4; dz++)
						level.m_46597_(new BlockPos(x + dx, 80 + dy, dz), Blocks.f_50016_.m_49966_());
		});
	}

	@Test
	void enderZombiesDropAnEnderPearl() {
		int x = 655000;
		floor(x - 5, -5, x + 5, 5);
		EnderZombieEntity zombie = summon(FenviliaModEntities.ENDER_ZOMBIE.get(), x + 0.5, 64, 0.5);
		Game.on(() -> zombie.m_6469_(zombie.m_269291_().m_269425_(), 1000.0F));
		assertTrue(zombie.m_21224_());
		assertEquals(1, loot(zombie).get("minecraft:ender_pearl"));
	}
}
