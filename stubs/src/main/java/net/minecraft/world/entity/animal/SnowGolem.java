// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;

/** Throws snowballs at monsters within 10 blocks. */
public class SnowGolem extends AbstractGolem implements RangedAttackMob {
	public SnowGolem(EntityType<? extends SnowGolem> type, Level level) {
		super(type, level);
	}

	/**
	 * Minecraft's snow golem also leaves a snow trail, is harmed by water and heat, and can have
	 * its pumpkin sheared; nothing here does any of that.
	 */
	@Override
	protected void m_8099_() {
		f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10.0F));
		f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false, e -> e instanceof Enemy));
	}

	public static AttributeSupplier.Builder m_29934_() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0).m_22268_(Attributes.f_22279_, 0.2);
	}

	@Override
	public void m_6504_(LivingEntity target, float power) {
		Snowball snowball = new Snowball(m_9236_(), this);
		double dx = target.m_20185_() - m_20185_(), dz = target.m_20189_() - m_20189_();
		double dy = target.m_20188_() - 1.1 - snowball.m_20186_();
		snowball.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6F, 12.0F);
		m_9236_().m_7967_(snowball);
	}
}
