// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** No pathfinding: the mob goes straight to its destination, at its speed times the modifier, until it stands there. */
public class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	private Vec3 destination;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	/**
	 * Always true, as no path is searched; Minecraft's returns false when none is found.
	 */
	public boolean m_26519_(double x, double y, double z, double speedModifier) {
		destination = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
		return true;
	}

	public boolean m_5624_(Entity entity, double speedModifier) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
	}

	public void m_26517_(double speedModifier) {
		this.speedModifier = speedModifier;
	}

	public void m_26573_() {
		destination = null;
	}

	public boolean m_26571_() {
		return destination == null;
	}

	public boolean m_26572_() {
		return destination != null;
	}

	public void m_7638_() {
		if (destination == null)
			return;
		double dx = destination.f_82479_ - f_26494_.m_20185_(), dz = destination.f_82481_ - f_26494_.m_20189_();
		if (dx * dx + dz * dz < 0.25 * Math.max(1.0F, f_26494_.m_20205_() * f_26494_.m_20205_()))
			m_26573_();
		else
			f_26494_.m_21566_().m_6849_(destination.f_82479_, destination.f_82480_, destination.f_82481_, speedModifier);
	}
}
