// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public abstract class PlacementModifier {
	/** The positions this modifier makes of one position. */
	public abstract Stream<BlockPos> positions(WorldGenLevel level, PlacedFeature feature, RandomSource random, BlockPos pos);

	/** The modifier a placed feature's "placement" entry names. */
	public static PlacementModifier fromJson(JsonObject json) {
		return switch (json.get("type").getAsString().replace("minecraft:", "")) {
			case "rarity_filter" -> RarityFilter.m_191900_(json.get("chance").getAsInt());
			case "in_square" -> InSquarePlacement.m_191715_();
			case "biome" -> BiomeFilter.m_191561_();
			case "height_range" -> {
				JsonObject height = json.getAsJsonObject("height");
				// Only uniform heights with absolute anchors are read, unlike the game, which also
				// takes other height providers and anchors such as above_bottom or below_top.
				if (!height.get("type").getAsString().replace("minecraft:", "").equals("uniform"))
					throw new IllegalArgumentException("Only uniform heights: " + height);
				yield HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(height.getAsJsonObject("min_inclusive").get("absolute").getAsInt()), VerticalAnchor.m_158922_(height.getAsJsonObject("max_inclusive").get("absolute").getAsInt()));
			}
			default -> throw new IllegalArgumentException("Unknown placement modifier " + json);
		};
	}
}
