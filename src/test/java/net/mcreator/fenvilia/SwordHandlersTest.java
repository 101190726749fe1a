/*
 * Exercises sword behaviour through the mod's handlers. Holding use with an adminium sword charges
 * and launches the player. A demontium sword's mining or empty swing hits mobs in a box ahead. A
 * harcadium sword hits an area around its target and dashes after a sneaking use. Players come
 * from Game.player at separate x, and zombies come from WeaponsTest.zombie with 100 health. The
 * last two tests use Game.op, the client's own player, and restore its sneak flags and held item
 * in finally blocks for later tests.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class SwordHandlersTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void holdingRightClickWithATitanSwordChargesThenLaunches() {
		ServerPlayer player = Game.player("Flyer", 8000);
		Game.give(player, FenviliaModItems.ADMINIUM_SWORD.get());
		Game.use(player);
		// After 11 ticks of holding, the action bar shows 50%. Calling m_21253_ after 21 ticks
		// gives the 100% message and a speed of sqrt(500 * 0.08), about 6.32.
		Game.server.runTicks(11);
		assertTrue(player.messages.stream().anyMatch(m -> m.startsWith("[action bar] Launch Charge: ") && m.endsWith(" 50%")), player.messages.toString());
		Game.server.runTicks(10);
		Game.on(player::m_21253_);
		assertTrue(player.messages.contains("[action bar] Launched! (100% charge)"), player.messages.toString());
		assertEquals(Math.sqrt(500 * 0.08), player.m_20184_().m_82553_(), 1e-6);
	}

	@Test
	void punchingWithACustomSwordHitsEveryMobInTheBoxAhead() {
		ServerPlayer player = Game.player("Sweeper", 8100);
		Game.give(player, FenviliaModItems.DEMONTIUM_SWORD.get());
		Game.server.runTicks(1);
		// Relative to x 8100, one zombie stands 2 east at z 4, one 2 west at z 6 and one at z -4.
		// Mining the stone at (8100, 64, 1) must hurt the first two and leave the third at 100.
		Zombie ahead = WeaponsTest.zombie(player, 100), aside = WeaponsTest.zombie(player, 100), behind = WeaponsTest.zombie(player, 100);
		Game.on(() -> {
			ahead.m_6027_(8102.5, 64, 4);
			aside.m_6027_(8098.5, 64, 6);
			behind.m_6027_(8100.5, 64, -4);
		});
		BlockPos wall = new BlockPos(8100, 64, 1);
		Game.set(player.m_9236_(), wall, Blocks.f_50069_);
		Game.on(() -> player.f_8941_.mine(wall));
		assertTrue(ahead.m_21223_() < 100 && aside.m_21223_() < 100, "a mob in the box was missed");
		assertEquals(100f, behind.m_21223_());
	}

	@Test
	void enhancedSwordsHitTheSevenBlockAreaAndDashAfterASneakingRightClick() throws InterruptedException {
		ServerPlayer player = Game.player("Duelist", 8200);
		Game.give(player, FenviliaModItems.HARCADIUM_SWORD.get());
		// m_5706_ on the target at z 2 must also hurt the neighbour 2 east at z 5, while the
		// zombie at z 12 keeps 100. Then a sneaking use, a 60 ms sleep and 21 ticks must leave a
		// speed above 3.9.
		Zombie target = WeaponsTest.zombie(player, 100), neighbour = WeaponsTest.zombie(player, 100), far = WeaponsTest.zombie(player, 100);
		Game.on(() -> {
			target.m_6027_(8200.5, 64, 2);
			neighbour.m_6027_(8202.5, 64, 5);
			far.m_6027_(8200.5, 64, 12);
			player.m_5706_(target);
		});
		assertTrue(target.m_21223_() < 100 && neighbour.m_21223_() < 100);
		assertEquals(100f, far.m_21223_());

		Game.on(() -> player.shiftKeyDown = true);
		Game.use(player);
		Thread.sleep(60);
		Game.server.runTicks(21);
		assertTrue(player.m_20184_().m_82553_() > 3.9, "no dash: " + player.m_20184_());
	}

	@Test
	void theClientTickingItsOwnPlayerLeavesTheServersChargeAlone() throws InterruptedException {
		ServerPlayer player = Game.op; // the client's own player
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		Game.give(player, FenviliaModItems.HARCADIUM_SWORD.get());
		Game.on(() -> player.shiftKeyDown = client.shiftKeyDown = true);
		Game.server.runTicks(1);
		try {
			Game.use(player);
			Thread.sleep(60);
			for (int tick = 0; tick < 21; tick++) {
				Game.server.runTicks(1);
				// Each tick also posts an END PlayerTickEvent for the client's LocalPlayer, so
				// both sides tick the same player; the server player must still dash.
				Game.on(() -> MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client)));
			}
			assertTrue(player.m_20184_().m_82553_() > 3.9, "no dash: " + player.m_20184_());
		} finally {
			Game.on(() -> player.shiftKeyDown = client.shiftKeyDown = false);
			Game.give(player, net.minecraft.world.item.ItemStack.f_41583_);
		}
	}

	@Test
	void aSwingAtTheAirWithACustomSwordHitsTheBoxAhead() {
		ServerPlayer player = Game.op; // the client's own player
		Game.give(player, FenviliaModItems.DEMONTIUM_SWORD.get());
		Game.on(() -> player.m_20256_(net.minecraft.world.phys.Vec3.f_82478_));
		Game.server.runTicks(20); // any dash of his has ended
		Zombie ahead = WeaponsTest.zombie(player, 100);
		// The zombie is placed relative to where Game.op stands now, 2 across and 5 along z,
		// because earlier tests may have moved it.
		Game.on(() -> ahead.m_6027_(player.m_20185_() + 2, player.m_20186_(), player.m_20189_() + 5));
		try {
			// The swing is posted as a LeftClickEmpty event for the client's player, and one tick
			// runs before the zombie's health is read.
			Game.on(() -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(Minecraft.m_91087_().f_91074_)));
			Game.server.runTicks(1);
			assertTrue(ahead.m_21223_() < 100, "the swing missed");
		} finally {
			Game.on(ahead::m_146870_);
			Game.give(player, net.minecraft.world.item.ItemStack.f_41583_);
		}
	}
}
