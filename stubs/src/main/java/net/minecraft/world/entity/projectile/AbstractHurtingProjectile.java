// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** No gravity: each tick it speeds up by its power (0.1 along the aim) and keeps 0.95 of its motion. */
public abstract class AbstractHurtingProjectile extends Projectile {
	public double f_36813_, f_36814_, f_36815_;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(type, level);
	}

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double dx, double dy, double dz, Level level) {
		this(type, level);
		m_6034_(x, y, z);
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (length != 0) {
			f_36813_ = dx / length * 0.1;
			f_36814_ = dy / length * 0.1;
			f_36815_ = dz / length * 0.1;
			m_20334_(f_36813_, f_36814_, f_36815_);
		}
	}

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), dx, dy, dz, level);
		m_5602_(shooter);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!hitAndMove())
			return;
		Vec3 motion = m_20184_();
		// This always keeps 0.95; Minecraft keeps 0.8 in water.
		m_20256_(motion.m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(0.95));
	}
}
