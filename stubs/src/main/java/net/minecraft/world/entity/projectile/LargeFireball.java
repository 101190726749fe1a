// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/** Hurts what it hits for 6, then explodes with its power, setting fires. */
public class LargeFireball extends Fireball {
	public int f_37197_ = 1;

	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int power) {
		super(EntityType.f_20463_, shooter, dx, dy, dz, level);
		this.f_37197_ = power;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		result.m_82443_().m_6469_(m_269291_().m_269453_(this, m_19749_()), 6.0F);
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		// Fire is always on here; Minecraft follows the mobGriefing rule.
		m_9236_().explode(this, m_20185_(), m_20186_(), m_20189_(), f_37197_, true, Level.ExplosionInteraction.MOB);
		m_146870_();
	}
}
