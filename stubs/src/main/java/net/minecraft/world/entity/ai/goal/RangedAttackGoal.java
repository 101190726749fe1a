// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/** Walks toward the target until it is within the radius and in sight, then attacks every interval ticks. */
public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final double speed;
	private final int interval;
	private final float radius;
	private int cooldown;

	public RangedAttackGoal(RangedAttackMob mob, double speed, int interval, float radius) {
		this.mob = (Mob) mob;
		this.speed = speed;
		this.interval = interval;
		this.radius = radius;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() != null && mob.m_5448_().m_6084_();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		double distance = Math.sqrt(mob.m_20280_(target));
		boolean inReach = distance <= radius && mob.m_142582_(target);
		if (inReach)
			mob.m_21573_().m_26573_();
		else
			mob.m_21573_().m_5624_(target, speed);
		mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		// Shoots at once in reach; Minecraft's first waits a distance-scaled delay.
		if (--cooldown <= 0 && inReach) {
			((RangedAttackMob) mob).m_6504_(target, (float) Math.max(0.1, Math.min(1.0, distance / radius)));
			cooldown = interval;
		}
	}
}
