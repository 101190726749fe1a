// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/** Leaves a cloud of harming where it hits, growing from 3 to 7 blocks over 30 seconds. */
public class DragonFireball extends AbstractHurtingProjectile {
	public DragonFireball(EntityType<? extends DragonFireball> type, Level level) {
		super(type, level);
	}

	public DragonFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
		super(EntityType.f_20561_, shooter, dx, dy, dz, level);
	}

	/** On anything but its owner: the cloud, on the first living entity within 4 blocks, else where it is. */
	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (result instanceof EntityHitResult hit && hit.m_82443_() == m_19749_())
			return;
		// This runs on the client too; Minecraft makes the cloud only on the server.
		AreaEffectCloud cloud = new AreaEffectCloud(m_9236_(), m_20185_(), m_20186_(), m_20189_());
		if (m_19749_() instanceof LivingEntity owner)
			cloud.m_19718_(owner);
		cloud.m_19712_(3.0F);
		cloud.m_19734_(600);
		cloud.m_19738_((7.0F - cloud.m_19743_()) / cloud.m_19748_());
		cloud.m_19716_(new MobEffectInstance(MobEffects.f_19602_, 1, 1));
		for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82377_(4.0, 2.0, 4.0)))
			if (m_20280_(living) < 16.0) {
				cloud.m_6034_(living.m_20185_(), living.m_20186_(), living.m_20189_());
				break;
			}
		m_9236_().m_7967_(cloud);
		m_146870_();
	}
}
