/*
 * Harmful effect that, every 20 ticks of remaining duration and only while m_5776_ is false, deals
 * 1 damage and reapplies a 40-tick f_19597_ effect at amplifier 2.
 */
package net.mcreator.fenvilia.potion;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class RadiationSicknessMobEffect extends MobEffect {
    public RadiationSicknessMobEffect() {
        super(MobEffectCategory.HARMFUL, 39219);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_9236_().m_5776_()) {
            // Deal radiation damage
            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                // The source is built from the level's registry access, so damage is dealt only
                // when the level is a ServerLevel.
                DamageSource source = new DamageSource(serverLevel.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_));
                entity.m_6469_(source, 1.0f);
            }

            // Apply slowness
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2, false, false, true));
        }
    }

    /**
     * The amplifier is not read here or in m_6742_, so every level ticks at the same rate; the
     * 40-tick slowness outlasts the 20-tick gap, so it does not lapse while this effect runs.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Radiation poisoning damage every 20 ticks (1s)
        return duration % 20 == 0;
    }
}
