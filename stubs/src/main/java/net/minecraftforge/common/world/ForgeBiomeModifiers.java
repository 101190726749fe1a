// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
	public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
		public void modify(Holder<Biome> biome) {
			// Only a direct holder set of features works here, any other fails the cast; Forge
			// takes any set.
			if (biomes.m_203333_(biome))
				((HolderSet.Direct<PlacedFeature>) features).holders().forEach(f -> biome.m_203334_().addFeature(step, f.m_203334_()));
		}
	}

	public record AddSpawnsBiomeModifier(HolderSet<Biome> biomes, List<MobSpawnSettings.SpawnerData> spawners) implements BiomeModifier {
		public void modify(Holder<Biome> biome) {
			if (biomes.m_203333_(biome))
				spawners.forEach(s -> biome.m_203334_().m_47518_().m_151798_(s.f_48404_.m_20674_()).add(s));
		}
	}
}
