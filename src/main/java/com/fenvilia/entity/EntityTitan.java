package com.fenvilia.entity;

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

	protected boolean isAllowedAttacker(Entity attacker) {
		return true;
	}

	// The tree does not say what a titan does each server tick here.
	protected void tickTitan() {
	}

	// The tree does not say what a titan does on death here.
	protected void onTitanDeath() {
	}

	/** Leaps toward the target, covering at most max blocks horizontally. */
	protected void longLeapTowards(LivingEntity target, double max) {
		double dx = target.m_20185_() - this.m_20185_();
		double dz = target.m_20189_() - this.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 1.0E-4)
			return;
		// An upward push of 1.0 keeps the titan about 25 ticks in the air.
		double speed = Math.min(dist, max) / 25.0;
		this.m_20256_(new Vec3(dx / dist * speed, 1.0, dz / dist * speed));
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
