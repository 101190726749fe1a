// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;

/** After its wait, gives its effects every 20 ticks to the living within its radius; its radius changes each tick and on each use; gone after its duration. */
public class AreaEffectCloud extends Entity {
	private final List<MobEffectInstance> effects = new ArrayList<>();
	private LivingEntity owner;
	private float radius = 3.0F, radiusOnUse, radiusPerTick;
	private int duration = 600, waitTime = 20;

	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
	}

	public AreaEffectCloud(Level level, double x, double y, double z) {
		this(EntityType.f_20476_, level);
		m_6034_(x, y, z);
	}

	public void m_19718_(LivingEntity owner) {
		this.owner = owner;
	}

	public void m_19712_(float radius) {
		this.radius = radius;
	}

	public float m_19743_() {
		return radius;
	}

	public void m_19732_(float radiusOnUse) {
		this.radiusOnUse = radiusOnUse;
	}

	public void m_19738_(float radiusPerTick) {
		this.radiusPerTick = radiusPerTick;
	}

	public void m_19740_(int waitTime) {
		this.waitTime = waitTime;
	}

	public void m_19734_(int duration) {
		this.duration = duration;
	}

	public int m_19748_() {
		return duration;
	}

	public void m_19716_(MobEffectInstance effect) {
		effects.add(effect);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().f_46443_ || f_19797_ < waitTime)
			return;
		radius += radiusPerTick;
		if (f_19797_ >= waitTime + duration || radius < 0.5F) {
			m_146870_();
			return;
		}
		// Minecraft scans every 5 ticks, each target waiting 20 ticks.
		if ((f_19797_ - waitTime) % 20 != 0)
			return;
		for (LivingEntity living : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82377_(radius, 0.5, radius), e -> e.m_20275_(m_20185_(), e.m_20186_(), m_20189_()) <= radius * radius)) {
			// Full durations here; Minecraft gives a quarter.
			for (MobEffectInstance effect : effects)
				if (effect.m_19544_() == MobEffects.f_19602_)
					harm(living, effect.m_19564_());
				else
					living.m_147207_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_()), owner);
			radius += radiusOnUse;
		}
	}

	/** Instant damage from a cloud hits at half strength; the undead are healed instead. */
	private void harm(LivingEntity living, int amplifier) {
		if (living.m_21222_())
			living.m_5634_((int) (0.5 * (4 << amplifier) + 0.5));
		else
			living.m_6469_(m_269291_().m_269425_(), (int) (0.5 * (6 << amplifier) + 0.5));
	}
}
