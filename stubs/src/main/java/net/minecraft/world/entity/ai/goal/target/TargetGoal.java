// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Keeps the mob's target while it lives, is attackable and stays within follow range (and, if asked, is seen within 3 seconds). */
public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;
	protected LivingEntity f_26137_;
	private int unseenTicks;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
	}

	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	/** Whether the mob may attack the entity: alive, not itself, and no creative or spectator player. */
	protected static boolean attackable(Mob mob, LivingEntity target) {
		// No alliance or team check here, unlike Minecraft's targeting.
		return target != null && target != mob && target.m_6084_() && !(target instanceof Player player && (player.m_5833_() || player.m_7500_()));
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26137_;
		if (!attackable(f_26135_, target) || f_26135_.m_20280_(target) > m_7623_() * m_7623_())
			return false;
		if (f_26136_ && !f_26135_.m_142582_(target) && ++unseenTicks > m_186073_(60))
			return false;
		if (f_26136_ && f_26135_.m_142582_(target))
			unseenTicks = 0;
		f_26135_.m_6710_(target);
		return true;
	}

	@Override
	public void m_8056_() {
		unseenTicks = 0;
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}
}
