// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** The structure starts of a level. The stand-in generates none: a program adds them, as generation would. */
public class StructureManager {
	private final Map<ResourceKey<Structure>, List<StructureStart>> starts = new ConcurrentHashMap<>();

	public void addStart(ResourceKey<Structure> key, StructureStart start) {
		starts.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(start);
	}

	/** The start of that structure with a piece whose box holds the position, else the invalid start. */
	public StructureStart m_220488_(BlockPos pos, ResourceKey<Structure> key) {
		return starts.getOrDefault(key, List.of()).stream().filter(s -> s.pieces().stream().anyMatch(b -> b.m_71051_(pos))).findFirst().orElse(StructureStart.f_73561_);
	}
}
