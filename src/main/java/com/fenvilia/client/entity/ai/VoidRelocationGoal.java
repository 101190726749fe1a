package com.fenvilia.client.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.mcreator.fenvilia.init.FenviliaModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * VoidRelocationGoal  —  moves the fight into the Void dimension.
 *
 * BEHAVIOUR:
 *   1. Broadcasts a dark purple dialogue line on the first tick of the goal.
 *   2. At tick 20, broadcasts line 2.
 *   3. At tick 40, teleports all players within 200 blocks of the boss to the
 *      Void dimension (fenvilia:the_void) AND locks them there.
 *   4. Spawns a duplicate Witherzilla inside the void to continue the fight.
 *   5. The original entity removes itself from its level.
 *   6. A static helper (unlockAllPlayers) lifts the lock for every player.
 *
 * DIMENSION KEY:
 *   "fenvilia:the_void"  —  must match the dimension registered in the datapack.
 *
 * LOCK HANDLER:
 *   VoidDimensionLockHandler listens for EntityTravelToDimensionEvent
 *   and cancels travel for locked players.
 *
 * persistent data key: "WitherzillaDimensionLocked" (boolean) set on the player.
 */
public class VoidRelocationGoal extends Goal {

    // ── Void dimension key ────────────────────────────────────────────────────
    public static final ResourceKey<Level> THE_VOID_KEY =
            ResourceKey.m_135785_(Registries.f_256858_,
                    new ResourceLocation("fenvilia", "the_void"));

    // ── Player data key ───────────────────────────────────────────────────────
    public static final String LOCK_KEY = "WitherzillaDimensionLocked";

    // ── Tuning ────────────────────────────────────────────────────────────────
    private static final int GOAL_END = 60;

    // ── State ─────────────────────────────────────────────────────────────────
    private final WitherzillaEntity boss;
    private int     ticksActive;
    private boolean relocated;

    public VoidRelocationGoal(WitherzillaEntity boss) {
        this.boss = boss;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Server only. The new boss spawned by relocate has voidRelocationFired set, so it never
        // starts this goal.
        return !boss.voidRelocationFired && !boss.m_9236_().f_46443_;
    }

    @Override
    public boolean m_8045_() {
        // Stops right after the tick-40 relocation, or at GOAL_END if it never happened.
        return ticksActive < GOAL_END && !relocated;
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        relocated   = false;
    }

    @Override
    public void m_8037_() {
        ticksActive++;

        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;

        switch (ticksActive) {
            case 1  -> broadcast(sl, "Balance cannot be achieved here.", ChatFormatting.DARK_PURPLE);
            case 20 -> broadcast(sl, "Relocating battlefield.", ChatFormatting.DARK_PURPLE);
            case 40 -> {
                broadcast(sl, "Welcome back to the Void.", ChatFormatting.DARK_PURPLE);
                relocate(sl);
                relocated = true;
            }
        }
    }

    // ── Relocation ────────────────────────────────────────────────────────────

    private void relocate(ServerLevel bossLevel) {
        // Resolve the void dimension level.  If it isn't registered
        // the level lookup returns null — warn and bail rather than crash.
        ServerLevel voidLevel = bossLevel.m_7654_().m_129880_(THE_VOID_KEY);
        if (voidLevel == null) {
            // Dimension not registered — datapack may be missing.
            // Broadcast a warning so the issue is visible.
            broadcast(bossLevel,
                    "[Fenvilia] Could not find fenvilia:the_void dimension!",
                    ChatFormatting.RED);
            return;
        }

        // Read before anything moves, so the new boss continues at the same health.
        float  savedHealth = boss.m_21223_();

        // ── Teleport all nearby players to the void and lock them there ───────
        for (ServerPlayer player : new ArrayList<>(bossLevel.m_6907_())) {
            // A straight-line distance including height. Players farther than 200 blocks stay
            // behind unlocked.
            if (player.m_20270_(boss) > 200f) continue;

            // Teleport player into the void dimension at the fixed arena centre.
            player.m_8999_(
                    voidLevel,
                    0.5, 100.0, 0.5,   // arena centre
                    player.m_146908_(), player.m_146909_()
            );

            // Stays set until unlockAllPlayers clears it. Until then VoidDimensionLockHandler
            // cancels this player's dimension travel.
            player.getPersistentData().m_128379_(LOCK_KEY, true);
        }

        // ── Respawn boss inside the void dimension ────────────────────────────
        WitherzillaEntity voidBoss = FenviliaModEntities.WITHERZILLA.get().m_20615_(voidLevel);
        if (voidBoss != null) {
            // Anchor above the arena centre
            voidBoss.m_7678_(0.0, 120.0, 0.0, boss.m_146908_(), 0f);
            voidBoss.m_21153_(savedHealth);
            // Carries the once-only supernova state across, so a used cast cannot repeat in the
            // void.
            voidBoss.supernovaFired      = boss.supernovaFired;
            // Mark as already relocated so the relocation doesn't fire again in the void
            voidBoss.voidRelocationFired = true;
            voidBoss.setTexture("witherzilla_omega");
            // Added to the level only after health, flags and texture are set.
            voidLevel.m_7967_(voidBoss);
        }

        // ── Remove original from its level ────────────────────────────────────
        boss.m_146870_();
    }

    // ── Unlock all locked players ─────────────────────────────────────────────

    public static void unlockAllPlayers(ServerLevel level) {
        // Clears the flag for every online player on the server, not just this level. Players
        // offline at that moment keep it.
        for (ServerPlayer player : level.m_7654_().m_6846_().m_11314_()) {
            player.getPersistentData().m_128473_(LOCK_KEY);
        }
    }

    /** Returns true if the player is currently locked by a dimension-lock boss. */
    public static boolean isPlayerLocked(Player player) {
        // A missing key reads as false, so players never touched by relocation are unlocked.
        return player.getPersistentData().m_128471_(LOCK_KEY);
    }

    // ── Broadcast helper ─────────────────────────────────────────────────────

    private static void broadcast(ServerLevel sl, String text, ChatFormatting colour) {
        Component msg = Component.m_237113_(text)
                .m_130944_(colour, ChatFormatting.BOLD, ChatFormatting.ITALIC);
        // Goes to every player on the server, including those outside the 200-block teleport
        // range.
        sl.m_7654_().m_6846_().m_11314_()
          .forEach(p -> p.m_213846_(msg));
    }
}
