// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/** Hurts what it hits for 8 (5 without a living owner) and withers it for 10 seconds, then bursts with power 1. */
public class WitherSkull extends AbstractHurtingProjectile {
	private boolean dangerous;

	public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
		super(type, level);
	}

	public WitherSkull(Level level, LivingEntity shooter, double dx, double dy, double dz) {
		super(EntityType.f_20498_, shooter, dx, dy, dz, level);
	}

	public boolean m_37635_() {
		return dangerous;
	}

	public void m_37629_(boolean dangerous) {
		this.dangerous = dangerous;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		boolean hurt;
		if (m_19749_() instanceof LivingEntity owner) {
			hurt = target.m_6469_(m_269291_().m_269526_(this, owner), 8.0F);
			if (hurt && !target.m_6084_())
				owner.m_5634_(5.0F);
		} else
			hurt = target.m_6469_(m_269291_().m_269425_(), 5.0F);
		// Minecraft withers for 10 seconds only on normal difficulty, for 40 on hard and not at
		// all on easy; this stub always gives 10 seconds.
		if (hurt && target instanceof LivingEntity living)
			living.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 200, 1), m_19749_());
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		m_9236_().m_254849_(this, m_20185_(), m_20186_(), m_20189_(), 1.0F, Level.ExplosionInteraction.MOB);
		m_146870_();
	}
}
