// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Thrown from the eyes; gravity 0.03, drag 0.99; hurts only blazes (3), and goes on any hit. */
public class Snowball extends Projectile {
	public Snowball(EntityType<? extends Snowball> type, Level level) {
		super(type, level);
	}

	public Snowball(Level level, LivingEntity shooter) {
		this(EntityType.f_20477_, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		m_5602_(shooter);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!hitAndMove())
			return;
		Vec3 motion = m_20184_();
		// Drag stays 0.99 in water here; Minecraft uses 0.8 there.
		m_20256_(motion.m_82490_(0.99).m_82520_(0, m_20068_() ? 0 : -0.03, 0));
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		result.m_82443_().m_6469_(m_269291_().m_269390_(this, m_19749_()), result.m_82443_() instanceof Blaze ? 3.0F : 0.0F);
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		m_146870_();
	}
}
