package net.mcreator.fenvilia.procedures;

import net.minecraft.world.level.LevelAccessor;

public class OmegafishEntityDiesProcedure {
	/**
	 * Any arguments, even a null world, are accepted and ignored.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Nothing more happens on this death.
	}
}
