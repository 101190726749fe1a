package net.mcreator.fenvilia.potion;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Cursed effect – a "DoT-potion" Applies fixed damage to the entity at a constant rate, similar to regeneration.
 * Increases the player's exhaustion Reduces the entity's attack damage
 */
public class CursedMobEffect extends MobEffect {

    // A fixed UUID for the attack damage reduction modifier.
    private static final UUID DAMAGE_REDUCTION_UUID = UUID.fromString("cc8f3b1d-203f-4d42-a774-91c3b3de6e0f");

    public CursedMobEffect() {
        // The effect type and color
        super(MobEffectCategory.HARMFUL, 0x2E2E2E);

        // Reduces damage each level by 10%, simulating curse weakness
        this.m_19472_(Attributes.f_22281_, DAMAGE_REDUCTION_UUID.toString(), -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    /**
     * Cursed triggers its effect once per 40 ticks (= 2 seconds) at level 1; each level halves the interval, down to
     * at least 5 ticks. We do the damage inside applyEffectTick, and this method controls how often that happens.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Worked intervals: amplifier 0 gives 40 ticks, 1 gives 20, 2 gives 10, 3 gives 5. From 4
        // upward the shift drops below 5 (40 >> 4 = 2), so the floor holds the rate at one hit per
        // 5 ticks.
        int interval = Math.max(5, 40 >> amplifier);
        // Fires whenever duration is an exact multiple of the interval. With interval 10 that is
        // duration 10, 20, 30 and so on, never 0.
        return duration % interval == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_9236_().f_46443_) {
            // Reset the invulnerability timer so our periodic damage always hits.
            entity.f_19802_ = 0;

            // Fixed damage per application: base 1.0 + 1.0 × amplifier.
            float damage = 1.0f + amplifier;
            // Worked damage: amplifier 0 deals 1.0, amplifier 2 deals 3.0 per application.
            entity.m_6469_(entity.m_269291_().m_269425_(), damage);

            // Extra (simulating corruption): increase exhaustion
            if (entity instanceof Player player && !player.m_150110_().f_35937_) {
                // Exhaustion is 0.3 at amplifier 0 and 0.5 at amplifier 2. It is skipped for
                // players whose f_35937_ ability flag is set.
                player.m_36399_(0.3f + amplifier * 0.1f);
            }
        }
    }
}
