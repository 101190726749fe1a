/*
 * Walks every entry of the mod's item and block registers. Each registered object must be the same
 * instance the Forge registry returns for its id, and each block's m_5456_ must not be
 * Items.f_41852_. A few named entries are then checked: growth_serum must be a GrowthSerumItem,
 * the hoe and ore names must exist, and the foundry block entity type must resolve to the mod's
 * instance.
 */
package net.mcreator.fenvilia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.fenvilia.init.FenviliaModBlockEntities;
import net.mcreator.fenvilia.init.FenviliaModBlocks;
import net.mcreator.fenvilia.init.FenviliaModItems;
import net.mcreator.fenvilia.item.GrowthSerumItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class RegistrationTest {
	@BeforeAll
	static void boot() {
		Game.boot();
	}

	@Test
	void everyItemBlockAndBlockItemResolvesUnderItsName() {
		for (RegistryObject<?> item : FenviliaModItems.REGISTRY.getEntries())
			assertSame(item.get(), ForgeRegistries.ITEMS.getValue(item.getId()), item.getId().toString());
		for (RegistryObject<Block> block : FenviliaModBlocks.REGISTRY.getEntries()) {
			assertSame(block.get(), ForgeRegistries.BLOCKS.getValue(block.getId()), block.getId().toString());
			assertNotSame(Items.f_41852_, block.get().m_5456_(), "no item for " + block.getId());
		}
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("fenvilia:growth_serum")) instanceof GrowthSerumItem);
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("fenvilia:adamantium_hoe")));
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("fenvilia:netherite_withrenium_ore")));
		assertSame(FenviliaModBlockEntities.FOUNDRY.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("fenvilia:foundry")));
	}
}
