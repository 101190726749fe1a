// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		if (shooter instanceof net.minecraft.world.entity.player.Player)
			f_36705_ = Pickup.ALLOWED;
	}

	/** Flies along the direction at the velocity, spread by the inaccuracy. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).m_82541_();
		direction = direction.m_82520_(f_19796_.m_188500_() * 0.0075 * inaccuracy, f_19796_.m_188500_() * 0.0075 * inaccuracy, f_19796_.m_188500_() * 0.0075 * inaccuracy);
		m_20256_(direction.m_82490_(velocity));
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void m_36762_(boolean crit) {
		critArrow = crit;
	}

	public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
