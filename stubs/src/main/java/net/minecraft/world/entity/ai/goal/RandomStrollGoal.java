// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

/** Now and then (one chance in the interval) walks to a spot up to 10 blocks away. */
public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected final double f_25729_;
	protected final int f_25730_;
	protected double f_25726_, f_25727_, f_25728_;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.f_25725_ = mob;
		this.f_25729_ = speedModifier;
		this.f_25730_ = interval;
		m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (f_25725_.m_217043_().m_188503_(m_186073_(f_25730_)) != 0)
			return false;
		// Any unchecked spot in a ±10 square; Minecraft's seeks a reachable one.
		f_25726_ = f_25725_.m_20185_() + f_25725_.m_217043_().m_188503_(21) - 10;
		f_25727_ = f_25725_.m_20186_();
		f_25728_ = f_25725_.m_20189_() + f_25725_.m_217043_().m_188503_(21) - 10;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !f_25725_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_);
	}

	@Override
	public void m_8041_() {
		f_25725_.m_21573_().m_26573_();
	}
}
