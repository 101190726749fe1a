package com.fenvilia.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class EntityTitan extends Monster {
	protected EntityTitan(EntityType<? extends EntityTitan> type, Level world) {
		super(type, world);
	}

	/** The most damage a titan takes from one hit: its maximum health. */
	public double getDamageCap() {
		return this.m_21233_();
	}
}
