/*
 * Checks what several mod items do when used or held in a booted game server. Each test joins its
 * own named player, gives or places items, uses them or lets server ticks run, and then asserts on
 * health, effects, fire, chat and action-bar messages, or the player's dimension. Action-bar text
 * shows up in the player's messages with an "[action bar] " prefix. Where an item works over time
 * or has a wait between uses, ticks are run between calls to Game.use.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class UseItemsTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void theGuitarHealsHurtAlliesToFullOverAHundredTicksThenRestsTenSeconds() {
		// The ally stands 10 blocks from the bard with 4 health, so the guitar's healing has room
		// to show.
		ServerPlayer bard = Game.player("Bard", 6000), ally = Game.player("Ally", 6010);
		Game.on(() -> ally.m_21153_(4));
		Game.give(bard, FenviliaModItems.HARCADIUM_GUITAR.get());
		// Uses happen at ticks 0, 0, 100 and 200, and only the first and the last succeed. So the
		// guitar is ready again 200 ticks after the first use, which is ten seconds at 20 ticks a
		// second.
		assertEquals(InteractionResult.SUCCESS, Game.use(bard));
		assertNotEquals(InteractionResult.SUCCESS, Game.use(bard));
		Game.server.runTicks(50);
		assertTrue(ally.m_21223_() > 4 && ally.m_21223_() < 20, "health " + ally.m_21223_());
		Game.server.runTicks(50);
		assertEquals(20f, ally.m_21223_(), 0.01f);
		assertNotEquals(InteractionResult.SUCCESS, Game.use(bard));
		Game.server.runTicks(100);
		assertEquals(InteractionResult.SUCCESS, Game.use(bard));
	}

	@Test
	void theRelinquisherAndTheDollTakeAPlayerFromTheEndOnceTheDragonIsDead() {
		ServerLevel end = Game.server.m_129880_(Level.f_46430_);
		ServerPlayer traveller = Game.player("Traveller", 6100);
		EnderDragon dragon = Game.spawn(EntityType.f_20565_, end, 0, 150, 0);
		// The empty anonymous ITeleporter relies on the interface's default methods to carry the
		// traveller into the End.
		Game.on(() -> traveller.changeDimension(end, new net.minecraftforge.common.util.ITeleporter() {
		}));
		Game.on(() -> traveller.m_6021_(0, 100, 0));
		Game.give(traveller, FenviliaModItems.RNG_RELINQUISHER.get());
		// While the dragon lives, both items refuse, each with its own message, and the traveller
		// stays in the End.
		Game.use(traveller);
		assertTrue(traveller.messages.contains("[action bar] Something is blocking the item's use."));
		Game.give(traveller, FenviliaModItems.CREEPY_WITHER_DOLL.get());
		Game.use(traveller);
		assertTrue(traveller.messages.contains("I can't do that when the Ender Dragon's still here! Kill it first!"));
		assertSame(end, traveller.m_9236_());

		// Float.MAX_VALUE damage kills the dragon in one call, which unlocks both items.
		Game.on(() -> dragon.m_6469_(traveller.m_269291_().m_269075_(traveller), Float.MAX_VALUE));
		Game.give(traveller, FenviliaModItems.RNG_RELINQUISHER.get());
		Game.use(traveller);
		assertEquals(new ResourceLocation("fenvilia:the_nowhere"), traveller.m_9236_().m_46472_().m_135782_());
		// The 41 ticks let the next use through; it brings the traveller back to the End at the
		// exact block he left from.
		Game.server.runTicks(41);
		Game.use(traveller);
		assertSame(end, traveller.m_9236_());
		assertEquals(new BlockPos(0, 100, 0), traveller.m_20183_());

		Game.give(traveller, FenviliaModItems.CREEPY_WITHER_DOLL.get());
		Game.server.runTicks(41);
		Game.use(traveller);
		assertEquals(new ResourceLocation("fenvilia:the_void"), traveller.m_9236_().m_46472_().m_135782_());
	}

	@Test
	void theHeatProbeFindsTheNearestWithreniumOre() {
		ServerPlayer player = Game.player("Prospector", 6200);
		Game.give(player, FenviliaModItems.HEAT_PROBE.get());
		Game.use(player);
		assertTrue(player.messages.contains("[action bar] No Withrenium found within 32 blocks."));
		// Two ores are placed; the second lies 17 or more blocks off, so the report must choose
		// the nearer one.
		Game.set(player.m_9236_(), new BlockPos(6203, 60, 4), FenviliaModBlocks.NETHERITE_WITHRENIUM_ORE.get());
		Game.set(player.m_9236_(), new BlockPos(6220, 60, 4), FenviliaModBlocks.NETHERITE_WITHRENIUM_ORE.get());
		Game.server.runTicks(21);
		Game.use(player);
		// 6.4 fits a player at (6200, 64, 0): offsets of 3, 4 and 4 give √41 ≈ 6.40.
		assertTrue(player.messages.contains("[action bar] Withrenium: 6203, 60, 4 (6.4 blocks away)"), player.messages.toString());
	}

	@Test
	void heldChaffCuresWitherAndAHeldWithreniumGemSetsTheHolderAndThoseAroundOnFire() {
		ServerPlayer player = Game.player("Chaffer", 6300);
		Game.give(player, FenviliaModItems.CHAFF.get());
		Game.on(() -> player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 400, 1)));
		Game.server.runTicks(1);
		assertFalse(player.m_21023_(MobEffects.f_19615_));

		Game.give(player, FenviliaModItems.WITHRENIUM_GEM.get());
		// The zombie stands close to the player with 100 health, so after one tick it is both
		// burning and below 100.
		Zombie zombie = WeaponsTest.zombie(player, 100);
		Game.server.runTicks(1);
		assertTrue(player.m_6060_());
		assertTrue(zombie.m_6060_());
		assertTrue(zombie.m_21223_() < 100);
	}

	@Test
	void chaffInTheOffHandCuresWither() {
		ServerPlayer player = Game.player("LeftChaffer", 6400);
		Game.on(() -> {
			player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(FenviliaModItems.CHAFF.get()));
			player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 400, 0));
		});
		Game.server.runTicks(1);
		assertFalse(player.m_21023_(MobEffects.f_19615_));
	}

	@Test
	void heldChaffIsSpentToStopAWitherSkull() {
		ServerPlayer player = Game.player("SkullChaffer", 6450);
		// Two chaff are given so that spending one leaves a stack of 1 to count.
		Game.give(player, new ItemStack(FenviliaModItems.CHAFF.get(), 2));
		Zombie shooter = WeaponsTest.zombie(player, 100);
		boolean hurt = Game.get(() -> {
			WitherSkull skull = new WitherSkull(player.m_9236_(), shooter, 0, 0, 0);
			// The damage source comes from a real wither skull fired by the zombie, so the chaff
			// sees a skull hit and not plain mob damage.
			return player.m_6469_(skull.m_269291_().m_269526_(skull, shooter), 8.0F);
		});
		assertFalse(hurt);
		assertEquals(20f, player.m_21223_(), 0.01f);
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void aWithreniumGemInTheOffHandBurnsTheHolderAndWhatIsWithinFourBlocks() {
		ServerPlayer player = Game.player("LeftBurner", 6500);
		// near stands 2 blocks from the player and far stands 10, on each side of the four blocks
		// the gem reaches.
		Zombie near = Game.spawn(EntityType.f_20501_, player.m_9236_(), player.m_20185_() + 2, 64, player.m_20189_());
		Zombie far = Game.spawn(EntityType.f_20501_, player.m_9236_(), player.m_20185_() + 10, 64, player.m_20189_());
		Game.on(() -> player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(FenviliaModItems.WITHRENIUM_GEM.get())));
		Game.server.runTicks(1);
		assertTrue(player.m_6060_());
		assertTrue(near.m_6060_());
		assertFalse(far.m_6060_());
	}
}
