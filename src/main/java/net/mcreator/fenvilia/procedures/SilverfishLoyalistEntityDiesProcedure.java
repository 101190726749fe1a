package net.mcreator.fenvilia.procedures;

import net.minecraft.world.entity.Entity;

public class SilverfishLoyalistEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The tree does not say what happens here; this procedure is missing from it.
	}
}
