// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** It stays where it is put. */
public class EndCrystal extends Entity {
	private boolean showBottom = true;

	public EndCrystal(EntityType<? extends EndCrystal> type, Level level) {
		super(type, level);
	}

	/**
	 * Empty; Minecraft's also lights fire in the End.
	 */
	@Override
	public void m_8119_() {
	}

	public void m_31056_(boolean showBottom) {
		this.showBottom = showBottom;
	}

	public boolean m_31065_() {
		return showBottom;
	}
}
