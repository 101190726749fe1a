// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataFiles;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads data/<ns>/structures/<path>.json: {"blocks": [{"pos": [x, y, z], "state": "<block id>"}]} (the stand-in's form of the game's .nbt). */
public class StructureTemplateManager {
	private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new ConcurrentHashMap<>();

	public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
		return templates.computeIfAbsent(id, k -> {
			if (!DataFiles.list("structures").contains(id))
				return Optional.empty();
			Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
			for (JsonElement e : DataFiles.read("structures", id).getAsJsonArray("blocks")) {
				JsonObject block = e.getAsJsonObject();
				var pos = block.getAsJsonArray("pos");
				// Only the block's default state is kept, unlike the game's templates, which keep
				// each block's properties, block entities and entities.
				blocks.put(new BlockPos(pos.get(0).getAsInt(), pos.get(1).getAsInt(), pos.get(2).getAsInt()), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(block.get("state").getAsString())).m_49966_());
			}
			return Optional.of(new StructureTemplate(blocks));
		});
	}
}
