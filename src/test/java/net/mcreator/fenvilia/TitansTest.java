package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sellavex.fenvilia.entity.AbstractOmegaBossEntity;

import net.mcreator.fenvilia.entity.AbstractCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.IceCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.OmegaSeafishEntity;
import net.mcreator.fenvilia.entity.OmegaWormEntity;
import net.mcreator.fenvilia.entity.JesusCaveSpiderTitanEntity;
import net.mcreator.fenvilia.entity.OmegafishEntity;
import net.mcreator.fenvilia.entity.SnowGolemTitanEntity;
import net.mcreator.fenvilia.entity.SpiderTitanEntity;
import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraft.world.entity.LightningBolt;
import net.minecraftforge.registries.ForgeRegistries;
import net.mcreator.fenvilia.entity.SilverfishGuardianEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.eventbus.api.EventPriority;

/** Issue 9: the titans and Omega bosses as the game drives them; x from 190000. */
class TitansTest {
	/**
	 * Shared by every test in the class; the first boot sets it, and later boots find it set.
	 */
	static ServerLevel level;

	@BeforeAll
	static synchronized void boot() {
		Game.boot();
		// Boot may run again for this class, and the null check keeps the two listeners below from
		// being added a second time.
		if (level != null)
			return;
		level = Game.server.m_129783_();
		// HIGHEST priority reads the animation before other handlers of the same tick run; false
		// means cancelled tick events are not delivered.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingEvent.LivingTickEvent.class, event -> {
			try {
				// Each entity class is scanned once, and a class without getSyncedAnimation is
				// cached as an empty result.
				java.util.Optional<java.lang.reflect.Method> getter = animationGetters.computeIfAbsent(event.getEntity().getClass(), type -> java.util.Arrays.stream(type.getMethods()).filter(m -> m.getName().equals("getSyncedAnimation")).findFirst());
				String animation = getter.isPresent() ? (String) getter.get().invoke(event.getEntity()) : "undefined";
				// "undefined" means no animation and never overwrites the last one recorded.
				if (!animation.equals("undefined"))
					synced.put(event.getEntity(), animation);
			} catch (ReflectiveOperationException e) {
				// A listener cannot throw a checked exception, so a reflection failure is wrapped
				// to still surface.
				throw new IllegalStateException(e);
			}
		});
		// Every attack event's raw amount is appended per entity; copy-on-write lists let a reader
		// copy one while hits are still being added.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingAttackEvent.class, event -> hurts.computeIfAbsent(event.getEntity(), e -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(event.getAmount()));
	}

	/** As /summon does: create, finalize the spawn, add. */
	static <T extends Entity> T summon(EntityType<T> type, double x, double y, double z) {
		// Finalizing before adding follows the /summon order, with the difficulty at the entity's
		// own block.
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
		// Entities summoned at y 64 stand on this floor.
		Game.on(() -> {
			for (int x = x0; x <= x1; x++)
				for (int z = z0; z <= z1; z++)
					level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
		});
	}

	/** Ticks until the condition holds, at most max ticks; false if it never did. */
	static boolean tickUntil(int max, BooleanSupplier condition) {
		// The condition is checked before each tick and once more after the last, so at most max
		// ticks run and a condition met on the final tick still counts.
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

	static final Map<Class<?>, java.util.Optional<java.lang.reflect.Method>> animationGetters = new java.util.concurrent.ConcurrentHashMap<>();

	/** The last animation each entity synced, read in its tick before the mod's animation join (EntityAnimationFactory) clears it. */
	static final Map<Entity, String> synced = new ConcurrentHashMap<>();

	/** The amounts of the hits each entity took, as the attack event saw them (before armour and the half-second of invulnerability). */
	static final Map<Entity, List<Float>> hurts = new ConcurrentHashMap<>();

	/**
	 * A snapshot, so later hits do not change it; an entity never hit gives an empty list.
	 */
	static List<Float> hurts(Entity entity) {
		return List.copyOf(hurts.getOrDefault(entity, List.of()));
	}

	/**
	 * Null until the mob has synced a real animation, and it keeps the last one even after the mob
	 * moves on.
	 */
	static String animation(Mob mob) {
		return synced.get(mob);
	}

	@Test
	void sleepersWakeAtThirtyTwoBlocksAndByAHit() {
		// Each test works at its own x, so one test's mobs never see another's.
		int x = 190000;
		ServerPlayer sleeper = sturdy(Game.player("Sleeper9", x));
		List<EntityType<? extends Mob>> types = List.of(FenviliaModEntities.OMEGAFISH.get(), FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), FenviliaModEntities.SPIDER_TITAN.get());
		for (int i = 0; i < types.size(); i++) {
			// Types sit 200 blocks apart on z, far beyond the 32-block wake range.
			int z = i * 200;
			floor(x - 40, z - 30, x + 40, z + 30);
			Mob mob = summon(types.get(i), x, 64, z);
			// 33 blocks is just outside the wake range; 31 below is just inside.
			move(sleeper, x + 33, 64, z);
			Game.server.runTicks(20);
			// Asleep shows as no AI: no target and not a step moved.
			assertTrue(Game.get(mob::m_21525_));
			assertNull(mob.m_5448_());
			assertEquals(x, mob.m_20185_(), 1e-9);
			move(sleeper, x + 31, 64, z);
			Game.server.runTicks(1);
			assertEquals("awaken", animation(mob), () -> mob.getClass().getSimpleName() + " " + mob.f_19797_ + " " + mob.m_20270_(sleeper) + " " + mob.m_21525_() + " " + synced.size());
			// The wake takes ten ticks in all: "awaken" on the first, still asleep after eight
			// more, awake on the tenth.
			Game.server.runTicks(8);
			assertTrue(Game.get(mob::m_21525_));
			Game.server.runTicks(1);
			assertFalse(Game.get(mob::m_21525_));
			// Omegas target at 20 blocks; titans use follow range 16, so the player 31 blocks off
			// is left alone.
			if (mob instanceof AbstractOmegaBossEntity) {
				// He follows it as it strolls, 20 blocks off.
				assertTrue(tickUntil(200, () -> {
					// The player is put back 20 blocks east of it every tick, wherever it wanders.
					sleeper.m_6027_(mob.m_20185_() + 20, 64, mob.m_20189_());
					return mob.m_5448_() == sleeper;
				}));
			} else {
				Game.server.runTicks(40);
				assertNull(mob.m_5448_(), "follow range 16");
				// It stands in front of the player, whom the titan may take first: it must live through the titan's attacks.
				SnowGolemTitanEntity golem = sturdy(summon(FenviliaModEntities.SNOW_GOLEM_TITAN.get(), mob.m_20185_() + 10, 64, mob.m_20189_()));
				// Without AI the golem stays put, 10 blocks from the titan and between it and the
				// player at 14.
				Game.on(() -> golem.m_21557_(true));
				move(sleeper, mob.m_20185_() + 14, 64, mob.m_20189_());
				assertTrue(tickUntil(400, () -> mob.m_5448_() == golem), () -> mob.getClass().getSimpleName() + " targets " + mob.m_5448_() + " at " + mob.m_20182_() + ", golem " + golem.m_20182_() + " " + golem.m_6084_());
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
		// The reloaded copy is never added to the level; only its saved state is checked.
		assertFalse(reloaded(ice).m_21525_());
		discard(ice);
	}

	/** A new entity of its type loaded from what the entity saves, as the game reloads one. */
	@SuppressWarnings("unchecked")
	static <T extends Entity> T reloaded(T entity) {
		return Game.get(() -> {
			CompoundTag tag = new CompoundTag();
			entity.m_7380_(tag);
			T copy = (T) entity.m_6095_().m_20615_(level);
			copy.m_7378_(tag);
			return copy;
		});
	}

	/** A mob of the type, saved, changed by edit and loaded back, as the game reloads one. */
	static <T extends Mob> T loaded(EntityType<T> type, double x, double y, double z, Consumer<CompoundTag> edit) {
		// The same mob is loaded in place, so it stays in the world with the edited tag.
		T mob = summon(type, x, y, z);
		Game.on(() -> {
			CompoundTag tag = new CompoundTag();
			mob.m_7380_(tag);
			edit.accept(tag);
			mob.m_7378_(tag);
		});
		return mob;
	}

	/** An awake Omega of the type, loaded as the game reloads one that has woken. */
	static <T extends AbstractOmegaBossEntity> T awake(EntityType<T> type, double x, double y, double z) {
		return loaded(type, x, y, z, tag -> tag.m_128379_("Asleep", false));
	}

	/** The player or mob with max health 1e9, to live through the titans' hits. */
	static <T extends LivingEntity> T sturdy(T entity) {
		Game.on(() -> {
			// Max health is raised before health, since the health set is capped at the current
			// maximum.
			entity.m_21051_(Attributes.f_22276_).m_22100_(1.0E9);
			entity.m_21153_(1.0E9F);
		});
		return entity;
	}

	/** A zombie that takes many hits and stays put: max health 1e6, no armour, no AI. */
	static Zombie dummy(double x, double y, double z) {
		Zombie zombie = summon(EntityType.f_20501_, x, y, z);
		Game.on(() -> {
			// Same order as in sturdy; zero armour lets the dummy take each hit's full amount.
			zombie.m_21051_(Attributes.f_22276_).m_22100_(1.0E6);
			zombie.m_21051_(Attributes.f_22284_).m_22100_(0);
			zombie.m_21557_(true);
			zombie.m_21153_(1.0E6F);
		});
		return zombie;
	}

	@Test
	void omegaMeleeRollsItsDamageAndAddsTheFormsEffect() {
		int x = 191000;
		floor(x - 20, -10, x + 60, 10);
		List<EntityType<? extends AbstractOmegaBossEntity>> forms = List.of(FenviliaModEntities.OMEGA_WORM.get(), FenviliaModEntities.OMEGA_FROSTFISH.get(), FenviliaModEntities.OMEGA_MAGMAFISH.get(), FenviliaModEntities.OMEGA_SEAFISH.get());
		for (int i = 0; i < forms.size(); i++) {
			// The four forms stand 20 blocks apart on x, each with its dummy 6 blocks east.
			AbstractOmegaBossEntity omega = awake(forms.get(i), x + i * 20, 64, 0);
			Zombie target = dummy(x + i * 20 + 6, 64, 0);
			if (i == 1)
				Game.on(() -> target.m_146917_(250));
			assertTrue(Game.get(() -> omega.m_7327_(target)));
			assertEquals(1.0E6 - 2048, target.m_21223_(), 1e-3, "a roll of 5,000 or more, capped at 2,048");
			switch (i) {
				case 0 -> assertEquals(1, target.m_21124_(MobEffects.f_19612_).m_19564_());
				case 1 -> {
					assertEquals(600, target.m_21124_(MobEffects.f_19597_).m_19557_());
					assertEquals(280, target.m_146888_());
				}
				case 2 -> assertEquals(600, target.m_20094_());
				// The dummy stands east of the Seafish, so the pull shows as -2.5 on x.
				default -> assertEquals(-2.5, target.m_20184_().f_82479_, 1e-9, "pulled toward the Seafish");
			}
			discard(omega, target);
		}
		// The Seafish in rain: a quarter more speed, max health and attack, and the bonus healed; on land it goes.
		OmegaSeafishEntity seafish = awake(FenviliaModEntities.OMEGA_SEAFISH.get(), x + 40, 64, 0);
		// Below max health, so the healed bonus shows: a quarter of the new maximum, 0.25 × 10,625
		// = 2,656.25.
		Game.on(() -> seafish.m_21153_(1000));
		// Rain for one tick only; clearing it before the next tick shows the bonus go (10,625 back
		// to 8,500).
		Game.on(() -> level.m_8606_(0, 6000, true, false));
		Game.server.runTicks(1);
		Game.on(() -> level.m_8606_(6000, 0, false, false));
		assertEquals(1.25, seafish.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(10625, seafish.m_21233_(), 1e-3);
		assertEquals(1000 + 2656.25, seafish.m_21223_(), 1e-3);
		Game.server.runTicks(1);
		assertEquals(8500, seafish.m_21233_(), 1e-3);
		assertEquals(1.0, seafish.m_21133_(Attributes.f_22279_), 1e-9);
		// Standing in water does the same.
		Game.on(() -> level.m_46597_(seafish.m_20183_(), Blocks.f_49990_.m_49966_()));
		Game.server.runTicks(1);
		assertEquals(10625, seafish.m_21233_(), 1e-3);
		discard(seafish);
	}

	@Test
	void omegaLightningSwipeBeyondSixteenBlocks() {
		int x = 192000;
		floor(x - 30, -30, x + 30, 30);
		// A target high above, beyond 16 blocks: the Lightning Swipe strikes it for 9,000 with a real bolt.
		OmegafishEntity omega = awake(FenviliaModEntities.OMEGAFISH.get(), x, 64, 0);
		// 26 blocks above the Omega, beyond the 16-block range of its close attacks.
		Zombie far = dummy(x, 90, 0);
		Game.on(() -> {
			// With no gravity the dummy stays 26 blocks up.
			far.m_20242_(true);
			omega.m_6710_(far);
		});
		assertTrue(tickUntil(400, () -> "lightning_shot".equals(animation(omega))));
		List<LightningBolt> bolts = new java.util.ArrayList<>();
		// Bolts are gathered on every tick and once more after the hit, since a bolt lasts only a
		// few ticks.
		assertTrue(tickUntil(10, () -> {
			bolts.addAll(level.m_45976_(LightningBolt.class, new AABB(far.m_20183_()).m_82400_(1)));
			return hurts(far).contains(9000.0F);
		}));
		Game.server.runTicks(1);
		bolts.addAll(Game.get(() -> level.m_45976_(LightningBolt.class, new AABB(far.m_20183_()).m_82400_(1))));
		assertFalse(bolts.isEmpty());
		discard(omega, far);
	}

	@Test
	void omegaCloseAttacksHitInFrontOrBehind() {
		int x = 196000;
		floor(x - 30, -30, x + 30, 30);
		// It stays put; its target in front, a bystander behind, both within 16 blocks.
		OmegafishEntity omega = awake(FenviliaModEntities.OMEGAFISH.get(), x, 64, 0);
		Zombie front = dummy(x, 64, 6), behind = dummy(x, 64, -6);
		Game.on(() -> {
			// Zero speed keeps it in place, so only a burrow moves it.
			omega.m_21051_(Attributes.f_22279_).m_22100_(0);
			omega.m_6710_(front);
		});
		// The Headbutt hits in front at tick 15 for 18,000; the Tail Swipe (tick 30, 14,000) and the Tail Smash (tick 25, 22,000) behind.
		Map<String, Object[]> attacks = Map.of("headbutt", new Object[] {15, 18000.0F, front, behind}, "tail_swipe", new Object[] {30, 14000.0F, behind, front}, "tail_smash", new Object[] {25, 22000.0F, behind, front});
		java.util.Set<String> seen = new java.util.HashSet<>();
		while (seen.size() < attacks.size()) {
			assertTrue(tickUntil(600, () -> animation(omega) != null && attacks.containsKey(animation(omega))), "seen " + seen);
			String attack = animation(omega);
			Object[] rule = attacks.get(attack);
			// A burrow may have moved it, and it turns toward its target between attacks: the dummies stand 6 blocks before and behind it again, along the facing the attack holds.
			float yaw = Game.get(omega::m_146908_);
			// Yaw 0 faces +z; a yaw of -90 gives dx 6 and dz 0, that is, 6 blocks east in front.
			double dx = -Math.sin(Math.toRadians(yaw)) * 6, dz = Math.cos(Math.toRadians(yaw)) * 6;
			Game.on(() -> {
				front.m_6027_(omega.m_20185_() + dx, omega.m_20186_(), omega.m_20189_() + dz);
				behind.m_6027_(omega.m_20185_() - dx, omega.m_20186_(), omega.m_20189_() - dz);
			});
			// Counts are taken first, so only hits during this attack are checked.
			int before = hurts((Entity) rule[2]).size(), spared = hurts((Entity) rule[3]).size();
			Game.server.runTicks((Integer) rule[0]);
			assertTrue(hurts((Entity) rule[2]).subList(before, hurts((Entity) rule[2]).size()).contains(rule[1]), attack);
			assertFalse(hurts((Entity) rule[3]).subList(spared, hurts((Entity) rule[3]).size()).contains(rule[1]), attack);
			// The yaw held at the start of the attack is still held when it ends.
			assertEquals(yaw, omega.m_146908_(), attack);
			seen.add(attack);
			// Forgetting the animation makes the next round wait for a fresh attack, not the one
			// just checked.
			synced.remove(omega);
		}
		discard(omega, front, behind);
		Game.clear(x - 100, x + 100);
	}

	@Test
	void omegaTurnsTowardItsTargetFiveDegreesATick() {
		int x = 197000;
		floor(x - 20, -20, x + 20, 20);
		// It faces +z and stays put; its target stands 10 blocks east (yaw -90). Its attacks hold its yaw; between them it turns.
		OmegafishEntity omega = awake(FenviliaModEntities.OMEGAFISH.get(), x, 64, 0);
		Zombie target = sturdy(dummy(x + 10, 64, 0));
		Game.on(() -> {
			omega.m_21051_(Attributes.f_22279_).m_22100_(0);
			// Head and body both start at yaw 0, facing +z, so the first turn shows on both.
			omega.m_146922_(0);
			omega.f_20883_ = 0;
			omega.m_6710_(target);
		});
		// Up to 600 ticks, since an attack in progress holds its yaw.
		assertTrue(tickUntil(600, () -> omega.m_146908_() != 0));
		assertEquals(5, Math.abs(omega.m_146908_()), 1e-4);
		// The body turns with the head.
		assertEquals(omega.f_20883_, omega.m_146908_());
		discard(omega, target);
		Game.clear(x - 100, x + 100);
	}

	@Test
	void anOwnersHitOnHisTamedOmegaDoesNotTurnItOnItself() {
		int x = 198000;
		floor(x - 20, -20, x + 20, 20);
		ServerPlayer owner = sturdy(Game.player("Owner9", x));
		OmegaWormEntity worm = loaded(FenviliaModEntities.OMEGA_WORM.get(), x + 5, 64, 0, tag -> {
			tag.m_128379_("Asleep", false);
			tag.m_128379_("Tamed", true);
			tag.m_128362_("Owner", owner.m_20148_());
		});
		Game.server.runTicks(5);
		Game.on(() -> owner.m_5706_(worm));
		// The owner's last-hurt mob is the worm, so the hit did land.
		assertEquals(worm, owner.m_21214_());
		Game.server.runTicks(5);
		assertNull(worm.m_5448_());
		discard(worm);
	}

	@Test
	void omegaBurrowsAndCallsMinions() {
		int x = 193000;
		floor(x - 30, -30, x + 30, 30);
		OmegafishEntity omega = awake(FenviliaModEntities.OMEGAFISH.get(), x, 64, 0);
		Zombie target = sturdy(dummy(x, 64, 12)); // it takes about 200 a tick while the Omega waits to burrow
		Game.on(() -> omega.m_6710_(target));
		Game.server.runTicks(1);
		// On its first fighting tick, one silverfish rank 3 to 8 blocks away, on its target.
		List<Mob> minions = Game.get(() -> level.m_6443_(Mob.class, omega.m_20191_().m_82400_(10), m -> ForgeRegistries.ENTITY_TYPES.getKey(m.m_6095_()).m_135815_().startsWith("silverfish_")));
		assertEquals(1, minions.stream().filter(m -> !(m instanceof SilverfishGuardianEntity)).count());
		Mob minion = minions.stream().filter(m -> !(m instanceof SilverfishGuardianEntity)).findFirst().get();
		// Distance from the Omega's start at (x, 0).
		double d = Math.hypot(minion.m_20185_() - x, minion.m_20189_());
		assertTrue(d >= 3 && d <= 8, "at " + d);
		assertEquals(target, minion.m_5448_());
		// It burrows now and then (0.3 % of its idle ticks, some 800 ticks on average); 20 ticks on it is hidden and takes no hits.
		assertTrue(tickUntil(10000, () -> "burrow".equals(animation(omega))));
		// The animation is read on the burrow's first tick; hidden from the 19th tick on, not
		// after 18.
		Game.server.runTicks(18);
		assertFalse(Game.get(omega::m_20145_));
		Game.server.runTicks(1);
		assertTrue(Game.get(omega::m_20145_));
		assertFalse(Game.get(() -> omega.m_6469_(target.m_269291_().m_269333_(target), 100.0F)));
		// At burrowed tick 30 it jumps to 4 to 8 blocks from its target (and walks on toward it, 1.2 blocks a tick at most).
		double[] jump = new double[1];
		// Each step runs exactly one server tick, so a move over 1.5 blocks in a single tick can
		// only be the jump, walking being 1.2 at most.
		assertTrue(tickUntil(32, () -> {
			double before = omega.m_20185_(), beforeZ = omega.m_20189_();
			Game.server.m_5705_();
			jump[0] = Math.hypot(omega.m_20185_() - target.m_20185_(), omega.m_20189_() - target.m_20189_());
			return Math.hypot(omega.m_20185_() - before, omega.m_20189_() - beforeZ) > 1.5;
		}));
		// The low bound takes off 1.2 blocks for walking on the jump tick.
		assertTrue(jump[0] >= 4 - 1.2 && jump[0] <= 8, "at " + jump[0]);
		discard(omega, target);
		// Minions and anything else in the area go too.
		Game.on(() -> level.m_6443_(Mob.class, new AABB(x - 60, 0, -60, x + 60, 200, 60), m -> true).forEach(Entity::m_146870_));
	}

	@Test
	void aHardHitSetsTheFamilyOnTheAttacker() {
		int x = 194000;
		ServerPlayer brawler = sturdy(Game.player("Brawler9", x));
		// The brawler stands 150 blocks off, out of every mob's reach.
		move(brawler, x, 64, 150);
		// Omegas: a hit of exactly 25 alerts no one; over 25, the other Omegas within 100 blocks target him.
		OmegafishEntity hit = summon(FenviliaModEntities.OMEGAFISH.get(), x, 64, 0);
		OmegaWormEntity kin = summon(FenviliaModEntities.OMEGA_WORM.get(), x + 60, 64, 0);
		OmegaWormEntity distant = summon(FenviliaModEntities.OMEGA_WORM.get(), x + 120, 64, 0);
		// Kin stands 60 blocks away, inside the 100-block call; distant, 120 away, is outside it.
		assertTrue(Game.get(() -> hit.m_6469_(brawler.m_269291_().m_269075_(brawler), 25.0F)));
		assertNull(kin.m_5448_());
		Game.on(() -> hit.m_6469_(brawler.m_269291_().m_269075_(brawler), 26.0F));
		assertEquals(brawler, kin.m_5448_());
		assertNull(distant.m_5448_());
		// Omegas refuse each other's hits.
		assertFalse(Game.get(() -> hit.m_6469_(kin.m_269291_().m_269333_(kin), 100.0F)));
		// Titans: only the mobs of exactly its class; a titan of the same class cannot hurt it.
		IceCaveSpiderTitanEntity ice = summon(FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), x, 64, 300);
		IceCaveSpiderTitanEntity sibling = summon(FenviliaModEntities.ICE_CAVE_SPIDER_TITAN.get(), x + 50, 64, 300);
		JesusCaveSpiderTitanEntity cousin = summon(FenviliaModEntities.JESUS_CAVE_SPIDER_TITAN.get(), x - 50, 64, 300);
		Game.on(() -> ice.m_6469_(brawler.m_269291_().m_269075_(brawler), 26.0F));
		assertEquals(brawler, sibling.m_5448_());
		assertNull(cousin.m_5448_());
		// Same class: refused. A different titan class, below, does get through.
		assertFalse(Game.get(() -> ice.m_6469_(sibling.m_269291_().m_269333_(sibling), 100.0F)));
		assertTrue(Game.get(() -> ice.m_6469_(cousin.m_269291_().m_269333_(cousin), 100.0F)));
		discard(hit, kin, distant, ice, sibling, cousin);
	}

	@Test
	void aNetherStarTamesAWeakenedOmega() {
		int x = 195000;
		floor(x - 20, -20, x + 40, 20);
		ServerPlayer tamer = sturdy(Game.player("Tamer9", x));
		// 500 blocks off, the onlooker still gets the broadcast.
		ServerPlayer other = Game.player("Onlooker9", x + 500);
		OmegaWormEntity worm = awake(FenviliaModEntities.OMEGA_WORM.get(), x + 10, 64, 0);
		Game.give(tamer, new ItemStack(Items.f_42686_, 3));
		// At 60 % health, nothing happens.
		Game.on(() -> worm.m_21153_(worm.m_21233_() * 0.6F));
		Game.on(() -> tamer.m_36157_(worm, InteractionHand.MAIN_HAND));
		assertFalse(worm.isTamed());
		// The star is kept when the taming fails.
		assertEquals(3, tamer.m_21205_().m_41613_());
		// At half health the star tames it.
		Game.on(() -> worm.m_21153_(worm.m_21233_() * 0.5F));
		Game.on(() -> tamer.m_36157_(worm, InteractionHand.MAIN_HAND));
		assertTrue(worm.isTamed());
		// Taming heals it fully.
		assertEquals(worm.m_21233_(), worm.m_21223_());
		assertEquals("Tamer9's Omegafish", worm.m_7770_().getString());
		assertTrue(other.messages.contains("OMEGAFISH HAS BEEN TAMED!"));
		// One of the three stars is spent.
		assertEquals(2, tamer.m_21205_().m_41613_());
		// It takes on what hurts its owner.
		Game.server.runTicks(5);
		Zombie bully = dummy(x + 5, 64, 5);
		Game.on(() -> tamer.m_6469_(bully.m_269291_().m_269333_(bully), 1.0F));
		assertTrue(tickUntil(20, () -> worm.m_5448_() == bully));
		// The owner's sneak-click makes it stay: no target.
		Game.on(() -> {
			// Sneaking is on only for this one click.
			tamer.m_20260_(true);
			tamer.m_36157_(worm, InteractionHand.MAIN_HAND);
			tamer.m_20260_(false);
		});
		assertTrue(worm.isStaying());
		assertNull(worm.m_5448_());
		Game.on(() -> tamer.m_36157_(worm, InteractionHand.MAIN_HAND));
		// His plain click mounts it; it takes his yaw and moves by his forward input at 2.5 times its speed.
		Game.on(() -> bully.m_146870_());
		assertEquals(worm, tamer.m_20202_());
		Game.on(() -> {
			tamer.m_146922_(-90.0F);
			// Yaw -90 faces +x, so the whole forward move shows on x.
			tamer.f_20902_ = 1.0F;
		});
		double before = worm.m_20185_();
		Game.server.runTicks(1);
		assertEquals(-90.0F, worm.m_146908_());
		assertEquals(2.5, worm.m_20185_() - before, 1e-6);
		// Tamed, Staying and Owner survive save and load.
		OmegaWormEntity loaded = reloaded(worm);
		assertTrue(loaded.isTamed());
		assertTrue(loaded.isOwnedBy(tamer));
		Game.on(() -> {
			// Dismounting and clearing the input stop the player carrying either into later ticks.
			tamer.m_8127_();
			tamer.f_20902_ = 0.0F;
		});
		discard(worm);
	}
}
