// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	private final Codec<FC> codec;

	public Feature(Codec<FC> codec) {
		this.codec = codec;
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

	/** Places it with this config at pos, as /place feature does. */
	public boolean place(FC config, WorldGenLevel level, RandomSource random, BlockPos pos) {
		// Places without the game's check that pos is writable.
		return m_142674_(new FeaturePlaceContext<>(level, random, pos, config));
	}

	/** Its config, decoded from a configured feature's "config". */
	public FC config(JsonElement json) {
		return codec.decode(json);
	}
}
