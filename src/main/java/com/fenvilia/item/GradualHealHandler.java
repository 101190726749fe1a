/*
 * Spreads a heal over a number of server ticks. addHeal stores a per-tick amount in a static map
 * keyed by the entity's UUID. The end-of-tick handler adds that amount to each tracked entity,
 * capped at m_21233_, until its ticks run out or the cap is reached.
 */
package com.fenvilia.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class GradualHealHandler {

    private static final Map<UUID, HealTask> ACTIVE_HEALS = new HashMap<>();

    /**
     * Zero or negative amounts or durations are ignored, and a second call for the same entity
     * replaces its task. For example, 10 over 20 ticks gives 0.5 per tick.
     */
    public static void addHeal(LivingEntity entity, float totalAmount, int durationTicks) {
        if (entity == null || totalAmount <= 0 || durationTicks <= 0) return;
        float healPerTick = totalAmount / durationTicks;
        ACTIVE_HEALS.put(entity.m_20148_(), new HealTask(entity, healPerTick, durationTicks));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase is handled, so each task advances once per server tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (ACTIVE_HEALS.isEmpty()) return;

        // Removing through the iterator lets finished tasks leave the map during iteration without
        // a ConcurrentModificationException.
        Iterator<Map.Entry<UUID, HealTask>> it = ACTIVE_HEALS.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, HealTask> entry = it.next();
            HealTask task = entry.getValue();
            LivingEntity entity = task.entity;

            // An entity that is null or for which m_6084_ is false is dropped without any change.
            if (entity == null || !entity.m_6084_()) {
                it.remove();
                continue;
            }

            float newHealth = Math.min(entity.m_21223_() + task.healPerTick, entity.m_21233_());
            entity.m_21153_(newHealth);

            task.ticksRemaining--;

            if (task.ticksRemaining <= 0 || newHealth >= entity.m_21233_()) {
                it.remove();
            }
        }
    }

    private static class HealTask {
        final LivingEntity entity;
        final float healPerTick;
        int ticksRemaining;

        HealTask(LivingEntity entity, float healPerTick, int ticksRemaining) {
            this.entity = entity;
            this.healPerTick = healPerTick;
            this.ticksRemaining = ticksRemaining;
        }
    }
}
