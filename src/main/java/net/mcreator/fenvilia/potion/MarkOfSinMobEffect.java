/*
 * Harmful effect whose m_6584_ picks the ticks on which m_6742_ runs; m_6742_ then works only when
 * f_46443_ is false. Each applied tick deals damage that grows with amplifier. Non-players whose
 * m_21233_ is above ten million also have their health halved, and once it is at 1 or less they
 * are exploded and removed.
 */
package net.mcreator.fenvilia.potion;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MarkOfSinMobEffect extends MobEffect {

    public MarkOfSinMobEffect() {
        super(MobEffectCategory.HARMFUL, 1842204);
    }

    // applyEffectTick
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (entity.m_9236_().f_46443_)
            return;

        Level world = entity.m_9236_();
        DamageSource damageSource = world.m_269111_().m_269251_();
        // If invulnerable, increment and remove (players excepted) after some ticks
        if (entity.f_19802_ > 0) {
            // Once f_19802_ is positive it climbs by one per applied tick, so removal needs more
            // than 20 such ticks, not 20 game ticks.
            entity.f_19802_++;
            if (entity.f_19802_ > 20 && !(entity instanceof Player)) {
                entity.m_146870_();
            }
        }

        // Damage is 40 per level: amplifier 0 gives 40 and amplifier 2 gives 120.
        entity.m_6469_(damageSource, 40 * (amplifier + 1));
        entity.m_20254_(1);

        if (entity.m_21233_() > 10_000_000 && !(entity instanceof Player)) {
            entity.m_5496_(SoundEvents.f_11913_, 2, 1 + entity.m_217043_().m_188501_());
            entity.m_21153_(entity.m_21223_() / 2f); // Halve their health

            // Checked right after halving, so the explosion and removal need the halved value to
            // be at most 1.
            if (entity.m_21223_() <= 1) {
                world.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 7f, Level.ExplosionInteraction.NONE);
                entity.m_146870_();
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Amplifier 0 gives 40, 1 gives 20, 3 gives 5, 5 gives 1 (every tick) and 6 gives 0.
        int interval = 40 >> amplifier; // Number of ticks before applying the effect again (halved per tier)
        return interval > 0 && duration % interval == 0; // Once the interval reaches 0, the effect no longer ticks
    }

}
