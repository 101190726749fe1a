// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Only seven of Minecraft's many block tags are defined here, each under Minecraft's own id.
 */
public class BlockTags {
	public static final TagKey<Block> f_144280_ = create("mineable/axe");
	public static final TagKey<Block> f_144281_ = create("mineable/hoe");
	public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
	public static final TagKey<Block> f_144283_ = create("mineable/shovel");
	public static final TagKey<Block> f_144284_ = create("needs_diamond_tool");
	public static final TagKey<Block> f_144285_ = create("needs_iron_tool");
	public static final TagKey<Block> f_144286_ = create("needs_stone_tool");

	private static TagKey<Block> create(String name) {
		return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
	}
}
