/*
 * Runs the Ultima Blade in a booted game server. Each test joins a named player at its own x,
 * gives him the blade through wielder, then attacks, swings or uses it and checks mobs, blocks,
 * weather, messages or the blade itself. Zombies come from WeaponsTest.zombie, whose second
 * argument the tests treat as the zombie's health. Sneaking is set directly on shiftKeyDown before
 * an action, which picks the branch the blade takes.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

class UltimaBladeTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	/**
	 * The blade given here is what later tests read back as the held stack;
	 * carryingItHealsAndPutsOutFire checks it by its name.
	 */
	static ServerPlayer wielder(String name, int x) {
		ServerPlayer player = Game.player(name, x);
		Game.give(player, FenviliaModItems.ULTIMA_BLADE.get());
		return player;
	}

	@Test
	void aHitExecutesTheTarget() {
		ServerPlayer player = wielder("Executioner", 5000);
		// With 5000 health, an ordinary hit would leave the zombie alive, so its death shows the
		// blade executes.
		Zombie zombie = WeaponsTest.zombie(player, 5000);
		Game.on(() -> player.m_5706_(zombie));
		assertFalse(zombie.m_6084_());
	}

	@Test
	void theSneakingSwingClearsSixtyFourBlocksAndTheRaySwingBreaksTheBlocksAhead() {
		ServerPlayer player = wielder("Reaper", 5100);
		Zombie near = WeaponsTest.zombie(player, 100), far = WeaponsTest.zombie(player, 100);
		Game.on(() -> {
			// The player is at x 5100, so near stands 40 blocks off, inside the 64 blocks of the
			// sneaking swing, and far stands 100 blocks off, outside it.
			near.m_6027_(5140, 64, 0);
			far.m_6027_(5200, 64, 0);
			player.shiftKeyDown = true;
			player.m_6674_(InteractionHand.MAIN_HAND);
		});
		assertFalse(near.m_6084_(), "a mob 40 blocks away lived");
		assertTrue(far.m_6084_(), "a mob 100 blocks away died");

		// A stone block is set in the path of the non-sneaking ray swing; the check below passes
		// only if the swing left that spot empty.
		BlockPos ahead = new BlockPos(5100, 65, 10);
		Game.set(player.m_9236_(), ahead, Blocks.f_50069_);
		Game.on(() -> {
			// Sneaking must be cleared first, or this swing would take the sneaking branch again.
			player.shiftKeyDown = false;
			player.m_6674_(InteractionHand.MAIN_HAND);
		});
		assertTrue(player.m_9236_().m_46859_(ahead), "the block ahead still stands");
	}

	@Test
	void theRadarReportsHostilesWhenSneakingAndOresOtherwise() {
		ServerPlayer player = wielder("Scout", 5300);
		// A sneaking right click with an enhanced sword is EnhancedSwordHandler's dash, which cancels the item's
		// use; the hostile radar is what the blade's own use does when its holder sneaks.
		Runnable sneakingUse = () -> player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		Game.on(() -> player.shiftKeyDown = true);
		Game.on(sneakingUse);
		assertTrue(player.messages.contains("[action bar] Ultima Blade: no hostiles detected nearby."));
		// The zombie spawns next to the player, which the expected "1 blocks away" text reflects.
		WeaponsTest.zombie(player, 20);
		Game.on(sneakingUse);
		assertTrue(player.messages.stream().anyMatch(m -> m.matches("Ultima Blade: .*zombie is 1 blocks away from you\\.")), player.messages.toString());

		Game.on(() -> player.shiftKeyDown = false);
		Game.use(player);
		assertTrue(player.messages.contains("[action bar] Ultima Blade: no ores detected nearby."));
		// The ore is placed a few blocks from the player at x 5300, so the plain use now reports
		// it instead of the empty message.
		Game.set(player.m_9236_(), new BlockPos(5303, 60, 0), FenviliaModBlocks.DEMONTIUM_ORE.get());
		Game.use(player);
		assertTrue(player.messages.stream().anyMatch(m -> m.matches("Ultima Blade: sense a .*demontium_ore within 5 blocks of you\\.")), player.messages.toString());
	}

	@Test
	void withTheOptimaAxeItCallsAStormAndMarksTheMobsAround() {
		ServerPlayer player = wielder("Stormcaller", 9000);
		// The Optima Axe only has to be somewhere in the inventory; the blade stays in hand.
		Game.on(() -> player.m_150109_().m_36054_(new ItemStack(FenviliaModItems.THE_OPTIMA_AXE.get())));
		Zombie zombie = WeaponsTest.zombie(player, 100000);
		Game.use(player);
		assertTrue(((ServerLevel) player.m_9236_()).m_46470_(), "no thunderstorm");
		assertTrue(zombie.m_21023_(MobEffects.f_19619_));
		assertTrue(zombie.m_21223_() < 100000);
		Game.on(() -> player.m_150109_().f_35974_.clear());
	}

	@Test
	void aRenamedOptimaAxeStillCounts() {
		ServerPlayer player = wielder("Stormkeeper", 9300);
		ItemStack axe = new ItemStack(FenviliaModItems.THE_OPTIMA_AXE.get());
		// The axe is renamed, so this passes only if the axe is recognised by its item and not by
		// its display name.
		axe.m_41714_(Component.m_237113_("Old Faithful"));
		Game.on(() -> player.m_150109_().m_36054_(axe));
		Zombie zombie = WeaponsTest.zombie(player, 100000);
		Game.use(player);
		assertTrue(zombie.m_21023_(MobEffects.f_19619_));
		Game.on(() -> player.m_150109_().f_35974_.clear());
	}

	@Test
	void holdingTheUseKeyRaisesItsEnchantmentsToTheirMaximum() {
		ServerPlayer player = wielder("Enchanter", 5800);
		Game.use(player);
		// One tick of holding use is enough for the checked enchantment to reach level 5.
		Game.server.runTicks(1);
		assertEquals(5, EnchantmentHelper.m_44843_(Enchantments.f_44977_, player.m_21205_()));
	}

	@Test
	void carryingItHealsAndPutsOutFire() {
		ServerPlayer player = wielder("Bearer", 5700);
		Game.on(() -> {
			// Health 10 and fire are set together, so one tick shows both the healing and the fire
			// being put out.
			player.m_21153_(10);
			player.m_7311_(15);
		});
		Game.server.runTicks(1);
		assertTrue(player.m_21223_() > 10);
		assertFalse(player.m_6060_());
		// Both checks are compared as one list, so a failure shows the Unbreakable flag and the
		// name together.
		assertEquals(List.of(true, "Ultima Blade"), List.of(player.m_21205_().m_41783_().m_128471_("Unbreakable"), player.m_21205_().m_41786_().getString()));
	}
}
