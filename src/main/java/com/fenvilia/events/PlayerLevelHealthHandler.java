package com.fenvilia.events;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class PlayerLevelHealthHandler {

    // Fixed UUID so the modifier can be found and replaced
    private static final UUID LEVEL_MODIFIER_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890");

    // Keys for our mod data
    private static final String LAST_LEVEL_KEY = "fenvilia.last_level";
    private static final String INITIALIZED_KEY = "fenvilia.health_init";

    // Core method to apply the bonus with logic
    private static void updateLevelHealth(Player player, boolean fillToMax) {
        // Health and attributes change only on the server.
        if (player.m_9236_().f_46443_) return;

        AttributeInstance attr = player.m_21051_(Attributes.f_22276_);
        if (attr == null) return;

        // 1. Calculate current health percentage
        float oldHealth = player.m_21223_();
        float oldMax = player.m_21233_(); // Current max health
        // When the max is 0, percent falls back to 1 to avoid dividing by zero.
        float percent = oldMax > 0 ? oldHealth / oldMax : 1.0f;

        // 2. Clear old modifier and calculate new Bonus
        attr.m_22120_(LEVEL_MODIFIER_UUID);
        int level = player.f_36078_;
        // For example, level 5 adds 10 health, which is 5 hearts; level 0 adds no modifier at all.
        double levelBonus = level * 2.0; // 1 Level = 1 Heart

        if (levelBonus > 0.0) {
            attr.m_22125_(new AttributeModifier(
                    LEVEL_MODIFIER_UUID,
                    "Level Health Bonus",
                    levelBonus,
                    AttributeModifier.Operation.ADDITION
            ));
        }

        // 3. Set Health Logic
        float newMax = (float) attr.m_22135_();
        float newHealth;

        if (fillToMax) {
            // If leveling UP, give the player full health!
            newHealth = newMax;
        } else {
            // Otherwise keep the previous percentage
            newHealth = newMax * percent;
        }

        // Safety Floor: Never let health drop below 1.0 automatically
        player.m_21153_(Math.max(1.0f, Math.min(newHealth, newMax)));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().f_46443_) return;

        Player player = event.player;
        CompoundTag data = player.getPersistentData();

        // --- SCENARIO 1: INITIALIZATION (First join or Respawn) ---
        // We use a custom flag. If it's missing, this is the first tick with new attributes.
        if (!data.m_128471_(INITIALIZED_KEY)) {
            data.m_128379_(INITIALIZED_KEY, true);
            // The level is stored first so that the next tick doesn't count it as a change.
            data.m_128405_(LAST_LEVEL_KEY, player.f_36078_);

            // Apply bonus but DO NOT fill health (keep current percentage)
            updateLevelHealth(player, false);
            return;
        }

        // --- SCENARIO 2: REAL TIME LEVEL CHANGE ---
        int currentLevel = player.f_36078_;
        int lastLevel = data.m_128451_(LAST_LEVEL_KEY);

        if (currentLevel != lastLevel) {
            // Update memory
            data.m_128405_(LAST_LEVEL_KEY, currentLevel);

            // Apply bonus, and fill health only on level up (Reward)
            updateLevelHealth(player, currentLevel > lastLevel);
        }
    }

    // Reset flag on Login (Initialization)
    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // Reset flag so the Tick Handler picks it up and applies logic
        player.getPersistentData().m_128379_(INITIALIZED_KEY, false);
    }

    // Reset flag on Respawn (Initialization)
    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Reset flag so the Tick Handler picks it up and applies logic
        // We don't manually clear modifiers here; the Tick Handler handles the clean application
        Player player = event.getEntity();
        // Same as on login: the next tick removes and reapplies the modifier, with no fill.
        player.getPersistentData().m_128379_(INITIALIZED_KEY, false);
    }
}
