/*
 * Turns void damage taken outside the saline_bridge dimension into a trip to fixed coordinates in
 * that dimension, and kills players who sink to a set height inside it. The damage handler cancels
 * the hit, moves the player and clears their fall distance and motion. The tick handler runs on
 * every twentieth tick of each server player and only acts on players already in that dimension.
 */
package com.fenvilia.events;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SalineBridgeVoidHandler {

    /**
     * Key for the level with id fenvilia:saline_bridge, compared by equality against the key of
     * the player's current level.
     */
    private static final ResourceKey<Level> SALINE_BRIDGE_LEVEL_KEY =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("fenvilia", "saline_bridge"));

    /**
     * Arrival point for players sent there by void damage; they keep their own facing angles.
     */
    private static final double SPAWN_X = 0.0;
    private static final double SPAWN_Y = 100.0;
    private static final double SPAWN_Z = 0.0;

    /**
     * A player at or below Y -60 in that dimension is killed, and the check runs once every 20
     * ticks rather than every tick.
     */
    private static final double KILL_Y = -60.0;
    private static final int KILL_CHECK_INTERVAL_TICKS = 20;

    @SubscribeEvent
    public static void onVoidDamage(LivingDamageEvent event) {

        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        if (!event.getSource().m_276093_(DamageTypes.f_268724_)) {
            return;
        }

        ServerLevel currentLevel = (ServerLevel) player.m_9236_();

        // Void damage taken inside the dimension itself is not redirected, so falling out of it
        // does not send the player back to the same spawn point.
        if (currentLevel.m_46472_().equals(SALINE_BRIDGE_LEVEL_KEY)) {
            return;
        }

        ServerLevel salineBridge = player.f_8924_.m_129880_(SALINE_BRIDGE_LEVEL_KEY);

        // If that level is not loaded on this server, the damage goes through as normal.
        if (salineBridge == null) {
            return;
        }

        // Cancelled before the teleport so the void damage itself is not applied.
        event.setCanceled(true);

        player.m_8999_(salineBridge,
                SPAWN_X,
                SPAWN_Y,
                SPAWN_Z,
                player.m_146908_(),
                player.m_146909_());

        // Cleared after the move so the player does not carry falling speed or built-up fall
        // distance into the new level.
        player.f_19789_ = 0.0f;
        player.m_20256_(Vec3.f_82478_);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (!(event.player instanceof ServerPlayer player)) {
            return;
        }

        // Acts only when the player's tick count is a multiple of 20, for example at ticks 0, 20
        // and 40.
        if (player.f_19797_ % KILL_CHECK_INTERVAL_TICKS != 0) {
            return;
        }

        ServerLevel level = (ServerLevel) player.m_9236_();

        if (!level.m_46472_().equals(SALINE_BRIDGE_LEVEL_KEY)) {
            return;
        }

        // Dead players and players in either of the two excluded states are left alone; damage of
        // Float.MAX_VALUE exceeds any health value.
        if (player.m_20186_() <= KILL_Y && player.m_6084_() &&
                !player.m_7500_() && !player.m_5833_()) {
            player.m_6469_(player.m_269291_().m_269341_(), Float.MAX_VALUE);
        }
    }
}
