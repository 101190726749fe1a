/*
 * Exercises the Killstreaker sword, whose kill count lives in the stack's KillstreakerBonus tag.
 * Covered are counted kills, the damage and stat modifiers they grant, the fireball and
 * telekinesis abilities with their *LastUsed cooldown tags, the 1000-kill shockwave, and the timed
 * phases that start as the count enters a band. Each test gets its own player at a distinct x
 * through holder, sets the count directly in the tag, and advances the paused server with
 * runTicks, so phase timers can be checked tick by tick. Client effects are read from
 * KillstreakerOverlayHandler's static state, which later tests also see, so most tests end with
 * letGo. The phase packets are also sent on their own over FenviliaMod.PACKET_HANDLER.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fenvilia.Phase8ServerHandler;
import com.fenvilia.client.KillstreakerOverlayHandler;
import com.fenvilia.client.Phase9CutsceneHandler;
import com.fenvilia.network.Phase4Packet;
import com.fenvilia.network.Phase5Packet;
import com.fenvilia.network.Phase6Packet;
import com.fenvilia.network.Phase7Packet;
import com.fenvilia.network.Phase8Packet;
import com.fenvilia.network.Phase9Packet;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

class KillstreakerTest {
	/**
	 * assertModifier looks up the sword's modifiers by these ids, so the modifiers the mod adds
	 * must carry them for the lookups to find anything.
	 */
	private static final UUID SPEED = UUID.fromString("a3f2c1d0-1234-4abc-8def-111122223333");
	private static final UUID KNOCKBACK = UUID.fromString("b4e3d2c1-5678-4def-9abc-444455556666");

	@BeforeAll
	static void boot() {
		Game.boot();
	}

	static ItemStack sword(int kills) {
		ItemStack stack = new ItemStack(FenviliaModItems.KILLSTREAKER.get());
		// The count is stored as a double; kills() reads it back the same way.
		stack.m_41784_().m_128347_("KillstreakerBonus", kills);
		return stack;
	}

	static ServerPlayer holder(String name, int x, int kills) {
		ServerPlayer player = Game.player(name, x);
		Game.give(player, sword(kills));
		return player;
	}

	/** Lets go of the sword for a tick, so that its handlers end their phases. */
	static void letGo(ServerPlayer player) {
		Game.give(player, ItemStack.f_41583_);
		Game.server.runTicks(1);
	}

	/**
	 * Builds a zombie with WeaponsTest.zombie, moves it dx blocks along x from the player, and
	 * sets its current health. With health 1, a single hit kills it.
	 */
	static Zombie zombie(ServerPlayer near, double dx, float maxHealth, float health) {
		Zombie zombie = WeaponsTest.zombie(near, maxHealth);
		Game.on(() -> {
			zombie.m_6027_(near.m_20185_() + dx, near.m_20186_(), near.m_20189_());
			zombie.m_21153_(health);
		});
		return zombie;
	}

	static double kills(ItemStack stack) {
		// Reads the tag on the server thread, from the stack object the caller passes in.
		return Game.get(() -> stack.m_41784_().m_128459_("KillstreakerBonus"));
	}

	static List<String> tooltip(ItemStack stack) {
		// Builds the tooltip with no player and plain text only, so the lines compare as strings.
		return Game.get(() -> stack.m_41651_(null, TooltipFlag.f_256752_).stream().map(Component::getString).toList());
	}

	/** Whether fall or void damage lands (after the phases' shields, void damage is the Saline Bridge's, so the checks that it lands use fall damage). */
	static boolean hurts(ServerPlayer player, boolean fall) {
		return Game.get(() -> {
			float before = player.m_21223_();
			player.f_19802_ = 0;
			player.m_6469_(fall ? player.m_269291_().m_268989_() : player.m_269291_().m_269341_(), 2f);
			boolean hurt = player.m_21223_() < before;
			// Puts back the value read from m_21233_, so repeated checks never add up to a death.
			// The result depends only on the before and after readings.
			player.m_21153_(player.m_21233_());
			return hurt;
		});
	}

	static int slowness(ServerPlayer player) {
		return Game.get(() -> {
			MobEffectInstance effect = player.m_21124_(MobEffects.f_19597_);
			// -1 stands for no effect, so callers can compare against a plain number.
			return effect == null ? -1 : effect.m_19564_();
		});
	}

	/** Right click with the held stack's copy on the client, as the local player. */
	static InteractionResult clientUse(ItemStack serverStack) {
		Minecraft mc = Minecraft.m_91087_();
		return Game.get(() -> {
			// The client player is handed the server stack's state. Using it there fails while a
			// cooldown runs, and the client then prints the remaining time on its action bar.
			mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, serverStack.m_41777_());
			return mc.f_91074_.m_21205_().m_41682_(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND).m_19089_();
		});
	}

	static String lastClientLine() {
		// The client player records action-bar lines with an "[action bar] " prefix, which the
		// cooldown patterns below expect.
		List<String> lines = Minecraft.m_91087_().f_91074_.messages;
		return lines.get(lines.size() - 1);
	}

	@Test
	void killingAStrongEnoughMonsterCountsAndRaisesTheDamage() {
		ServerPlayer player = holder("Streaker", 220000, 0);
		// After twenty ticks the first attribute reads 2.0 with no kills; after one counted kill
		// and a tick it reads 3.0, so each counted kill adds 1, as the tooltip line says.
		Game.server.runTicks(20);
		assertEquals(2.0, Game.get(() -> player.m_21133_(Attributes.f_22281_)), 1e-9);
		assertEquals(1.0, Game.get(() -> player.m_21133_(Attributes.f_22283_)), 1e-9);
		// A maximum health of 20 is enough to count at zero kills, and health 1 lets one attack
		// kill the zombie.
		Zombie zombie = zombie(player, 1, 20, 1);
		Game.on(() -> player.m_5706_(zombie));
		ItemStack stack = player.m_21205_();
		assertTrue(zombie.m_21224_());
		// The count is read from the stack the player was holding, so the kill handler must write
		// into that stack.
		assertEquals(1.0, kills(stack));
		Game.server.runTicks(1);
		assertEquals(3.0, Game.get(() -> player.m_21133_(Attributes.f_22281_)), 1e-9);
		// At one kill the tooltip shows the +1 Attack Damage line and the gold "Phase 1" heading.
		assertTrue(tooltip(stack).containsAll(List.of("Kill Streak: +1 Attack Damage", "\u00a76Phase 1")), tooltip(stack).toString());
		letGo(player);
	}

	@Test
	void monstersBelowTheMinimumHealthDoNotCount() {
		ServerPlayer player = holder("Weakling", 221000, 0);
		Game.server.runTicks(20);
		// A zombie with a maximum health of 10 falls below the minimum at zero kills: it dies, and
		// the count stays 0.
		Zombie small = zombie(player, 1, 10, 1);
		Game.on(() -> player.m_5706_(small));
		assertTrue(small.m_21224_());
		assertEquals(0.0, kills(player.m_21205_()));

		// At 100 kills the minimum is 48, as the tooltip shows, so a 20-health zombie no longer
		// counts and the count stays 100.
		Game.give(player, sword(100));
		Game.server.runTicks(20);
		Zombie twenty = zombie(player, 1, 20, 1);
		Game.on(() -> player.m_5706_(twenty));
		assertTrue(twenty.m_21224_());
		assertEquals(100.0, kills(player.m_21205_()));
		assertTrue(tooltip(player.m_21205_()).contains("Current min HP: 48"));
		letGo(player);
	}

	@Test
	void rightClickFiresADragonFireballThenALargeOne() {
		// 75 kills unlock the dragon fireball; the next test shows that 74 do not.
		ServerPlayer player = holder("Pyro", 222000, 75);
		assertEquals(InteractionResult.SUCCESS, Game.use(player));
		Vec3 look = player.m_20154_();
		List<Entity> balls = Game.get(() -> player.m_9236_().m_6249_(null, player.m_20191_().m_82400_(4), e -> e instanceof DragonFireball));
		assertEquals(1, balls.size());
		DragonFireball ball = (DragonFireball) balls.get(0);
		assertSame(player, ball.m_19749_());
		// The ball spawns 1.5 blocks along the look vector from the player; its y is based on
		// m_20188_ and lowered by another 0.1.
		assertEquals(player.m_20185_() + look.f_82479_ * 1.5, ball.m_20185_(), 1e-9);
		assertEquals(player.m_20188_() + look.f_82480_ * 1.5 - 0.1, ball.m_20186_(), 1e-9);
		assertEquals(player.m_20189_() + look.f_82481_ * 1.5, ball.m_20189_(), 1e-9);
		Game.on(ball::m_146870_);

		// Raising the count to 100 and zeroing FireballLastUsed skips the cooldown, so the next
		// use fires a large fireball whose f_37197_ reads 3.
		Game.on(() -> player.m_21205_().m_41784_().m_128347_("KillstreakerBonus", 100));
		Game.on(() -> player.m_21205_().m_41784_().m_128356_("FireballLastUsed", 0L));
		assertEquals(InteractionResult.SUCCESS, Game.use(player));
		List<Entity> large = Game.get(() -> player.m_9236_().m_6249_(null, player.m_20191_().m_82400_(4), e -> e instanceof LargeFireball));
		assertEquals(1, large.size());
		assertEquals(3, ((LargeFireball) large.get(0)).f_37197_);
		Game.on(large.get(0)::m_146870_);
		letGo(player);
	}

	@Test
	void fireballsWaitForTheirCooldownAndNeedSeventyFiveKills() {
		ServerPlayer player = holder("Ember", 223000, 74);
		// At 74 kills the use passes. At 75 the first use fires, and a second use straight after
		// fails on the cooldown, so exactly one fireball is in range.
		assertEquals(InteractionResult.PASS, Game.use(player));
		Game.on(() -> player.m_21205_().m_41784_().m_128347_("KillstreakerBonus", 75));
		Game.use(player);
		assertEquals(InteractionResult.FAIL, Game.use(player));
		assertEquals(1, Game.get(() -> player.m_9236_().m_6249_(null, player.m_20191_().m_82400_(4), e -> e instanceof DragonFireball).size()));
		assertEquals(InteractionResult.FAIL, clientUse(player.m_21205_()));
		// The client shows the remaining time as "Fireball: 7.x s" or "8.x s"; both are accepted
		// because some time has passed since the shot.
		assertTrue(lastClientLine().matches("\\[action bar\\] Fireball: [78]\\.\\ds"), lastClientLine());
		Game.on(() -> player.m_9236_().m_6249_(null, player.m_20191_().m_82400_(4), e -> e instanceof DragonFireball).forEach(Entity::m_146870_));
		letGo(player);
	}

	@Test
	void telekinesisThrowsWhatIsInRangeAndWaitsForItsCooldown() {
		ServerPlayer player = holder("Mover", 224000, 250);
		Zombie near = zombie(player, 2, 20, 20), far = zombie(player, 8, 20, 20);
		// At 250 kills telekinesis throws the zombie 2 blocks away with velocity (3.5, 0.5, 0) and
		// leaves the one 8 blocks away still.
		assertEquals(InteractionResult.SUCCESS, Game.use(player));
		assertVelocity(new Vec3(3.5, 0.5, 0), near);
		assertVelocity(Vec3.f_82478_, far);
		assertEquals(InteractionResult.FAIL, Game.use(player));
		assertEquals(InteractionResult.FAIL, clientUse(player.m_21205_()));
		// The remaining telekinesis cooldown shows as 4.x or 5.x seconds.
		assertTrue(lastClientLine().matches("\\[action bar\\] Telekinesis: [45]\\.\\ds"), lastClientLine());

		Zombie far2 = zombie(player, 8, 20, 20);
		// At 1000 kills with TelekinesisLastUsed zeroed, the cooldown is skipped, the reach covers
		// the zombie 8 blocks away, and the throw grows to 6 along x.
		Game.on(() -> {
			player.m_21205_().m_41784_().m_128347_("KillstreakerBonus", 1000);
			player.m_21205_().m_41784_().m_128356_("TelekinesisLastUsed", 0L);
		});
		Game.use(player);
		assertVelocity(new Vec3(6, 0.5, 0), far2);
		letGo(player);
	}

	static void assertVelocity(Vec3 expected, Entity entity) {
		Vec3 v = entity.m_20184_();
		// Compares by the distance between the vectors, so all three components must match within
		// 1e-9 together.
		assertEquals(0, v.m_82554_(expected), 1e-9, "velocity " + v);
	}

	@Test
	void aHitAtAThousandKillsSendsAGoldenShockwave() {
		ServerPlayer player = holder("Seraph", 225000, 1000);
		// One tick lets the handlers bring the sword into its 1000-kill state before the hit.
		Game.server.runTicks(1);
		Zombie target = zombie(player, 1, 100, 100), bystander = zombie(player, 3, 20, 20);
		Game.on(() -> player.m_5706_(target));
		// The hit sends the bystander 3 blocks away off at (2.5, 0.3, 0). The 100-health target
		// still counts at this level, so the count goes from 1000 to 1001.
		assertVelocity(new Vec3(2.5, 0.3, 0), bystander);
		assertTrue(target.m_21224_());
		assertEquals(1001.0, kills(player.m_21205_()));
		// Within half a block of the dead target there is exactly one item entity, of the checked
		// type, saved with a PickupDelay of 10.
		List<Entity> drops = Game.get(() -> player.m_9236_().m_6249_(null, target.m_20191_().m_82400_(0.5), e -> e instanceof ItemEntity));
		assertEquals(1, drops.size());
		ItemEntity gold = (ItemEntity) drops.get(0);
		assertSame(Items.f_41912_, gold.m_32055_().m_41720_());
		CompoundTag saved = new CompoundTag();
		gold.m_7380_(saved);
		assertEquals(10, saved.m_128448_("PickupDelay"));

		Zombie second = zombie(player, -1, 100, 100);
		// The bystander is stopped and a second target is hit straight away; the bystander stays
		// still, so the second hit sends no shockwave.
		Game.on(() -> {
			bystander.m_20256_(Vec3.f_82478_);
			player.m_5706_(second);
		});
		assertVelocity(Vec3.f_82478_, bystander);
		letGo(player);
	}

	@Test
	void deathResetsTheStreakTheFlightAndTheScreen() {
		ServerPlayer player = holder("Fallen", 226000, 1000);
		ItemStack stack = player.m_21205_();
		Game.server.runTicks(1);
		// One tick at 1000 kills turns on the ability flag, the phase 9 sky and the phase 5 red
		// screen, so the death below has something to reset.
		assertTrue(player.m_150110_().f_35936_);
		assertTrue(KillstreakerOverlayHandler.isPhase9SkyActive());
		assertTrue(KillstreakerOverlayHandler.isPhase5RedScreenActive());
		// A lethal hit resets the count and all three *LastUsed timestamps on the same stack to
		// zero, and it turns the flag, the sky and the red screen off.
		Game.on(() -> player.m_6469_(player.m_269291_().m_287172_(), Float.MAX_VALUE));
		assertTrue(player.m_21224_());
		CompoundTag tag = stack.m_41784_();
		assertEquals(0.0, tag.m_128459_("KillstreakerBonus"));
		for (String key : List.of("FireballLastUsed", "TelekinesisLastUsed", "ShockwaveLastUsed"))
			assertEquals(0L, tag.m_128454_(key), key);
		assertFalse(player.m_150110_().f_35936_);
		assertFalse(KillstreakerOverlayHandler.isPhase9SkyActive());
		assertFalse(KillstreakerOverlayHandler.isPhase5RedScreenActive());
	}

	@Test
	void theStatsScaleWithTheKillsAndGoWithTheSword() {
		ServerPlayer player = holder("Sprinter", 227000, 9);
		Game.server.runTicks(1);
		// At 9 kills speed gets a 0.24 MULTIPLY_TOTAL modifier and knockback a 1.8 ADDITION
		// modifier; with a base of 0.1 the speed reads 0.1 × 1.24 = 0.124.
		assertModifier(player, Attributes.f_22279_, SPEED, 0.24, AttributeModifier.Operation.MULTIPLY_TOTAL);
		assertModifier(player, Attributes.f_22282_, KNOCKBACK, 1.8, AttributeModifier.Operation.ADDITION);
		assertEquals(0.124, Game.get(() -> player.m_21133_(Attributes.f_22279_)), 1e-9);
		assertEquals(1.8, Game.get(() -> player.m_21133_(Attributes.f_22282_)), 1e-9);

		Game.on(() -> player.m_21205_().m_41784_().m_128347_("KillstreakerBonus", 3));
		Game.server.runTicks(1);
		// At 3 kills neither modifier is present.
		assertNull(player.m_21051_(Attributes.f_22279_).m_22111_(SPEED));
		assertNull(player.m_21051_(Attributes.f_22282_).m_22111_(KNOCKBACK));

		Game.on(() -> player.m_21205_().m_41784_().m_128347_("KillstreakerBonus", 9));
		Game.server.runTicks(1);
		// A tick after another item is taken into the hand, speed is back to its base of 0.1 and
		// the knockback modifier is gone.
		Game.give(player, new ItemStack(Items.f_42415_));
		Game.server.runTicks(1);
		assertEquals(0.1, Game.get(() -> player.m_21133_(Attributes.f_22279_)), 1e-9);
		assertNull(player.m_21051_(Attributes.f_22282_).m_22111_(KNOCKBACK));

		Game.give(player, sword(100));
		Game.server.runTicks(1);
		// At 100 kills the modifiers are 0.85 and 20.5, and at 1000 they are 4.0 and 30.0; the
		// player also has no instance of the attribute checked last.
		assertModifier(player, Attributes.f_22279_, SPEED, 0.85, AttributeModifier.Operation.MULTIPLY_TOTAL);
		assertModifier(player, Attributes.f_22282_, KNOCKBACK, 20.5, AttributeModifier.Operation.ADDITION);

		Game.on(() -> player.m_21205_().m_41784_().m_128347_("KillstreakerBonus", 1000));
		Game.server.runTicks(1);
		assertModifier(player, Attributes.f_22279_, SPEED, 4.0, AttributeModifier.Operation.MULTIPLY_TOTAL);
		assertModifier(player, Attributes.f_22282_, KNOCKBACK, 30.0, AttributeModifier.Operation.ADDITION);
		assertNull(player.m_21051_(Attributes.f_22288_));
		letGo(player);
	}

	static void assertModifier(ServerPlayer player, net.minecraft.world.entity.ai.attributes.Attribute attribute, UUID id, double amount, AttributeModifier.Operation operation) {
		// Reads the modifier on the server thread by its fixed id; a null result means the sword
		// has not applied it.
		AttributeModifier modifier = Game.get(() -> player.m_21051_(attribute).m_22111_(id));
		assertNotNull(modifier);
		assertEquals(amount, modifier.m_22218_(), 1e-9);
		assertEquals(operation, modifier.m_22217_());
	}

	@Test
	void theClientAuraFlashesOnceAtTenKillsAndRunsInEveryBand() {
		Minecraft mc = Minecraft.m_91087_();
		Game.on(() -> mc.m_91152_(null)); // the aura is not drawn behind an open screen
		Game.give(Game.op, sword(9));
		// After each mc.m_91398_ run the flash counter is read. It stays 0 at 9 kills and starts
		// at PHASE3_FLASH_TICKS or one less when the count reaches 10. Moving on to 11 only counts
		// it down by one instead of starting it again.
		Game.on(mc::m_91398_);
		assertEquals(0, KillstreakerOverlayHandler.getPhase3FlashTicks());
		Game.on(() -> Game.op.m_21205_().m_41784_().m_128347_("KillstreakerBonus", 10));
		Game.on(mc::m_91398_);
		int flash = KillstreakerOverlayHandler.getPhase3FlashTicks();
		assertTrue(flash >= KillstreakerOverlayHandler.PHASE3_FLASH_TICKS - 1, "flash " + flash);
		Game.on(() -> Game.op.m_21205_().m_41784_().m_128347_("KillstreakerBonus", 11));
		Game.on(mc::m_91398_);
		assertEquals(flash - 1, KillstreakerOverlayHandler.getPhase3FlashTicks());

		// Third-person view is set for the loop. Each count lies on or beside a band edge (9/10,
		// 24/25, 49/50 and so on). The loop asserts only that the client's held stack shows the
		// count, so an aura that throws in any band fails the test through mc.m_91398_.
		mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
		try {
			for (int kills : new int[] { 1, 2, 3, 5, 9, 10, 24, 25, 49, 50, 74, 75, 80, 99, 100, 249, 250, 999, 1000 }) {
				Game.on(() -> Game.op.m_21205_().m_41784_().m_128347_("KillstreakerBonus", kills));
				Game.on(() -> Game.op.m_20256_(new Vec3(0.2, 0, 0.1)));
				Game.on(mc::m_91398_);
				assertEquals(kills, mc.f_91074_.m_21205_().m_41784_().m_128459_("KillstreakerBonus"));
			}
		} finally {
			// Restores first person, an empty hand and zero motion, so later tests find the op as
			// they expect.
			mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
			Game.give(Game.op, ItemStack.f_41583_);
			Game.on(() -> Game.op.m_20256_(Vec3.f_82478_));
			Game.on(mc::m_91398_);
		}
	}

	@Test
	void phaseFourTintsTheScreenSlowsAndShieldsForTenSeconds() {
		ServerPlayer player = holder("Azure", 228000, 25);
		Game.server.runTicks(1);
		// 25 kills start phase 4: one tick in, the blue tint has counted down once, slowness reads
		// 3, and neither void nor fall damage lands.
		assertEquals(KillstreakerOverlayHandler.PHASE4_BLUE_TINT_TICKS - 1, KillstreakerOverlayHandler.getPhase4BlueTintTicks());
		assertEquals(3, slowness(player));
		assertFalse(hurts(player, false));
		assertFalse(hurts(player, true));
		// After 200 ticks in total, void damage is still shielded; after tick 201 fall damage
		// lands again, which matches the ten seconds of the name.
		Game.server.runTicks(199);
		assertEquals(3, slowness(player));
		assertFalse(hurts(player, false));
		Game.server.runTicks(1);
		assertTrue(hurts(player, true));
		letGo(player);
	}

	@Test
	void phaseFiveTurnsTheScreenRedWithAFifteenSecondIntro() {
		// The first holder lets go while phase 5 runs, and the red screen must go off with it.
		ServerPlayer quitter = holder("Crimson", 229000, 50);
		Game.server.runTicks(1);
		assertTrue(KillstreakerOverlayHandler.isPhase5RedScreenActive());
		letGo(quitter);
		assertFalse(KillstreakerOverlayHandler.isPhase5RedScreenActive());

		ServerPlayer player = holder("Scarlet", 229500, 50);
		Game.server.runTicks(1);
		assertTrue(KillstreakerOverlayHandler.getPhase5FovOffset() >= 5);
		assertTrue(KillstreakerOverlayHandler.isPhase5RedScreenActive());
		// At 50 kills slowness reads 4 at first and 3 after 150 ticks, and the second effect is
		// present from the first tick.
		assertEquals(4, slowness(player));
		assertNotNull(player.m_21124_(MobEffects.f_19619_));
		Game.server.runTicks(149);
		assertEquals(3, slowness(player), "phase 5's III lies under phase 4's IV");
		Game.server.runTicks(149);
		// The FOV offset still holds at tick 299 and is 0 at tick 300, the fifteen-second intro.
		// Both damages are still shielded at 300, and fall damage lands at 301.
		assertTrue(KillstreakerOverlayHandler.getPhase5FovOffset() >= 5);
		Game.server.runTicks(1);
		assertEquals(0f, KillstreakerOverlayHandler.getPhase5FovOffset());
		assertTrue(KillstreakerOverlayHandler.isPhase5RedScreenActive());
		assertFalse(hurts(player, true));
		assertFalse(hurts(player, false));
		Game.server.runTicks(1);
		assertTrue(hurts(player, true));
		// At tick 301 the second effect's value reads at least 19.
		assertTrue(player.m_21124_(MobEffects.f_19619_).m_19557_() >= 19);
		// 12000 - 301 - 1 more ticks bring the total to 11999 with the red screen still on; the
		// next tick turns it off, so the screen lasts 12000 ticks from the start.
		Game.server.runTicks(12000 - 301 - 1);
		assertTrue(KillstreakerOverlayHandler.isPhase5RedScreenActive());
		Game.server.runTicks(1);
		assertFalse(KillstreakerOverlayHandler.isPhase5RedScreenActive());
		letGo(player);
	}

	@Test
	void phaseSixAnnouncesTheUnlockToEveryoneOnce() {
		ServerPlayer player = holder("Violet", 230000, 75);
		List<ServerPlayer> online = Game.server.m_6846_().m_11314_();
		// Counts are taken before the tick, because earlier tests may already have sent these
		// lines. Every online player gains exactly one "ABILITY UNLOCKED!" line, and five more
		// ticks add none for the first player.
		int[] before = online.stream().mapToInt(p -> count(p, "ABILITY UNLOCKED!")).toArray();
		Game.server.runTicks(1);
		assertEquals(KillstreakerOverlayHandler.PHASE6_PURPLE_FADE_TICKS - 1, KillstreakerOverlayHandler.getPhase6PurpleFadeTicks());
		for (int i = 0; i < before.length; i++)
			assertEquals(before[i] + 1, count(online.get(i), "ABILITY UNLOCKED!"), online.get(i).m_36316_().getName());
		Game.server.runTicks(5);
		assertEquals(before[0] + 1, count(online.get(0), "ABILITY UNLOCKED!"));
		letGo(player);
	}

	static int count(ServerPlayer player, String line) {
		// Counts exact matches only, so a line that merely contains the text is not counted.
		return (int) player.messages.stream().filter(line::equals).count();
	}

	@Test
	void phaseSevenFlashesYellowForEveryoneOncePerEquip() {
		ServerPlayer player = holder("Amber", 231000, 100);
		Game.server.runTicks(1);
		// The yellow flash starts at PHASE7_YELLOW_FLASH_TICKS - 1 after the first tick and drops
		// by one per tick.
		assertEquals(KillstreakerOverlayHandler.PHASE7_YELLOW_FLASH_TICKS - 1, KillstreakerOverlayHandler.getPhase7YellowFlashTicks());
		Game.server.runTicks(1);
		assertEquals(KillstreakerOverlayHandler.PHASE7_YELLOW_FLASH_TICKS - 2, KillstreakerOverlayHandler.getPhase7YellowFlashTicks());
		letGo(player);
	}

	@Test
	void phaseEightBuildsUpForEighteenSecondsThenShakesEveryone() {
		ServerPlayer player = holder("Onyx", 232000, 250);
		// At 250 kills slowness reads 2 after 250 ticks. The explosion has not fired after 360
		// ticks, the eighteen seconds, and has fired after 361, when the shake starts counting
		// down from PHASE8_SHAKE_TICKS - 1.
		Game.server.runTicks(250);
		assertEquals(2, slowness(player));
		Game.server.runTicks(110);
		// The fired state is kept per player UUID on the server handler, so other holders do not
		// affect it.
		assertFalse(Phase8ServerHandler.isExplosionFired(player.m_20148_()));
		Game.server.runTicks(1);
		assertTrue(Phase8ServerHandler.isExplosionFired(player.m_20148_()));
		assertEquals(KillstreakerOverlayHandler.PHASE8_SHAKE_TICKS - 1, KillstreakerOverlayHandler.getPhase8ShakeTicks());
		letGo(player);
	}

	@Test
	void phaseNineGrantsFlightAndLiftsThePlayerOutOfTheVoid() {
		ServerPlayer player = holder("Halo", 233000, 1000);
		Game.server.runTicks(1);
		assertTrue(Phase9CutsceneHandler.isPlaying());
		assertTrue(KillstreakerOverlayHandler.isPhase9SkyActive());
		assertTrue(player.m_150110_().f_35936_);
		assertFalse(hurts(player, false));
		// Moved to y -80 and ticked once, the player ends up at exactly -59.
		Game.on(() -> player.m_6027_(player.m_20185_(), -80, player.m_20189_()));
		Game.server.runTicks(1);
		assertEquals(-59, player.m_20186_(), 1e-9);
		// letGo must clear both ability flags, including the one set here by hand, and turn the
		// sky off.
		Game.on(() -> player.m_150110_().f_35935_ = true);
		letGo(player);
		assertFalse(player.m_150110_().f_35936_);
		assertFalse(player.m_150110_().f_35935_);
		assertFalse(KillstreakerOverlayHandler.isPhase9SkyActive());
	}

	@Test
	void eachPhasePacketCrossesTheChannelAndSetsTheOverlay() {
		ServerPlayer to = Game.player("Courier", 234000);
		// Phase5Packet(1) and Phase9Packet(2) are sent first to turn off any red screen or sky
		// that earlier tests left on, which the later sends of the same packets show they do.
		send(to, new Phase5Packet(1));
		send(to, new Phase9Packet(2));
		send(to, new Phase4Packet());
		assertEquals(KillstreakerOverlayHandler.PHASE4_BLUE_TINT_TICKS, KillstreakerOverlayHandler.getPhase4BlueTintTicks());
		send(to, new Phase5Packet(0));
		// Phase5Packet(0) starts the red screen and sets the FOV offset to PHASE5_FOV_OFFSET, and
		// Phase5Packet(1) clears both.
		assertTrue(KillstreakerOverlayHandler.isPhase5RedScreenActive());
		assertEquals(KillstreakerOverlayHandler.PHASE5_FOV_OFFSET, KillstreakerOverlayHandler.getPhase5FovOffset());
		send(to, new Phase5Packet(1));
		assertFalse(KillstreakerOverlayHandler.isPhase5RedScreenActive());
		assertEquals(0f, KillstreakerOverlayHandler.getPhase5FovOffset());
		send(to, new Phase6Packet());
		assertEquals(KillstreakerOverlayHandler.PHASE6_PURPLE_FADE_TICKS, KillstreakerOverlayHandler.getPhase6PurpleFadeTicks());
		send(to, new Phase7Packet());
		assertEquals(KillstreakerOverlayHandler.PHASE7_YELLOW_FLASH_TICKS, KillstreakerOverlayHandler.getPhase7YellowFlashTicks());
		send(to, new Phase8Packet(0));
		assertEquals(KillstreakerOverlayHandler.PHASE8_SHAKE_TICKS, KillstreakerOverlayHandler.getPhase8ShakeTicks());
		// Phase9Packet's argument picks the effect: 0 plays the cutscene, 1 starts the sky and 2
		// stops it.
		send(to, new Phase9Packet(0));
		assertTrue(Phase9CutsceneHandler.isPlaying());
		send(to, new Phase9Packet(1));
		assertTrue(KillstreakerOverlayHandler.isPhase9SkyActive());
		send(to, new Phase9Packet(2));
		assertFalse(KillstreakerOverlayHandler.isPhase9SkyActive());
	}

	@Test
	void aPacketTypeItsHandlerDoesNotKnowChangesNothing() {
		ServerPlayer to = Game.player("Stray", 235000);
		// Waiting PHASE8_SHAKE_TICKS ticks lets any shake left by earlier tests run down to 0, so
		// the check below sees only what Phase8Packet(1) does.
		Game.server.runTicks(KillstreakerOverlayHandler.PHASE8_SHAKE_TICKS);
		send(to, new Phase8Packet(1));
		assertEquals(0, KillstreakerOverlayHandler.getPhase8ShakeTicks());
	}

	static void send(ServerPlayer to, Object packet) {
		// Sends to this one player from the server thread; the callers read the overlay state
		// right after, without ticking the server in between.
		Game.on(() -> FenviliaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> to), packet));
	}
}
