/*
 * Sets tiers with the difficulty command and checks their effects on zombies and creepers spawned
 * near a test player. Each test works at its own far x coordinate and changes tier as it goes.
 * Each test also discards the mobs it made, and most lay a floor first.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/** The difficulty tiers of DifficultyEvents: what a monster gets when it joins, the combat rules, and the world and death effects. */
class DifficultyTest {
	/**
	 * Read once in boot and used by every test in the class.
	 */
	static ServerLevel level;

	@BeforeAll
	static void boot() {
		Game.boot();
		level = Game.server.m_129783_();
	}

	@AfterEach
	void backToTwo() {
		tier(2);
	}

	static void tier(int n) {
		// A reply that does not start with the expected text fails the caller at once, so no test
		// runs on an unexpected tier.
		assertTrue(Game.command(Game.op, "fenvilia difficulty " + n).get(0).startsWith("Difficulty set to " + n));
	}

	/**
	 * Lays a square of side 2r+1 at y 63, centred on x and z 0; r 7 gives 15 by 15 = 225 blocks.
	 */
	static void floor(int x, int r) {
		Game.on(() -> {
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
					level.m_46597_(new BlockPos(x + dx, 63, dz), Blocks.f_50069_.m_49966_());
		});
	}

	static List<Zombie> zombiesNear(int x) {
		// The box is 16 blocks across in x and z, from y 60 to 70, around x and z 0; it is counted
		// after hits to spot zombies that came to help.
		return Game.get(() -> level.m_45976_(Zombie.class, new AABB(x - 8, 60, -8, x + 8, 70, 8)));
	}

	@Test
	void aMonsterIsChangedOnceWhenItJoinsByTheTier() {
		int x = 230000;
		tier(3);
		Zombie zombie = Game.spawn(EntityType.f_20501_, level, x + 0.5, 64, 0.5);
		// Tier 3 gives a joining zombie 40 maximum and current health, 4.0 on that attribute and
		// all four armor pieces.
		assertEquals(40f, Game.get(zombie::m_21233_));
		assertEquals(40f, Game.get(zombie::m_21223_));
		assertEquals(4.0, Game.get(() -> zombie.m_21051_(Attributes.f_22284_).m_22135_()));
		assertEquals(List.of(Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_), Game.get(() -> List.of(zombie.m_6844_(EquipmentSlot.HEAD).m_41720_(), zombie.m_6844_(EquipmentSlot.CHEST).m_41720_(), zombie.m_6844_(EquipmentSlot.LEGS).m_41720_(), zombie.m_6844_(EquipmentSlot.FEET).m_41720_())));
		Game.on(() -> {
			// Removing and re-adding the same zombie makes it join again; the unchanged 40 shows
			// the tier change is applied only once per mob.
			level.removeEntity(zombie);
			level.m_7967_(zombie);
		});
		assertEquals(40f, Game.get(zombie::m_21233_));
		Game.on(zombie::m_146870_);

		tier(0);
		Zombie wimp = Game.spawn(EntityType.f_20501_, level, x + 0.5, 64, 0.5);
		// At tier 0 a new zombie has no target goal of either kind.
		assertTrue(Game.get(() -> wimp.f_21346_.m_148105_().stream().noneMatch(w -> w.m_26015_() instanceof NearestAttackableTargetGoal || w.m_26015_() instanceof HurtByTargetGoal)));
		Game.on(wimp::m_146870_);
	}

	@Test
	void combatRulesCallReinforcementsOnceThenDebuffThenStrikeFatally() {
		int x = 231000;
		floor(x, 7);
		ServerPlayer player = Game.player("Tiers", x);
		tier(4);
		Zombie called = null;
		// Up to 100 fresh zombies each take one hit. The first whose hit brings another zombie
		// into the box is kept, and the rest are discarded so the count stays clean. At the 40 %
		// rate in the message, 100 misses have a chance of 0.6^100, about 6.5e-23.
		for (int i = 0; i < 100 && called == null; i++) {
			Zombie zombie = Game.spawn(EntityType.f_20501_, level, x + 2.5, 64, 0.5);
			Game.on(() -> player.m_5706_(zombie));
			if (zombiesNear(x).size() > 1)
				called = zombie;
			else
				Game.on(zombie::m_146870_);
		}
		assertNotNull(called, "no reinforcements in 100 hits at 40 %");
		int count = zombiesNear(x).size();
		// From 2 to 4 zombies: the one that was hit plus one to three that came to help.
		assertTrue(count >= 2 && count <= 4);
		Zombie reinforced = called;
		// Ten more hits, with the hurt cooldown cleared each time; an unchanged count shows that
		// help is called only once per zombie.
		for (int i = 0; i < 10; i++)
			Game.on(() -> {
				reinforced.f_19802_ = 0;
				player.m_5706_(reinforced);
			});
		assertEquals(count, zombiesNear(x).size());
		zombiesNear(x).forEach(z -> Game.on(z::m_146870_));

		tier(5);
		Zombie biter = Game.spawn(EntityType.f_20501_, level, x + 1.5, 64, 0.5);
		Game.on(() -> biter.m_7327_(player));
		// A tier 5 bite leaves any one of the three effects checked.
		assertTrue(Game.get(() -> player.m_21023_(MobEffects.f_19614_) || player.m_21023_(MobEffects.f_19615_) || player.m_21023_(MobEffects.f_19597_)));

		tier(8);
		Zombie striker = Game.spawn(EntityType.f_20501_, level, x + 1.5, 64, 0.5);
		boolean fatal = false;
		for (int i = 0; i < 200 && !fatal; i++) {
			int before = player.messages.size();
			Game.on(() -> {
				// Health goes back to 20 before each 3-point hit, so an ordinary hit leaves 17.
				player.m_21153_(20f);
				player.f_19802_ = 0;
				player.m_6469_(player.m_269291_().m_269333_(striker), 3f);
			});
			// Only messages added since this hit are searched, starting from index before, so an
			// older message can't count.
			fatal = player.messages.subList(before, player.messages.size()).contains("[action bar] ☠ Fatal Strike!");
			if (!fatal)
				assertEquals(17f, Game.get(player::m_21223_));
		}
		// At 25 % a hit, 200 misses have a chance of 0.75^200, about 1e-25.
		assertTrue(fatal, "no Fatal Strike in 200 hits at 25 %");
		// A fatal strike leaves 2 health: 18 points gone from a 3-point hit, against 3 points for
		// an ordinary one.
		assertEquals(2f, Game.get(player::m_21223_));
		Game.on(() -> {
			biter.m_146870_();
			striker.m_146870_();
		});
	}

	@Test
	void extinctionMonstersBreakWoodAndTheDeadLeaveCloudsAndPotions() {
		int x = 232000;
		floor(x, 3);
		ServerPlayer player = Game.player("Extinct", x);
		tier(7);
		BlockPos feet = new BlockPos(x + 2, 64, 0);
		// One neighbour of the zombie's spot gets the block the tier should break, and the
		// opposite one gets a control block that must survive.
		Game.set(level, feet.m_122012_(), Blocks.f_50705_);
		Game.set(level, feet.m_122019_(), Blocks.f_50069_);
		Zombie zombie = Game.spawn(EntityType.f_20501_, level, x + 2.5, 64, 0.5);
		Game.on(() -> zombie.m_21557_(true));
		// Up to 60 rounds of 40 ticks, which is 2400 ticks or two minutes, stopping as soon as the
		// first block changes.
		for (int i = 0; i < 60 && Game.get(() -> level.m_8055_(feet.m_122012_()).m_60734_()) == Blocks.f_50705_; i++)
			Game.server.runTicks(40);
		assertEquals(Blocks.f_50016_, Game.get(() -> level.m_8055_(feet.m_122012_()).m_60734_()));
		assertEquals(Blocks.f_50069_, Game.get(() -> level.m_8055_(feet.m_122019_()).m_60734_()));
		Game.on(zombie::m_146870_);

		tier(6);
		Creeper creeper = Game.spawn(EntityType.f_20558_, level, x + 2.5, 64, 0.5);
		// At tier 6 a creeper killed by explosion damage must leave exactly one cloud, with radius
		// 3 and a duration of 200.
		Game.on(() -> creeper.m_6469_(level.m_269111_().explosion(null), Float.MAX_VALUE));
		List<AreaEffectCloud> clouds = Game.get(() -> level.m_45976_(AreaEffectCloud.class, creeper.m_20191_().m_82400_(2)));
		assertEquals(1, clouds.size());
		assertEquals(3f, Game.get(clouds.get(0)::m_19743_));
		// At 0.015 a tick, 200 ticks take off 200 × 0.015 = 3, so the radius reaches 0 just as the
		// duration ends.
		assertEquals(200, Game.get(clouds.get(0)::m_19748_));
		// Waiting 25 ticks first means both radius readings come from the shrinking phase rather
		// than any start-up delay.
		Game.server.runTicks(25);
		float radius = Game.get(clouds.get(0)::m_19743_);
		Game.server.runTicks(1);
		assertEquals(radius - 0.015f, Game.get(clouds.get(0)::m_19743_), 1e-4);
		Game.on(clouds.get(0)::m_146870_);

		Zombie dying = Game.spawn(EntityType.f_20501_, level, x + 2.5, 64, 0.5);
		// A zombie dying near the player throws exactly one potion of the asserted kind.
		Game.on(() -> dying.m_6469_(player.m_269291_().m_269425_(), Float.MAX_VALUE));
		List<ThrownPotion> potions = Game.get(() -> level.m_45976_(ThrownPotion.class, dying.m_20191_().m_82400_(2)));
		assertEquals(1, potions.size());
		assertEquals(Potions.f_43582_, PotionUtils.m_43579_(potions.get(0).m_7846_()));
		// The same death 40 blocks further along x throws nothing, so the potion depends on the
		// player being near.
		Zombie alone = Game.spawn(EntityType.f_20501_, level, x + 40.5, 64, 0.5);
		Game.on(() -> alone.m_6469_(player.m_269291_().m_269425_(), Float.MAX_VALUE));
		assertTrue(Game.get(() -> level.m_45976_(ThrownPotion.class, alone.m_20191_().m_82400_(2))).isEmpty());
	}

	@Test
	void aCreeperThatExplodesByItselfAtNightmareLeavesACloud() {
		int x = 233000;
		ServerPlayer player = Game.player("Swell", x);
		tier(6);
		Creeper creeper = Game.spawn(EntityType.f_20558_, level, x + 2.5, 64, 0.5);
		// With the player targeted 2 blocks away, 40 ticks is longer than the vanilla 30-tick
		// creeper fuse, so by then it has blown up and been removed.
		Game.on(() -> creeper.m_6710_(player));
		Game.server.runTicks(40);
		assertTrue(Game.get(creeper::m_213877_));
		// A creeper that blew up on its own leaves the same single radius-3 cloud as one killed by
		// explosion damage.
		List<AreaEffectCloud> clouds = Game.get(() -> level.m_45976_(AreaEffectCloud.class, creeper.m_20191_().m_82400_(2)));
		assertEquals(1, clouds.size());
		assertEquals(3f, Game.get(clouds.get(0)::m_19743_));
		Game.on(clouds.get(0)::m_146870_);
	}
}
