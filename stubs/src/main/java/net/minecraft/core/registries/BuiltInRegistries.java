// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
	public static final Registry<Block> f_256975_ = ForgeRegistries.BLOCKS::getValue;
	public static final Registry<Item> f_257033_ = ForgeRegistries.ITEMS::getValue;
}
