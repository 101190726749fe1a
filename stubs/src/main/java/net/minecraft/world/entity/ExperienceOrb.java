// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** An orb worth some experience; nothing picks it up here. */
public class ExperienceOrb extends Entity {
	public int f_20770_;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	/** One orb worth the amount at the position, if there is any. */
	public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
		if (amount <= 0)
			return;
		// The game splits larger amounts over several orbs.
		ExperienceOrb orb = new ExperienceOrb(EntityType.f_20570_, level);
		orb.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		orb.f_20770_ = amount;
		level.m_7967_(orb);
	}
}
