// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BuiltinStructures {
	private static final ResourceKey<Object> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("worldgen/structure"));
	public static final ResourceKey<Structure> f_209864_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("village_plains"));
	public static final ResourceKey<Structure> f_209865_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("village_desert"));
	public static final ResourceKey<Structure> f_209866_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("village_savanna"));
	public static final ResourceKey<Structure> f_209867_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("village_snowy"));
	public static final ResourceKey<Structure> f_209868_ = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("village_taiga"));
}
