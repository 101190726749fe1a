// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** A slime that does not burn and has armor 3 per size. */
public class MagmaCube extends Slime {
	public MagmaCube(EntityType<? extends MagmaCube> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_7839_(int size, boolean resetHealth) {
		super.m_7839_(size, resetHealth);
		m_21051_(Attributes.f_22284_).m_22100_(size * 3);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}
}
