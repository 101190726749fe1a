// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.common.world;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public interface BiomeModifier {
	/** Adds to the biome what this modifier adds, if it applies to the biome. */
	void modify(Holder<Biome> biome);
}
