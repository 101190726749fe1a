// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
	private static final ResourceKey<Object> BIOME = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
	public static final ResourceKey<Biome> f_48202_ = ResourceKey.m_135785_(BIOME, new ResourceLocation("plains"));
	public static final ResourceKey<Biome> f_48209_ = ResourceKey.m_135785_(BIOME, new ResourceLocation("nether_wastes"));
	public static final ResourceKey<Biome> f_48210_ = ResourceKey.m_135785_(BIOME, new ResourceLocation("the_end"));
	public static final ResourceKey<Biome> f_48175_ = ResourceKey.m_135785_(BIOME, new ResourceLocation("basalt_deltas"));
}
