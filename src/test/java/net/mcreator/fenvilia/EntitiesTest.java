/*
 * Checks the mod's entity registry, mob behaviour, turret items and client renderers in a running
 * game. summon mimics a command spawn, and onField lays a stone floor so that walking mobs stay
 * near the player. drops and count measure item entities left near a position. Behaviour tests
 * poll tick by tick up to a limit and stop as soon as the awaited state shows up, then assert it.
 * Most tests remove the entities they summoned at the end, because every test shares the same
 * levels.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.entity.AntiAirTurretEntity;
import net.mcreator.fenvilia.entity.EnderZombieEntity;
import net.mcreator.fenvilia.entity.AntiGroundTurretEntity;
import net.mcreator.fenvilia.entity.OmegaWormEntity;
import net.mcreator.fenvilia.entity.OmegafishEntity;
import net.mcreator.fenvilia.entity.SiegeWitherTurretEntity;
import net.mcreator.fenvilia.entity.SkeletonBlueEntityProjectile;
import net.mcreator.fenvilia.entity.model.OmegaWormModel;
import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.registries.RegistryObject;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class EntitiesTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	/** As /summon does: create, finalize the spawn, add. */
	static <T extends Entity> T summon(EntityType<T> type, ServerLevel level, double x, double y, double z) {
		return Game.get(() -> {
			T entity = type.m_20615_(level);
			entity.m_6027_(x, y, z);
			if (entity instanceof Mob mob)
				mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			level.m_7967_(entity);
			return entity;
		});
	}

	/** A player on a stone floor reaching 16 blocks each way, so that a mob summoned near him stays on it when it strolls. */
	static ServerPlayer onField(String name, int x) {
		ServerPlayer player = Game.player(name, x);
		Game.on(() -> {
			for (int dx = -16; dx <= 16; dx++)
				for (int dz = -16; dz <= 16; dz++)
					Game.server.m_129783_().m_46597_(new BlockPos(x + dx, 63, dz), Blocks.f_50069_.m_49966_());
		});
		return player;
	}

	/**
	 * Searches the block box at the entity's position, grown by 3, for item entities.
	 */
	static List<ItemEntity> drops(ServerLevel level, Entity near) {
		return Game.get(() -> level.m_45976_(ItemEntity.class, new AABB(near.m_20183_()).m_82400_(3)));
	}

	/**
	 * Sums the stack sizes of matching drops, so a single stack of 2 counts as 2. An empty list
	 * gives 0.
	 */
	static int count(List<ItemEntity> drops, net.minecraft.world.item.Item item) {
		return drops.stream().filter(drop -> drop.m_32055_().m_150930_(item)).mapToInt(drop -> drop.m_32055_().m_41613_()).sum();
	}

	@Test
	void everyTypeSummonsAsItsClassAndTheLivingOnesHaveAttributes() throws ReflectiveOperationException {
		ServerLevel level = Game.server.m_129783_();
		int types = 0, living = 0;
		for (Field field : FenviliaModEntities.class.getFields()) {
			if (field.getType() != RegistryObject.class)
				continue;
			EntityType<?> type = ((RegistryObject<EntityType<?>>) field.get(null)).get();
			// The expected class is read from the field's generic signature: in
			// RegistryObject<EntityType<X>>, the second type argument down is X.
			Class<?> expected = (Class<?>) ((ParameterizedType) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]).getActualTypeArguments()[0];
			// Each entity spawns 100 blocks further along x at y 200, so spawns do not collide,
			// and is removed again before the next one.
			Entity entity = summon(type, level, 900000 + 100 * types++, 200, 0);
			assertSame(expected, entity.getClass(), field.getName());
			assertSame(type, entity.m_6095_());
			if (entity instanceof LivingEntity mob) {
				living++;
				assertTrue(mob.m_21233_() > 0, field.getName());
			}
			Game.on(entity::m_146870_);
		}
		// Of the 117 registered types, 101 must be living.
		assertEquals(117, types);
		assertEquals(101, living);

		LivingEntity big = summon(FenviliaModEntities.BIG_ZOMBIE.get(), level, 29000, 200, 0);
		assertEquals(1.4f, big.m_20205_(), 1e-6f);
		assertEquals(2.7f, big.m_20206_(), 1e-6f);
		assertEquals(20, big.m_21233_());
		assertEquals(700000, summon(FenviliaModEntities.SIEGE_WITHER_TURRET.get(), level, 29100, 200, 0).m_21233_());
		OmegafishEntity omegafish = summon(FenviliaModEntities.OMEGAFISH.get(), level, 29200, 200, 0);
		assertEquals(3.84E14, omegafish.m_21233_(), 1e8);
		// The omegafish's size is checked only after one tick, while its health is checked right
		// after spawning.
		Game.server.runTicks(1);
		assertEquals(6.4f, omegafish.m_20205_(), 1e-4f);
		assertEquals(4.8f, omegafish.m_20206_(), 1e-4f);
		Game.on(() -> List.of(big, omegafish).forEach(Entity::m_146870_));
	}

	@Test
	void aGrayZombieHuntsAndHitsASurvivalPlayer() {
		// The zombie spawns 3 blocks along x. The loop waits up to 100 ticks and stops as soon as
		// the player's health changes, so the loss measured is one hit of exactly 3.
		ServerPlayer player = onField("Bait", 31000);
		LivingEntity zombie = summon(FenviliaModEntities.GRAY_ZOMBIE.get(), (ServerLevel) player.m_9236_(), player.m_20185_() + 3, 64, player.m_20189_());
		float health = player.m_21223_();
		for (int tick = 0; tick < 100 && player.m_21223_() == health; tick++)
			Game.server.runTicks(1);
		assertSame(player, ((Mob) zombie).m_5448_());
		assertEquals(health - 3, player.m_21223_(), 0.01f);
		Game.on(zombie::m_146870_);
	}

	@Test
	void aBlueSkeletonShootsItsOwnArrowsThatLeaveNoneStuck() {
		ServerPlayer player = onField("Target", 31200);
		ServerLevel level = (ServerLevel) player.m_9236_();
		Mob skeleton = summon(FenviliaModEntities.SKELETON_BLUE.get(), level, player.m_20185_() + 6, 64, player.m_20189_());
		Game.on(() -> skeleton.m_6710_(player)); // before it can stroll off the field, out of his sight
		float health = player.m_21223_();
		SkeletonBlueEntityProjectile arrow = null;
		// Every tick, for up to 60 ticks, the loop looks for a blue-skeleton projectile within 10
		// blocks of the skeleton.
		for (int tick = 0; tick < 60 && arrow == null; tick++) {
			Game.server.runTicks(1);
			arrow = Game.get(() -> level.m_45976_(SkeletonBlueEntityProjectile.class, skeleton.m_20191_().m_82400_(10)).stream().findFirst().orElse(null));
		}
		assertNotNull(arrow);
		assertSame(skeleton, arrow.m_19749_());
		// After a projectile has been seen, up to 40 more ticks are allowed for the player to be
		// hurt. m_21234_ must then still read 0.
		for (int tick = 0; tick < 40 && player.m_21223_() == health; tick++)
			Game.server.runTicks(1);
		assertTrue(player.m_21223_() < health);
		assertEquals(0, player.m_21234_());
		Game.on(skeleton::m_146870_);
	}

	@Test
	void theGrowthSerumGrowsWhatItsTableNamesAndNothingElse() {
		// Two serums are given because the first part uses one and checks that one is left.
		ServerPlayer player = Game.player("Grower", 31400);
		ServerLevel level = (ServerLevel) player.m_9236_();
		Game.give(player, new ItemStack(FenviliaModItems.GROWTH_SERUM.get(), 2));
		LivingEntity dustworm = summon(FenviliaModEntities.DUSTWORM.get(), level, player.m_20185_() + 1, 64, player.m_20189_());
		assertEquals(InteractionResult.SUCCESS, Game.get(() -> player.m_36157_(dustworm, InteractionHand.MAIN_HAND)));
		// The dustworm must be removed and replaced within 2 blocks by an OmegaWormEntity with
		// 8500 health, and the stack must drop to 1.
		assertTrue(dustworm.m_213877_());
		OmegaWormEntity worm = Game.get(() -> level.m_45976_(OmegaWormEntity.class, new AABB(dustworm.m_20183_()).m_82400_(2)).get(0));
		assertEquals(8500, worm.m_21233_());
		assertEquals(1, player.m_21205_().m_41613_());

		// The vanilla f_20523_ must turn into exactly one OmegafishEntity.
		LivingEntity silverfish = summon(EntityType.f_20523_, level, player.m_20185_() - 1, 64, player.m_20189_());
		Game.on(() -> player.m_36157_(silverfish, InteractionHand.MAIN_HAND));
		assertEquals(1, Game.get(() -> level.m_45976_(OmegafishEntity.class, new AABB(silverfish.m_20183_()).m_82400_(2)).size()));

		Game.give(player, new ItemStack(FenviliaModItems.GROWTH_SERUM.get(), 2));
		LivingEntity zombie = summon(EntityType.f_20501_, level, player.m_20185_(), 64, player.m_20189_() + 1);
		// The vanilla f_20501_ is not in the table: the click must PASS, the zombie must stay, and
		// the refilled stack of 2 must be untouched.
		assertEquals(InteractionResult.PASS, Game.get(() -> player.m_36157_(zombie, InteractionHand.MAIN_HAND)));
		assertFalse(zombie.m_213877_());
		assertEquals(2, player.m_21205_().m_41613_());
		// Every living entity within 4 blocks except the player is removed.
		Game.on(() -> level.m_45976_(LivingEntity.class, new AABB(player.m_20183_()).m_82400_(4)).stream().filter(e -> e != player).forEach(Entity::m_146870_));
	}

	@Test
	void aPlacedTurretComesBackOnlyToASneakingClick() {
		ServerPlayer player = Game.player("Builder", 31600);
		ServerLevel level = (ServerLevel) player.m_9236_();
		BlockPos stone = new BlockPos(31602, 63, 0);
		Game.give(player, new ItemStack(FenviliaModItems.ANTI_GROUND_WITHER_TURRET.get(), 2));
		// The item is used on stone at y 63. The turret appears on the block above it, and one
		// item is used up.
		Game.useOn(player, stone);
		assertEquals(1, player.m_21205_().m_41613_());
		AntiGroundTurretEntity placed = Game.get(() -> level.m_45976_(AntiGroundTurretEntity.class, new AABB(stone.m_7494_()).m_82400_(1)).get(0));
		assertTrue(placed.isPlayerCreated());
		AntiGroundTurretEntity wild = summon(FenviliaModEntities.ANTI_GROUND_TURRET.get(), level, 31598.5, 64, 0.5);

		// A plain click on the placed turret, then a sneaking click on the wild one: both must
		// stay, and no turret item may drop.
		Game.on(() -> player.m_36157_(placed, InteractionHand.MAIN_HAND));
		Game.on(() -> player.m_20260_(true));
		Game.on(() -> player.m_36157_(wild, InteractionHand.MAIN_HAND));
		assertFalse(placed.m_213877_());
		assertFalse(wild.m_213877_());
		assertEquals(0, count(drops(level, placed), FenviliaModItems.ANTI_GROUND_WITHER_TURRET.get()));

		// Only a sneaking click on a player-created turret removes it and drops exactly its one
		// item.
		Game.on(() -> player.m_36157_(placed, InteractionHand.MAIN_HAND));
		assertTrue(placed.m_213877_());
		assertEquals(1, count(drops(level, placed), FenviliaModItems.ANTI_GROUND_WITHER_TURRET.get()));
		// Sneaking is switched off again and the wild turret removed, so nothing carries over to
		// other tests.
		Game.on(() -> {
			player.m_20260_(false);
			wild.m_146870_();
		});
	}

	@Test
	void aWildAntiAirTurretShootsSkullsOnlyAtWhatIsHighEnough() {
		ServerPlayer player = Game.player("Flyer", 31800);
		ServerLevel level = (ServerLevel) player.m_9236_();
		AntiAirTurretEntity turret = summon(FenviliaModEntities.ANTI_AIR_TURRET.get(), level, 31800.5, 64, 0.5);
		List<WitherSkull> skulls = new ArrayList<>();
		// Records each wither skull owned by this turret as it joins the level.
		MinecraftForge.EVENT_BUS.addListener((EntityJoinLevelEvent event) -> {
			if (event.getEntity() instanceof WitherSkull skull && skull.m_19749_() == turret)
				skulls.add(skull);
		});
		// The player stands 2 blocks away at the turret's own height, and 60 ticks must pass
		// without a skull.
		Game.on(() -> player.m_6027_(31802.5, 64, 0.5));
		Game.server.runTicks(60);
		assertTrue(skulls.isEmpty());

		// A stone pillar fills y 63–68 at x 31803 and the player stands on top at y 69.
		Game.on(() -> {
			for (int y = 63; y < 69; y++)
				level.m_46597_(new BlockPos(31803, y, 0), Blocks.f_50069_.m_49966_());
			player.m_6027_(31803.5, 69, 0.5);
		});
		for (int tick = 0; tick < 60 && skulls.isEmpty(); tick++)
			Game.server.runTicks(1);
		assertEquals(1, skulls.size());
		// The skull must spawn about 2.5 above the turret's base, at y 66.5 ± 0.5. Its f_82479_
		// must be positive, as the player is at larger x.
		assertEquals(64 + 2.5, skulls.get(0).m_20186_(), 0.5);
		assertTrue(skulls.get(0).m_20184_().f_82479_ > 0);
		float health = player.m_21223_();
		Game.server.runTicks(20);
		// Twenty ticks later a second skull must have followed, and the player must have been
		// hurt.
		assertEquals(2, skulls.size());
		assertTrue(player.m_21223_() < health);
		Game.on(turret::m_146870_);
	}

	@Test
	void turretsDieWithoutSupportAndDropSkullsStarsOrTheirItem() {
		ServerPlayer player = Game.player("Wrecker", 32000);
		ServerLevel level = (ServerLevel) player.m_9236_();
		AntiAirTurretEntity antiAir = summon(FenviliaModEntities.ANTI_AIR_TURRET.get(), level, 32001.5, 64, 0.5);
		// Clearing the block under the anti-air turret must kill it within one tick and drop one
		// f_42679_. After 20 more ticks it must be gone from the world.
		Game.set(level, new BlockPos(32001, 63, 0), Blocks.f_50016_);
		Game.server.runTicks(1);
		assertTrue(antiAir.m_21224_());
		assertEquals(1, count(drops(level, antiAir), Items.f_42679_));
		Game.server.runTicks(20);
		assertTrue(antiAir.m_213877_());
		Game.on(() -> drops(level, antiAir).forEach(Entity::m_146870_));

		AntiGroundTurretEntity antiGround = summon(FenviliaModEntities.ANTI_GROUND_TURRET.get(), level, 31999.5, 64, 0.5);
		// Killing each turret type directly gives its own loot: 2 f_42679_ for anti-ground, and
		// for the siege turret 4 f_42679_ plus 1 to 3 f_42686_.
		Game.on(antiGround::m_6074_);
		assertEquals(2, count(drops(level, antiGround), Items.f_42679_));
		Game.on(() -> drops(level, antiGround).forEach(Entity::m_146870_));

		SiegeWitherTurretEntity siege = summon(FenviliaModEntities.SIEGE_WITHER_TURRET.get(), level, 32000.5, 64, -1.5);
		Game.on(siege::m_6074_);
		List<ItemEntity> loot = drops(level, siege);
		assertEquals(4, count(loot, Items.f_42679_));
		int stars = count(loot, Items.f_42686_);
		assertTrue(stars >= 1 && stars <= 3, "stars " + stars);
		Game.on(() -> loot.forEach(Entity::m_146870_));

		// The same anti-ground type marked player-created drops its own item instead.
		AntiGroundTurretEntity built = summon(FenviliaModEntities.ANTI_GROUND_TURRET.get(), level, 32000.5, 64, 1.5);
		Game.on(() -> {
			built.setPlayerCreated(true);
			built.m_6074_();
		});
		assertEquals(1, count(drops(level, built), FenviliaModItems.ANTI_GROUND_WITHER_TURRET.get()));
	}

	@Test
	void aWildTurretSlainByAPlayerGivesItsExperienceOnce() {
		ServerPlayer player = Game.player("Slayer", 32200);
		ServerLevel level = (ServerLevel) player.m_9236_();
		List<Mob> turrets = List.of(summon(FenviliaModEntities.SIEGE_WITHER_TURRET.get(), level, 32201.5, 64, -1.5), summon(FenviliaModEntities.ANTI_GROUND_TURRET.get(), level, 32199.5, 64, 0.5), summon(FenviliaModEntities.ANTI_AIR_TURRET.get(), level, 32201.5, 64, 1.5));
		// Each turret takes one 1.0E6 hit from the player. After 20 ticks all three must be
		// removed.
		Game.on(() -> turrets.forEach(turret -> turret.m_6469_(player.m_269291_().m_269075_(player), 1.0E6F)));
		Game.server.runTicks(20);
		assertTrue(turrets.stream().allMatch(Entity::m_213877_));
		// The values of the orbs near the turrets must add up to exactly 400 + 200 + 150 = 750,
		// one share per turret.
		int experience = Game.get(() -> level.m_45976_(net.minecraft.world.entity.ExperienceOrb.class, new AABB(32200, 64, 0, 32201, 65, 1).m_82400_(4)).stream().mapToInt(orb -> orb.f_20770_).sum());
		assertEquals(400 + 200 + 150, experience);
		// The range 32190–32210 passed to Game.clear spans this test's spawn area.
		Game.clear(32190, 32210);
	}

	@Test
	void clientSetupBindsARendererToEveryType() {
		// Builds the full renderer map from a fresh provider context, as client setup would.
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
		List<String> thrown = new ArrayList<>();
		for (RegistryObject<EntityType<?>> entry : FenviliaModEntities.REGISTRY.getEntries()) {
			assertNotNull(renderers.get(entry.get()), entry.getId().toString());
			if (renderers.get(entry.get()) instanceof ThrownItemRenderer)
				thrown.add(entry.getId().m_135815_());
		}
		// Exactly 14 mod types use a ThrownItemRenderer: titan_snowball and 13 whose ids start
		// with projectile_.
		assertEquals(14, thrown.size());
		assertTrue(thrown.contains("titan_snowball"));
		assertTrue(thrown.stream().filter(id -> !id.equals("titan_snowball")).allMatch(id -> id.startsWith("projectile_")));
		GeoEntityRenderer<OmegaWormEntity> worm = (GeoEntityRenderer<OmegaWormEntity>) renderers.get(FenviliaModEntities.OMEGA_WORM.get());
		assertTrue(worm.getGeoModel() instanceof OmegaWormModel);
		// The omega worm renders with the dustworm texture.
		assertEquals("fenvilia:textures/entities/dustworm.png", worm.m_5478_(new OmegaWormEntity(FenviliaModEntities.OMEGA_WORM.get(), Game.server.m_129783_())).toString());
	}

	static RawAnimation playing(GeoEntity entity, String controller) {
		// Reads the raw animation now set on the named controller. The controller must exist, or
		// the chained call fails on null.
		return entity.getAnimatableInstanceCache().getManager().getAnimationControllers().get(controller).getCurrentRawAnimation();
	}

	@Test
	void anEnderZombieIdlesWalksToItsTargetAndPlaysWhatTheServerSets() {
		// The player starts 60 blocks away, and the zombie is held with m_21557_(true) for 2
		// ticks, so the movement controller must show the idle loop.
		ServerPlayer player = onField("Watcher", 33000);
		Game.on(() -> player.m_6027_(33060.5, 64, 0.5));
		EnderZombieEntity zombie = summon(FenviliaModEntities.ENDER_ZOMBIE.get(), (ServerLevel) player.m_9236_(), 33000.5, 64, 0.5);
		Game.on(() -> zombie.m_21557_(true));
		Game.server.runTicks(2);
		assertEquals(RawAnimation.begin().thenLoop("idle"), playing(zombie, "movement"));
		// Releasing the zombie and moving the player to 6 blocks away must lead, within 60 ticks,
		// to the player being targeted while the walk loop plays.
		Game.on(() -> {
			zombie.m_21557_(false);
			player.m_6027_(33006.5, 64, 0.5);
		});
		for (int tick = 0; tick < 60 && !(zombie.m_5448_() == player && RawAnimation.begin().thenLoop("walk").equals(playing(zombie, "movement"))); tick++)
			Game.server.runTicks(1);
		assertSame(player, zombie.m_5448_());
		assertEquals(RawAnimation.begin().thenLoop("walk"), playing(zombie, "movement"));

		// After setAnimation and one tick, animationprocedure holds awaken, getSyncedAnimation
		// reads undefined, and the procedure controller plays awaken once.
		Game.on(() -> zombie.setAnimation("awaken"));
		Game.server.runTicks(1);
		assertEquals("awaken", zombie.animationprocedure);
		assertEquals("undefined", zombie.getSyncedAnimation());
		assertEquals(RawAnimation.begin().thenPlay("awaken"), playing(zombie, "procedure"));
		Game.on(zombie::m_146870_);
	}
}
