/*
 * Checks mod enchantments by holding enchanted items in a live game. Each test gives its player an
 * item built by Game.enchanted, runs some ticks or performs a hit or bow draw, and then inspects
 * attributes, effects, item tags, spawned arrows or mob health. Bow tests catch arrows either
 * through a global EntityJoinLevelEvent listener that filters by owner, or with the arrows helper
 * that searches near the player. Melee tests build their targets with WeaponsTest.zombie and place
 * them at fixed coordinates next to the player.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

class EnchantmentsTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void ferocityBoostsAttackSpeedAndDamageWhileTheSwordIsHeld() {
		ServerPlayer player = Game.player("Berserker", 7000);
		Game.give(player, FenviliaModItems.TIN_SWORD.get());
		Game.server.runTicks(1);
		// The baseline is read with an unenchanted tin sword after one tick, so the enchanted
		// sword is compared against the same base item.
		double speed = player.m_21133_(Attributes.f_22283_), damage = player.m_21133_(Attributes.f_22281_);
		Game.give(player, Game.enchanted(FenviliaModItems.TIN_SWORD.get(), FenviliaModEnchantments.FEROCITY.get(), 2));
		Game.server.runTicks(1);
		// Ferocity level 2: a base speed of 1.6 must read 1.76, and a base damage of 5.0 must read
		// 5.25.
		assertEquals(speed * 1.10, player.m_21133_(Attributes.f_22283_), 1e-6);
		assertEquals(damage * 1.05, player.m_21133_(Attributes.f_22281_), 1e-6);
		// Switching to the vanilla item f_42415_ must remove, within one tick, the speed modifier
		// keyed by this fixed UUID.
		Game.give(player, Items.f_42415_);
		Game.server.runTicks(1);
		assertNull(player.m_21051_(Attributes.f_22283_).m_22111_(java.util.UUID.fromString("11111111-2222-3333-4444-555555555555")));
	}

	@Test
	void maniacGivesSpeedAndHasteOfItsLevel() {
		ServerPlayer player = Game.player("Maniac", 7100);
		Game.give(player, Game.enchanted(FenviliaModItems.TIN_SWORD.get(), FenviliaModEnchantments.MANIAC.get(), 3));
		Game.server.runTicks(1);
		// Level 3 yields 2 from m_19564_ on both effects, one below the enchantment level.
		assertEquals(2, player.m_21124_(MobEffects.f_19596_).m_19564_());
		assertEquals(2, player.m_21124_(MobEffects.f_19598_).m_19564_());
	}

	@Test
	void instabilityExplodesOnAHit() {
		ServerPlayer player = Game.player("Bomber", 7200);
		Game.give(player, Game.enchanted(FenviliaModItems.COPPER_SWORD.get(), FenviliaModEnchantments.INSTABILITY.get(), 1));
		Zombie target = WeaponsTest.zombie(player, 1000), bystander = WeaponsTest.zombie(player, 1000);
		// The bystander is moved to z 6 while the target stays where the helper put it. A single
		// hit on the target must still hurt the bystander.
		Game.on(() -> bystander.m_6027_(7200.5, 64, 6));
		Game.on(() -> player.m_5706_(target));
		assertTrue(bystander.m_21223_() < 1000, "the explosion of power 4 missed a mob 5.5 blocks away");
	}

	@Test
	void durabilityWritesTheScaledDurabilityTag() {
		ServerPlayer player = Game.player("Keeper", 7300);
		Game.give(player, Game.enchanted(FenviliaModItems.TIN_SWORD.get(), FenviliaModEnchantments.DURABILITY.get(), 2));
		Game.server.runTicks(1);
		// Level 2 must write 150 × 4 = 600 into the held item's DurabilityMultiplier tag after one
		// tick.
		assertEquals(150 * 4, player.m_21205_().m_41783_().m_128451_("DurabilityMultiplier"));
	}

	private static List<AbstractArrow> arrows(ServerPlayer player) {
		// Returns every arrow inside the player's bounding box grown by 3 in each direction.
		return player.m_9236_().m_6443_(AbstractArrow.class, player.m_20191_().m_82400_(3), a -> true);
	}

	@Test
	void aMachineGunBowFiresHalfDamageArrowsByItselfWhileDrawn() {
		ServerPlayer player = Game.player("Gunner", 7400);
		List<AbstractArrow> fired = new ArrayList<>();
		List<Integer> firedAt = new ArrayList<>();
		// Records each arrow this player owns as it joins a level, together with the server's tick
		// count at that moment, so the spacing between shots can be measured.
		MinecraftForge.EVENT_BUS.addListener((EntityJoinLevelEvent event) -> {
			if (event.getEntity() instanceof AbstractArrow arrow && arrow.m_19749_() == player) {
				fired.add(arrow);
				firedAt.add(Game.server.m_129921_());
			}
		});
		Game.give(player, Game.enchanted(Items.f_42411_, FenviliaModEnchantments.MACHINE_GUN.get(), 4));
		Game.on(() -> player.m_150109_().m_36054_(new ItemStack(Items.f_42412_, 64)));
		Game.use(player);
		Game.server.runTicks(12);
		// In 12 ticks of drawing, at least 3 arrows must appear. The first two must be exactly 4
		// ticks apart, and the first must report 1.0 from m_36789_.
		assertTrue(fired.size() >= 3, "fired " + fired.size());
		assertEquals(4, firedAt.get(1) - firedAt.get(0));
		assertEquals(1.0, fired.get(0).m_36789_());
	}

	@Test
	void aShotgunBowFiresItsFanOnRelease() {
		ServerPlayer player = Game.player("Hunter", 7500);
		Game.give(player, Game.enchanted(Items.f_42411_, FenviliaModEnchantments.SHOTGUN.get(), 2));
		Game.on(() -> player.m_150109_().m_36054_(new ItemStack(Items.f_42412_, 64)));
		Game.use(player);
		// The bow is drawn for 20 ticks and then released with m_21253_. The fan is counted right
		// away, before the arrows fly out of the 3-block search box.
		Game.server.runTicks(20);
		Game.on(player::m_21253_);
		List<AbstractArrow> fired = arrows(player);
		// Shotgun level 2 gives 5 arrows, each reporting 1.4 from m_36789_. Only one of them may
		// be picked up, matching the one arrow taken from the stack.
		assertEquals(5, fired.size());
		fired.forEach(a -> assertEquals(1.4, a.m_36789_(), 1e-9));
		assertEquals(1, fired.stream().filter(a -> a.f_36705_ == AbstractArrow.Pickup.ALLOWED).count(), "one arrow was spent");
	}

	@Test
	void shurikenChainsTheHitToSevenOthers() {
		ServerPlayer player = Game.player("Ninja", 7600);
		Game.give(player, Game.enchanted(FenviliaModItems.COPPER_SWORD.get(), FenviliaModEnchantments.SHURIKEN.get(), 1));
		Game.server.runTicks(20);
		List<Zombie> zombies = new java.util.ArrayList<>();
		// Ten zombies in rows of three: i % 3 steps x from 7602 to 7604 and i / 3 steps z from 2
		// to 5, so i = 7 sits at (7603, 4).
		for (int i = 0; i < 10; i++) {
			Zombie zombie = WeaponsTest.zombie(player, 100);
			int dx = i % 3, dz = i / 3;
			Game.on(() -> zombie.m_6027_(7602 + dx, 64, 2 + dz));
			zombies.add(zombie);
		}
		Game.on(() -> player.m_5706_(zombies.get(0)));
		// The struck zombie plus seven others: exactly 8 of the 10 must have lost health.
		assertEquals(8, zombies.stream().filter(z -> z.m_21223_() < 100).count());
	}

	@Test
	void titanSlayingAndTitanSwordsAddTheirBonusAgainstGiants() {
		ServerPlayer player = Game.player("Slayer", 7700);
		Game.give(player, Game.enchanted(FenviliaModItems.COPPER_SWORD.get(), FenviliaModEnchantments.TITAN_SLAYING.get(), 1));
		Game.server.runTicks(20);
		// The damage check below subtracts from 14000, so it relies on the giant starting at that
		// health.
		EnderDragon giant = Game.spawn(EntityType.f_20565_, player.m_9236_(), 7702, 64, 0);
		Zombie small = WeaponsTest.zombie(player, 10000);
		Game.on(() -> player.m_5706_(giant));
		// The expected loss is 25 × 100 × 2 = 5000, within 20. The small zombie hit after 20 more
		// ticks must lose under 20, so the bonus is tied to the giant.
		assertEquals(25 * 100 * 2, 14000 - giant.m_21223_(), 20);
		Game.server.runTicks(20);
		Game.on(() -> player.m_5706_(small));
		assertTrue(10000 - small.m_21223_() < 20);

		// The Adminium sword carries no enchantment here, yet one hit from it must finish a giant
		// that is still alive after losing about 5000.
		Game.give(player, FenviliaModItems.ADMINIUM_SWORD.get());
		Game.server.runTicks(20);
		Game.on(() -> player.m_5706_(giant));
		assertFalse(giant.m_6084_(), "the titan sword's bonus did not kill the giant");
	}
}
