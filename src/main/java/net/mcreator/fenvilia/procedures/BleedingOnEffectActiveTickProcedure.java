package net.mcreator.fenvilia.procedures;

import net.mcreator.fenvilia.init.FenviliaModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BleedingOnEffectActiveTickProcedure {

    /**
     * All state lives in the entity's persistent data under five Bleeding* keys. onEffectRemoved
     * must clear them, or a later application would inherit the old damage total and baseline.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, LivingEntity entity) {
        if (entity == null) return;
        
        // Store data on the entity
        CompoundTag data = entity.getPersistentData();
        
        // Initialize tracking variables if they don't exist
        if (!data.m_128441_("BleedingLastX")) {
            // The presence of BleedingLastX stands for all five keys. The first call only records
            // the baseline and deals nothing.
            data.m_128347_("BleedingLastX", entity.m_20185_());
            data.m_128347_("BleedingLastY", entity.m_20186_());
            data.m_128347_("BleedingLastZ", entity.m_20189_());
            data.m_128347_("BleedingTotalDamage", 0);
            data.m_128405_("BleedingTickCounter", 0);
            return; // Skip first tick to establish baseline
        }

        // Increment tick counter
        int tickCounter = data.m_128451_("BleedingTickCounter");
        // Counts calls after the baseline call. Damage lands on the 20th, 40th and so on.
        tickCounter++;
        data.m_128405_("BleedingTickCounter", tickCounter);

        // Only process damage every 20 ticks (1 second)
        if (tickCounter % 20 != 0) return;

        // Stop bleeding if total damage has reached 100
        double totalDamage = data.m_128459_("BleedingTotalDamage");
        // The 100-point budget covers one application. Once it is spent, the next damage tick
        // removes the effect instead of hurting.
        if (totalDamage >= 100) {
            entity.m_21195_(FenviliaModMobEffects.BLEEDING.get());
            return;
        }

        // Get current position
        double currentX = entity.m_20185_();
        double currentY = entity.m_20186_();
        double currentZ = entity.m_20189_();
        
        // Get previous position
        double lastX = data.m_128459_("BleedingLastX");
        double lastY = data.m_128459_("BleedingLastY");
        double lastZ = data.m_128459_("BleedingLastZ");
        
        // Calculate horizontal distance only (ignore Y to prevent jumping from counting)
        double distanceMoved = Math.sqrt(Math.pow(currentX - lastX, 2) + Math.pow(currentZ - lastZ, 2));
        
        // Detect if the entity moved (threshold to filter out minor adjustments)
        boolean isMoving = distanceMoved > 0.1;
        
        // Calculate bleeding damage: 2% of max HP per second
        float maxHealth = entity.m_21233_();
        // Worked damage: maxHealth 20 gives 0.4, or 0.8 while moving. maxHealth 8,020 gives 160.4,
        // which the cap below cuts to 100 in one hit.
        float baseDamage = maxHealth * 0.02f;
        float finalDamage = isMoving ? baseDamage * 2.0f : baseDamage; // Double damage if moving
        
        // Cap total damage at 100
        if (totalDamage + finalDamage > 100) {
            // Trims the last hit so the running total lands exactly on 100. For example, at 95
            // dealt, a 10-point hit becomes 5.
            finalDamage = (float)(100 - totalDamage);
        }
        
        // Apply bleeding damage
        if (finalDamage > 0) {
            entity.m_6469_(entity.m_269291_().m_269425_(), finalDamage);
            totalDamage += finalDamage;
            data.m_128347_("BleedingTotalDamage", totalDamage);
        }
        
        // Update position tracking
        data.m_128347_("BleedingLastX", currentX);
        data.m_128347_("BleedingLastY", currentY);
        data.m_128347_("BleedingLastZ", currentZ);
        
        // Particle effects: more particles when moving
        if (world.m_5776_()) {
            int particleCount = isMoving ? 3 : 1;
            for (int i = 0; i < particleCount; i++) {
                world.m_7106_(ParticleTypes.f_123798_, 
                    currentX + (Math.random() - 0.5) * entity.m_20205_(), 
                    currentY + Math.random() * entity.m_20206_(), 
                    currentZ + (Math.random() - 0.5) * entity.m_20205_(), 
                    0, 0, 0);
            }
        }
    }

    public static void onEffectRemoved(LivingEntity entity) {
        if (entity == null) return;
        // Clean up tracking data when effect is removed
        CompoundTag data = entity.getPersistentData();
        // Removes exactly the keys the tick method creates, so a fresh application starts with a
        // new baseline and a full budget.
        data.m_128473_("BleedingLastX");
        data.m_128473_("BleedingLastY");
        data.m_128473_("BleedingLastZ");
        data.m_128473_("BleedingTotalDamage");
        data.m_128473_("BleedingTickCounter");
    }
}
