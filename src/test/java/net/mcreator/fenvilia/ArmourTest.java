/*
 * Checks full armor sets worn by a live server player. A Harcadium set strips one effect and
 * refuses another while still accepting a third. A Withrenium set cancels two kinds of damage, but
 * not a melee hit, and leaves the attacker burning. Demontium and Adamantium pieces add fixed
 * amounts to maximum health.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

class ArmourTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	/**
	 * Replaces all four armor slots in one go, each with a fresh single stack, so leftovers from
	 * earlier tests do not count.
	 */
	static void wear(ServerPlayer player, RegistryObject<Item> head, RegistryObject<Item> chest, RegistryObject<Item> legs, RegistryObject<Item> feet) {
		Game.on(() -> {
			player.m_8061_(EquipmentSlot.HEAD, new ItemStack(head.get()));
			player.m_8061_(EquipmentSlot.CHEST, new ItemStack(chest.get()));
			player.m_8061_(EquipmentSlot.LEGS, new ItemStack(legs.get()));
			player.m_8061_(EquipmentSlot.FEET, new ItemStack(feet.get()));
		});
	}

	@Test
	void fullHarcadiumRefusesAndStripsHarmfulEffects() {
		ServerPlayer player = Game.player("Saint", 10000);
		Game.on(() -> player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 400)));
		wear(player, FenviliaModItems.HARCADIUM_ARMOR_HELMET, FenviliaModItems.HARCADIUM_ARMOR_CHESTPLATE, FenviliaModItems.HARCADIUM_ARMOR_LEGGINGS, FenviliaModItems.HARCADIUM_ARMOR_BOOTS);
		// One tick lets the worn set act on the effect that was given before dressing.
		Game.server.runTicks(1);
		assertFalse(player.m_21023_(MobEffects.f_19615_));
		// m_7292_ returns false because the worn set refuses this effect outright.
		assertFalse(Game.get(() -> player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400))));
		// This one is accepted, so the set blocks only some effects, not all of them.
		assertTrue(Game.get(() -> player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400))));
	}

	@Test
	void fullWithreniumCancelsFireAndExplosionsAndBurnsTheAttacker() {
		ServerPlayer player = Game.player("Forgeborn", 10100);
		wear(player, FenviliaModItems.WITHRENIUM_ARMOR_HELMET, FenviliaModItems.WITHRENIUM_ARMOR_CHESTPLATE, FenviliaModItems.WITHRENIUM_ARMOR_LEGGINGS, FenviliaModItems.WITHRENIUM_ARMOR_BOOTS);
		Zombie attacker = WeaponsTest.zombie(player, 20);
		Game.on(() -> {
			player.m_6469_(player.m_269291_().m_269549_(), 5);
			// Clearing the hurt cooldown between the two hits keeps the first hit from hiding
			// whether the explosion was cancelled.
			player.f_19802_ = 0;
			player.m_9236_().m_254849_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 2, net.minecraft.world.level.Level.ExplosionInteraction.NONE);
		});
		// Full 20 health means both the first damage and the explosion were cancelled.
		assertEquals(20f, player.m_21223_());
		Game.on(() -> {
			player.f_19802_ = 0;
			player.m_6469_(player.m_269291_().m_269333_(attacker), 2);
		});
		assertTrue(player.m_21223_() < 20);
		// 100 ticks, five seconds at 20 per second, of burning on the zombie that struck.
		assertEquals(100, attacker.m_20094_());
	}

	@Test
	void armourRaisesMaximumHealthByItsTable() {
		ServerPlayer player = Game.player("Tank", 10200);
		wear(player, FenviliaModItems.DEMONTIUM_ARMOR_HELMET, FenviliaModItems.DEMONTIUM_ARMOR_CHESTPLATE, FenviliaModItems.DEMONTIUM_ARMOR_LEGGINGS, FenviliaModItems.DEMONTIUM_ARMOR_BOOTS);
		Game.server.runTicks(1);
		// The expected total is 24020: the four bonuses add to the base 20 rather than replacing
		// it.
		assertEquals(20 + 5000 + 8000 + 7000 + 4000, player.m_21233_(), 0.01f);
		Game.on(() -> player.m_8061_(EquipmentSlot.HEAD, new ItemStack(FenviliaModItems.ADAMANTIUM_ARMOR_HELMET.get())));
		Game.server.runTicks(1);
		// After the helmet swap the expected value is 5000019020. A float near 5e9 can only hold
		// values 512 apart, so this needs a tolerance of 1000 where 0.01 served above.
		assertEquals(20 + 5000000000.0 + 8000 + 7000 + 4000, player.m_21233_(), 1000);
	}
}
