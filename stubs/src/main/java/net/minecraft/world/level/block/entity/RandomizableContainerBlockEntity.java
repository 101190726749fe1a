// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.block.entity;

import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataFiles;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
	private ResourceLocation lootTable;
	private long lootTableSeed;

	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected abstract NonNullList<ItemStack> m_7086_();

	protected abstract void m_6520_(NonNullList<ItemStack> items);

	public void m_59626_(ResourceLocation lootTable, long seed) {
		this.lootTable = lootTable;
		this.lootTableSeed = seed;
	}

	/** Fills random empty slots from the loot table's pools (item entries by weight, fixed rolls), once. */
	private void unpackLootTable() {
		if (lootTable == null)
			return;
		JsonObject table = DataFiles.read("loot_tables", lootTable);
		lootTable = null;
		// A java.util.Random on the seed: the same seed fills the same slots each run, though not
		// as Minecraft's loot code would.
		Random random = new Random(lootTableSeed);
		for (JsonElement p : table.getAsJsonArray("pools")) {
			JsonArray entries = p.getAsJsonObject().getAsJsonArray("entries");
			int total = 0;
			for (JsonElement e : entries)
				total += e.getAsJsonObject().has("weight") ? e.getAsJsonObject().get("weight").getAsInt() : 1;
			for (int roll = p.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
				int pick = random.nextInt(total);
				for (JsonElement e : entries) {
					pick -= e.getAsJsonObject().has("weight") ? e.getAsJsonObject().get("weight").getAsInt() : 1;
					if (pick < 0) {
						// A roll that lands on a taken slot is lost, and each item comes singly;
						// Minecraft applies entry functions and spreads loot over empty slots.
						int slot = random.nextInt(m_7086_().size());
						if (m_7086_().get(slot).m_41619_())
							m_7086_().set(slot, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.getAsJsonObject().get("name").getAsString()))));
						break;
					}
				}
			}
		}
	}

	@Override
	public ItemStack m_8020_(int slot) {
		unpackLootTable();
		return m_7086_().get(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		unpackLootTable();
		m_7086_().set(slot, stack);
		if (stack.m_41613_() > m_6893_())
			stack.m_41764_(m_6893_());
		m_6596_();
	}
}
