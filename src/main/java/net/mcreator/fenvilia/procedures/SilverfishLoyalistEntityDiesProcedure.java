package net.mcreator.fenvilia.procedures;

import net.minecraft.world.entity.Entity;

public class SilverfishLoyalistEntityDiesProcedure {
	public static void execute(Entity entity) {
		// Returns at once on null. Otherwise it still does nothing.
		if (entity == null)
			return;
		// Nothing more happens on this death.
	}
}
