package com.fenvilia.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Base for titans: subclasses give status and size, may restrict attackers, and add tick and death
 * behaviour.
 */
public abstract class EntityTitan extends Monster implements GeoEntity {
	public enum TitanStatus {
		PRIMITIVE, LESSER
	}

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	protected EntityTitan(EntityType<? extends EntityTitan> type, Level world) {
		super(type, world);
	}

	public abstract TitanStatus getTitanStatus();

	public abstract double getTitanSizeMultiplier();

	/** The most damage a titan takes from one hit: its maximum health. */
	public double getDamageCap() {
		return this.m_21233_();
	}

	/**
	 * Every attacker is allowed here; a subclass narrows this to make m_6469_ refuse hits.
	 */
	protected boolean isAllowedAttacker(Entity attacker) {
		return true;
	}

	/** A hit from an attacker the titan does not allow is refused. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A source with no attacker is never refused by this check, only passed on.
		Entity attacker = source.m_7639_();
		if (attacker != null && !this.isAllowedAttacker(attacker))
			return false;
		return super.m_6469_(source, amount);
	}

	// What a titan does each server tick, for subclasses to add.
	protected void tickTitan() {
	}

	// What a titan does on death, for subclasses to add.
	protected void onTitanDeath() {
	}

	/** Leaps toward the target, covering at most max blocks horizontally before it is back at its height. */
	protected void longLeapTowards(LivingEntity target, double max) {
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		// A target straight above or below gives no direction to divide by, so there is no leap.
		if (dist < 1.0E-4)
			return;
		// An upward push of 1.0 under gravity 0.08 and drag 0.98 keeps it in the air for the ticks counted here;
		// the horizontal speed then falls by 0.91 a tick, so the start speed is the distance over that sum.
		double vy = 1.0, y = 0.0, reach = 0.0, horizontal = 1.0;
		do {
			y += vy;
			vy = (vy - 0.08) * 0.98;
			reach += horizontal;
			horizontal *= 0.91;
		} while (y > 0.0);
		// The loop runs 25 ticks, so reach is about 10.06; a 20-block leap starts near 1.99 blocks
		// a tick. max caps the distance, not the speed.
		double speed = Math.min(dist, max) / reach;
		// The vertical 1.0 must match the loop's starting vy, or the computed reach no longer
		// lands on the target.
		this.m_20256_(new Vec3(dx / dist * speed, 1.0, dz / dist * speed));
		this.m_6853_(false);
		this.f_19812_ = true;
	}

	// A camera shake only draws.
	public void shakeNearbyPlayers(double radius) {
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
