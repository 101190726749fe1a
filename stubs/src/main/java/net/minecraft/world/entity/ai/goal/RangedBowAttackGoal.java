// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.BowItem;

/** With a bow in hand: walks toward the target until it is within range and seen, draws for a second, then shoots every interval. */
public class RangedBowAttackGoal<T extends Monster & RangedAttackMob> extends Goal {
	private final T mob;
	private final double speedModifier;
	private final int attackIntervalMin;
	private final float attackRadiusSqr;
	private int attackTime;

	public RangedBowAttackGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		this.attackRadiusSqr = attackRadius * attackRadius;
		m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	protected boolean m_25803_() {
		return mob.m_21205_().m_41720_() instanceof BowItem || mob.m_21206_().m_41720_() instanceof BowItem;
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() != null && mob.m_5448_().m_6084_() && m_25803_();
	}

	@Override
	public void m_8056_() {
		mob.m_21561_(true);
		attackTime = 20;
	}

	@Override
	public void m_8041_() {
		mob.m_21561_(false);
		mob.m_21573_().m_26573_();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		boolean inRange = mob.m_20280_(target) <= attackRadiusSqr && mob.m_142582_(target);
		if (inRange)
			mob.m_21573_().m_26573_();
		else
			mob.m_21573_().m_5624_(target, speedModifier);
		mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		// Unlike Minecraft, which draws the bow for a while and takes the shot's power from how
		// long it was drawn, this stub waits a fixed 20 ticks from the start and then shoots at
		// power 1.0 every interval while in range, with no strafing.
		if (--attackTime <= 0 && inRange) {
			mob.m_6504_(target, 1.0F);
			attackTime = attackIntervalMin;
		}
	}
}
