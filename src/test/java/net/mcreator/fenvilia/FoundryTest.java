/*
 * Checks the foundry block on the booted test server from the first right click to its saved data.
 * Game.useOn right-clicks the block, and the test then inspects the menu the player holds, the
 * client's open screen, the block entity's slots, and a block entity rebuilt from the foundry's
 * saved data. The first test puts gems into slot 0 and tin into slot 5 through the menu, and slot
 * 5 must hand the tin back. The second test kills the player while the menu is open and only
 * closes the menu afterwards.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.block.entity.FoundryBlockEntity;
import net.mcreator.fenvilia.client.gui.FoundryguiScreen;
import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.mcreator.fenvilia.world.inventory.FoundryguiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

class FoundryTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void usingTheFoundryOpensItsMenuWhoseItemsAreSavedAndWhoseOutputRefusesItems() {
		// Each test uses its own x (2000 and 2010), so the stone floors that Game.player lays and
		// the foundries placed at x+1 do not overlap.
		ServerPlayer player = Game.player("Smith", 2000);
		BlockPos pos = new BlockPos(2001, 64, 0);
		Game.set(player.m_9236_(), pos, FenviliaModBlocks.FOUNDRY.get());
		Game.useOn(player, pos);
		FoundryguiMenu menu = assertInstanceOf(FoundryguiMenu.class, player.f_36096_);
		// The menu holds the foundry's six slots plus 36 more, so changing the foundry's slot
		// count means changing both this assertion and the next.
		assertEquals(6 + 36, menu.f_38839_.size());
		assertEquals(6, menu.get().size());
		assertInstanceOf(FoundryguiScreen.class, Minecraft.m_91087_().f_91080_);

		FoundryBlockEntity foundry = (FoundryBlockEntity) player.m_9236_().m_7702_(pos);
		ItemStack gems = new ItemStack(FenviliaModItems.ADAMANTIUM_GEM.get(), 10);
		// Inserting 10 gems into menu slot 0 leaves an empty remainder, and the foundry's own slot
		// 0 then reads 10, so menu slot 0 writes straight into block entity slot 0.
		assertTrue(Game.get(() -> menu.m_38853_(0).m_150659_(gems)).m_41619_());
		assertEquals(10, foundry.m_8020_(0).m_41613_());
		// Slot 5 refuses items: all 3 tin ingots come back as the remainder, and the foundry's
		// slot 5 stays empty.
		ItemStack refused = Game.get(() -> menu.m_38853_(5).m_150659_(new ItemStack(FenviliaModItems.TIN_INGOT.get(), 3)));
		assertEquals(3, refused.m_41613_());
		assertTrue(foundry.m_8020_(5).m_41619_());

		// loaded is built from the foundry's position, its state and its saved data, and it has to
		// come back as a FoundryBlockEntity that still holds the 10 gems in slot 0.
		BlockEntity loaded = BlockEntity.m_155241_(pos, foundry.m_58900_(), foundry.m_187480_());
		ItemStack kept = assertInstanceOf(FoundryBlockEntity.class, loaded).m_8020_(0);
		assertSame(FenviliaModItems.ADAMANTIUM_GEM.get(), kept.m_41720_());
		assertEquals(10, kept.m_41613_());
	}

	@Test
	void aPlayerWhoDiesWithTheMenuOpenLeavesTheFoundrysItemsInIt() {
		ServerPlayer player = Game.player("Melter", 2010);
		BlockPos pos = new BlockPos(2011, 64, 0);
		Game.set(player.m_9236_(), pos, FenviliaModBlocks.FOUNDRY.get());
		Game.useOn(player, pos);
		FoundryguiMenu menu = assertInstanceOf(FoundryguiMenu.class, player.f_36096_);
		FoundryBlockEntity foundry = (FoundryBlockEntity) player.m_9236_().m_7702_(pos);
		Game.on(() -> menu.m_38853_(0).m_150659_(new ItemStack(FenviliaModItems.ADAMANTIUM_GEM.get(), 10)));
		// The menu is closed only after the death, so the check is on what closing does for a
		// player who is no longer alive: the 10 gems must still sit in the foundry's slot 0.
		Game.on(player::m_6074_);
		assertFalse(player.m_6084_());
		Game.on(() -> menu.m_6877_(player));
		assertEquals(10, foundry.m_8020_(0).m_41613_());
	}
}
