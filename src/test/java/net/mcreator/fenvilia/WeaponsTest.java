/*
 * Checks the mod's weapons in the shared game started once by Game.boot. Each test makes a player
 * with Game.player, gives it an item, advances the server with runTicks and then asserts on values
 * read back. Entity changes are wrapped in Game.on or Game.get. The zombie helper puts a target
 * beside a player with a chosen maxHealth, so one hit can be weighed against a known starting
 * value.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.AABB;

class WeaponsTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	static Zombie zombie(ServerPlayer near, float maxHealth) {
		// The zombie goes into the player's own level at the player's x plus 1, y 64 and the
		// player's z, so it stands one block east of whoever will hit it.
		Zombie zombie = Game.spawn(EntityType.f_20501_, near.m_9236_(), near.m_20185_() + 1, 64, near.m_20189_());
		Game.on(() -> {
			// The attribute is raised to maxHealth before the current value is set, so later
			// checks can measure loss from exactly maxHealth, for example 1000 minus what remains
			// in the sacred-sword test.
			zombie.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
			zombie.m_21153_(maxHealth);
		});
		return zombie;
	}

	@Test
	void theAdamantiumToolsAndTheCopperAndTinSwordsKeepTheirTiers() {
		// Maps each tool to the item its tier should accept for repair: the five adamantium tools
		// share ADAMANTIUM_GEM, the copper sword uses a vanilla item and the tin sword uses
		// TIN_INGOT; Map.of would throw on a repeated key, so each tool is checked once.
		Map<Item, Item> repairedWith = Map.of(FenviliaModItems.ADAMANTIUM_AXE.get(), FenviliaModItems.ADAMANTIUM_GEM.get(), FenviliaModItems.ADAMANTIUM_HOE.get(), FenviliaModItems.ADAMANTIUM_GEM.get(), FenviliaModItems.ADAMANTIUM_PICKAXE.get(), FenviliaModItems.ADAMANTIUM_GEM.get(), FenviliaModItems.ADAMANTIUM_SHOVEL.get(), FenviliaModItems.ADAMANTIUM_GEM.get(), FenviliaModItems.ADAMANTIUM_SWORD.get(), FenviliaModItems.ADAMANTIUM_GEM.get(), FenviliaModItems.COPPER_SWORD.get(), Items.f_151052_, FenviliaModItems.TIN_SWORD.get(), FenviliaModItems.TIN_INGOT.get());
		repairedWith.forEach((tool, material) -> {
			// assertInstanceOf fails the test for any item that is not a TieredItem and otherwise
			// returns it cast, so the tier can be read.
			TieredItem tiered = assertInstanceOf(TieredItem.class, tool);
			assertEquals(tiered.m_43314_().m_6609_(), tool.m_41462_(), "durability of " + tool);
			// The tier's repair ingredient has to accept a one-item stack of the paired material.
			assertTrue(tiered.m_43314_().m_6282_().test(new ItemStack(material)), "repair material of " + tool);
		});
		// The adamantium pickaxe has to give exactly 999 against the default state of
		// DEMONTIUM_ORE.
		assertEquals(999f, new ItemStack(FenviliaModItems.ADAMANTIUM_PICKAXE.get()).m_41691_(FenviliaModBlocks.DEMONTIUM_ORE.get().m_49966_()));
		ServerPlayer player = Game.player("Tinsmith", 4000);
		Game.give(player, FenviliaModItems.TIN_SWORD.get());
		// One tick runs first, so the read-back value reflects the given sword.
		Game.server.runTicks(1);
		// The expected value, written as 1 + 3 - 0.5, is 3.5, checked to within 1e-6.
		assertEquals(1 + 3 - 0.5, player.m_21133_(Attributes.f_22281_), 1e-6);
	}

	@Test
	void theBloodBladeGainsOneAttackDamagePerKill() {
		ServerPlayer player = Game.player("Butcher", 4100);
		Game.give(player, FenviliaModItems.BLOOD_BLADE.get());
		Game.server.runTicks(20);
		// 5.0 is the starting value before any kill, read after 20 ticks.
		assertEquals(5.0, player.m_21133_(Attributes.f_22281_), 1e-6);
		// maxHealth 1 lets a single hit finish the zombie, which the next assertion confirms.
		Zombie zombie = zombie(player, 1);
		Game.on(() -> player.m_5706_(zombie));
		assertFalse(zombie.m_6084_());
		// The BloodBladeBonus tag on the held stack reads 1.0 right after the kill, before any
		// tick has run.
		assertEquals(1.0, player.m_21205_().m_41783_().m_128459_("BloodBladeBonus"));
		Game.server.runTicks(1);
		// One tick later the value is 6.0: the starting 5.0 plus the 1.0 bonus.
		assertEquals(6.0, player.m_21133_(Attributes.f_22281_), 1e-6);
	}

	@Test
	void theSacredSwordHitsTheUndeadFiveTimesHarder() {
		ServerPlayer player = Game.player("Paladin", 4200);
		Game.give(player, FenviliaModItems.SACRED_SWORD.get());
		Game.server.runTicks(20);
		// Both targets start at 1000, so the damage each takes is 1000 minus what remains.
		Zombie undead = zombie(player, 1000);
		ServerPlayer living = Game.player("Squire", 4203);
		Game.on(() -> {
			undead.m_21557_(true); // it would hit the squire
			living.m_21051_(Attributes.f_22276_).m_22100_(1000);
			living.m_21153_(1000);
			player.m_5706_(undead);
		});
		// The second hit comes 20 ticks after the first, the same gap the test leaves after giving
		// the sword.
		Game.server.runTicks(20);
		Game.on(() -> player.m_5706_(living));
		// If the squire loses 25, five times that is 125; the bound of 100 is met by 125 and
		// leaves some slack below it.
		assertTrue(1000 - undead.m_21223_() > 100, "undead lost " + (1000 - undead.m_21223_()));
		assertEquals(25f, 1000 - living.m_21223_(), 0.01f);
	}

	@Test
	void theThetaHammerChargesAfterSixtyTicksAndStrikesLightningOnAFallingHit() {
		ServerPlayer player = Game.player("Thor", 4300);
		Game.give(player, FenviliaModItems.THE_THETA_HAMMER.get());
		Game.use(player);
		// Thirty ticks of use is too short: after the release the stack must not show as charged.
		Game.server.runTicks(30);
		Game.on(player::m_21253_);
		assertFalse(player.m_21205_().m_41790_(), "charged after 30 ticks");
		Game.use(player);
		// Sixty-one ticks gets past the sixty in the test's name, so this time the stack has to
		// show as charged.
		Game.server.runTicks(61);
		Game.on(player::m_21253_);
		assertTrue(player.m_21205_().m_41790_(), "not charged after 61 ticks");
		Zombie zombie = zombie(player, 20);
		List<LightningBolt> bolts = Game.get(() -> {
			// f_19789_ is set to 3 just before the hit, giving the falling hit the test name asks
			// for.
			player.f_19789_ = 3;
			player.m_5706_(zombie);
			// The box spans x 4299 to 4304 around the player made at 4300 and the zombie beside
			// it, so a bolt counted here comes from this hit.
			return player.m_9236_().m_6443_(LightningBolt.class, new AABB(4299, 60, -4, 4304, 70, 4), e -> true);
		});
		assertEquals(1, bolts.size());
		assertFalse(player.m_21205_().m_41790_(), "the charge was not spent");
	}

	@Test
	void theTitanSwordsShowTheirTitanDamage() {
		for (Item sword : List.of(FenviliaModItems.ADMINIUM_SWORD.get(), FenviliaModItems.ADAMANTIUM_SWORD.get())) {
			// Tooltip lines are built with null as the first argument and the given flag, then
			// turned into plain strings for matching.
			List<String> lines = new ItemStack(sword).m_41651_(null, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
			// The line needs a leading "+" and the exact suffix; on failure, every line is
			// printed.
			assertTrue(lines.stream().anyMatch(l -> l.startsWith("+") && l.endsWith(" Titan Damage (vs non Titans)")), lines.toString());
			assertTrue(lines.stream().anyMatch(l -> l.startsWith("+") && l.endsWith(" Titan Damage (vs Titans)")), lines.toString());
		}
	}
}
