/*
 * Checks mod mob effects on live players and zombies. Each test creates its actors through the
 * Game helpers and changes them inside lambdas passed to Game.on or Game.get. It then advances
 * Game.server by a counted number of ticks and asserts on health, effects, events and removal. The
 * tick counts are set against the effects' pulses, with 20 ticks between the damage steps checked
 * below. Listeners are added to the global Forge bus and never removed, so each one filters by the
 * entity it watches.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.mcreator.fenvilia.init.FenviliaModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.Event;

class EffectsTest {
	/**
	 * Runs once before any test. Every test then reads the static Game.server, so all of them
	 * share one server and its levels.
	 */
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void basaltDeltasGiveRadiationSicknessUnlessLeadArmourIsWorn() {
		// The level comes from the server with Level.f_46429_. The biome is set and the player
		// moved before any tick runs, so the next 20 ticks are spent wholly in that biome.
		ServerLevel nether = Game.server.m_129880_(Level.f_46429_);
		ServerPlayer player = Game.player("Stalker", 9000);
		Game.on(() -> {
			nether.setBiome(Biomes.f_48175_);
			// The anonymous ITeleporter overrides nothing, so the interface's default methods
			// apply.
			player.changeDimension(nether, new net.minecraftforge.common.util.ITeleporter() {
			});
		});
		Game.server.runTicks(20);
		// The sickness must already be present after 20 ticks. Health is sampled only then, so the
		// next 20 ticks measure exactly one pulse.
		MobEffectInstance sickness = player.m_21124_(FenviliaModMobEffects.RADIATION_SICKNESS.get());
		assertNotNull(sickness);
		float health = player.m_21223_();
		Game.server.runTicks(20);
		assertEquals(health - 1, player.m_21223_(), 0.01f);
		// The vanilla effect f_19597_ must be running as well, reporting 2 from m_19564_.
		assertEquals(2, player.m_21124_(MobEffects.f_19597_).m_19564_());
		// Lead pieces fill all four armour slots. Within 20 ticks of wearing them, the sickness
		// must be gone.
		Game.on(() -> {
			player.m_8061_(EquipmentSlot.HEAD, new ItemStack(FenviliaModItems.LEAD_ARMOR_HELMET.get()));
			player.m_8061_(EquipmentSlot.CHEST, new ItemStack(FenviliaModItems.LEAD_ARMOR_CHESTPLATE.get()));
			player.m_8061_(EquipmentSlot.LEGS, new ItemStack(FenviliaModItems.LEAD_ARMOR_LEGGINGS.get()));
			player.m_8061_(EquipmentSlot.FEET, new ItemStack(FenviliaModItems.LEAD_ARMOR_BOOTS.get()));
		});
		Game.server.runTicks(20);
		assertNull(player.m_21124_(FenviliaModMobEffects.RADIATION_SICKNESS.get()));
	}

	@Test
	void cursedHurtsOverTimeAndWeakensAttacks() {
		ServerPlayer player = Game.player("Sinner", 9100);
		Zombie zombie = WeaponsTest.zombie(player, 1000);
		// The attack value is read before the effect is added, so the next check is a ratio
		// against it.
		double attack = zombie.m_21133_(Attributes.f_22281_);
		// Duration 81 at amplifier 1 is one tick longer than the 80 ticks run below, so the effect
		// stays active for the whole run.
		Game.on(() -> zombie.m_7292_(new MobEffectInstance(FenviliaModMobEffects.CURSED.get(), 81, 1)));
		// No tick has run yet, so the 0.8 factor must take hold as soon as the effect is added; an
		// attack of 3.0, for example, must read 2.4.
		assertEquals(attack * 0.8, zombie.m_21133_(Attributes.f_22281_), 1e-6);
		Game.server.runTicks(80);
		// Four pulses of 2 fall in 80 ticks: 1000 - 8 = 992.
		assertEquals(1000 - 4 * 2, zombie.m_21223_(), 0.01f);
	}

	@Test
	void markOfSinBurnsEightyAPulseUntilDeathAndErasesOnlyWhatIsStillInvulnerable() {
		ServerPlayer player = Game.player("Sinner", 9100);
		Zombie sinner = WeaponsTest.zombie(player, 1000);
		// Collects the death and drops events of this zombie only. The listeners outlive the test,
		// so the identity check keeps other entities out.
		List<Event> ends = new ArrayList<>();
		MinecraftForge.EVENT_BUS.addListener((LivingDeathEvent event) -> {
			if (event.getEntity() == sinner)
				ends.add(event);
		});
		MinecraftForge.EVENT_BUS.addListener((LivingDropsEvent event) -> {
			if (event.getEntity() == sinner)
				ends.add(event);
		});
		Game.on(() -> {
			sinner.m_21557_(true); // stays on the floor: one that strolls off falls out of the world before the mark ends
			// Duration 281 ticks at amplifier 1, long enough to outlast the 242 ticks run below.
			sinner.m_7292_(new MobEffectInstance(FenviliaModMobEffects.MARK_OF_SIN.get(), 281, 1));
		});
		Game.server.runTicks(2);
		// Two ticks are enough for the first 80-point pulse, taking 1000 to 920, and m_6060_ must
		// already be true.
		assertEquals(1000 - 80, sinner.m_21223_(), 0.01f);
		assertTrue(sinner.m_6060_());
		Game.server.runTicks(220);
		// After 222 ticks, 12 pulses have landed: 1000 - 12 × 80 = 40. The zombie must still be
		// present and neither listener may have fired.
		assertEquals(1000 - 12 * 80, sinner.m_21223_(), 0.01f);
		assertFalse(sinner.m_213877_());
		assertTrue(ends.isEmpty());
		Game.server.runTicks(20);
		// The 13th pulse needs 80 but only 40 remains. Within 20 more ticks the zombie dies, and
		// exactly one death and one drops event are recorded.
		assertTrue(sinner.m_21224_());
		assertEquals(2, ends.size());

		// A zombie with f_19802_ at 20 gets the effect's m_6742_ called on it directly. It must be
		// removed (m_213877_) without m_21224_ turning true, so it never goes through death.
		Zombie invulnerable = WeaponsTest.zombie(player, 1000);
		Game.on(() -> {
			invulnerable.f_19802_ = 20;
			FenviliaModMobEffects.MARK_OF_SIN.get().m_6742_(invulnerable, 1);
		});
		assertTrue(invulnerable.m_213877_());
		assertFalse(invulnerable.m_21224_());
		// The same direct call on the player, also with f_19802_ at 20, must leave the player in
		// the world.
		Game.on(() -> {
			player.f_19802_ = 20;
			FenviliaModMobEffects.MARK_OF_SIN.get().m_6742_(player, 1);
		});
		assertFalse(player.m_213877_(), "the player was erased");
	}

	@Test
	void hitsByMonstersOrPlayersMayStartBleedingWhichDrainsTwoPercentASecondAndTwiceThatOnTheMoveUntilItHasTakenAHundred() {
		ServerPlayer player = Game.player("Cutter", 9200), victim = Game.player("Victim", 9203);
		// Up to 2000 hits of 0.001 are tried, stopping as soon as bleeding appears, so a single
		// hit is not required to start it. f_19802_ is zeroed before each hit, the opposite of the
		// 20 used in the mark test.
		boolean bled = Game.get(() -> {
			for (int i = 0; i < 2000 && !victim.m_21023_(FenviliaModMobEffects.BLEEDING.get()); i++) {
				victim.f_19802_ = 0;
				victim.m_6469_(player.m_269291_().m_269075_(player), 0.001F);
			}
			return victim.m_21023_(FenviliaModMobEffects.BLEEDING.get());
		});
		assertTrue(bled);

		// Two 100-health zombies, both given m_21557_(true) like the mark test's zombie, each
		// bleed for 100 ticks.
		Zombie still = WeaponsTest.zombie(player, 100), moving = WeaponsTest.zombie(player, 100);
		Game.on(() -> {
			still.m_21557_(true);
			moving.m_21557_(true);
			still.m_7292_(new MobEffectInstance(FenviliaModMobEffects.BLEEDING.get(), 100));
			moving.m_7292_(new MobEffectInstance(FenviliaModMobEffects.BLEEDING.get(), 100));
		});
		// For 21 ticks the moving zombie is placed one block further along x each tick (9201.5,
		// 9202.5, …), so it is on the move every tick while the other stays put.
		for (int tick = 0; tick < 21; tick++) {
			int step = tick;
			Game.on(() -> moving.m_6027_(9201.5 + step, 64, 3));
			Game.server.runTicks(1);
		}
		// One second of drain on 100 health: 2% leaves 98 for the still zombie, and twice that
		// leaves 96 for the moving one.
		assertEquals(98f, still.m_21223_(), 0.01f);
		assertEquals(96f, moving.m_21223_(), 0.01f);

		// The victim carries both bleeding and the vanilla effect f_19614_ for 2000 ticks.
		Game.on(() -> {
			victim.m_7292_(new MobEffectInstance(FenviliaModMobEffects.BLEEDING.get(), 2000));
			victim.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 2000));
		});
		Game.server.runTicks(1);
		// After one tick, the stored total is set to 100, the cap. Within the next 20 ticks
		// bleeding must end while f_19614_ stays, so the cap removes only bleeding.
		Game.on(() -> victim.getPersistentData().m_128347_("BleedingTotalDamage", 100));
		Game.server.runTicks(20);
		assertFalse(victim.m_21023_(FenviliaModMobEffects.BLEEDING.get()));
		assertTrue(victim.m_21023_(MobEffects.f_19614_));
	}
}
