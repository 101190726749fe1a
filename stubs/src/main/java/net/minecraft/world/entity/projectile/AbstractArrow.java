// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Flies with gravity 0.05 and drag 0.99; sticks in the first block, or hurts the first entity for ceil(speed x damage). */
public abstract class AbstractArrow extends Projectile {
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private int knockback, life;
	protected boolean f_36703_;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	/**
	 * In the game, an arrow in water keeps 0.6 of its motion, and a stuck arrow falls once its
	 * block is gone; this stub always keeps 0.99 and only counts a stuck arrow's life up to 1200
	 * ticks.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_) {
			if (++life >= 1200)
				m_146870_();
			return;
		}
		HitResult hit = findHit();
		if (hit != null && !m_9236_().f_46443_)
			m_6532_(hit);
		if (m_213877_() || f_36703_)
			return;
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		m_20256_(motion.m_82490_(0.99).m_82520_(0, m_20068_() ? 0 : -0.05, 0));
	}

	/**
	 * Unlike the game's arrow, this one ignores piercing and never sets its target on fire.
	 */
	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Vec3 motion = m_20184_();
		int damage = (int) Math.ceil(Math.min(motion.m_82553_() * baseDamage, Integer.MAX_VALUE));
		if (critArrow)
			damage += f_19796_.m_188503_(damage / 2 + 2);
		Entity owner = m_19749_();
		if (target.m_6469_(m_269291_().m_269418_(this, owner == null ? this : owner), damage)) {
			if (target instanceof LivingEntity living) {
				living.m_21317_(living.m_21234_() + 1);
				double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
				if (knockback > 0 && horizontal > 0)
					living.m_20256_(living.m_20184_().m_82520_(motion.f_82479_ / horizontal * knockback * 0.6, 0.1, motion.f_82481_ / horizontal * knockback * 0.6));
				m_7761_(living);
			}
			m_146870_();
		} else
			m_20256_(motion.m_82490_(-0.1));
	}

	/** Rests just short of the block it hit, back along its path out of it. */
	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_(), back = m_20184_().m_82541_().m_82490_(0.05);
		for (int i = 0; i < 10 && BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_).equals(result.m_82425_()); i++)
			at = at.m_82546_(back);
		m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
	}

	protected void m_7761_(LivingEntity target) {
	}

	protected abstract ItemStack m_7941_();

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void m_36762_(boolean crit) {
		critArrow = crit;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
