/*
 * Harmful effect that hands each active tick to BleedingOnEffectActiveTickProcedure, with the
 * entity's level, position and the entity itself. It also calls that class's removal hook when the
 * effect ends.
 */
package net.mcreator.fenvilia.potion;

import net.mcreator.fenvilia.procedures.BleedingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class BleedingMobEffect extends MobEffect {
	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BleedingOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Runs after the base call, so the procedure sees the entity once the base attribute
		// handling is done.
		BleedingOnEffectActiveTickProcedure.onEffectRemoved(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier, so the tick hook above runs on each tick the
		// effect lasts.
		return true;
	}
}
