package net.mcreator.fenvilia.procedures;

import net.minecraft.world.level.LevelAccessor;

public class SlimeTitanEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The tree does not say what happens here; this procedure is missing from it.
	}
}
