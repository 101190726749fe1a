package com.fenvilia.client.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.AABB;

/**
 * SupernovaGoal  —  star-fall attack cast at the boss's current target.
 *
 * TIMELINE (per cast):
 *   Tick   1  ─ Dialogue: "This star burns... inefficiently."
 *   Tick  40  ─ Fall cycle begins: fragments fall around the target every 10 ticks
 *   Tick 440  ─ Fall cycle ends
 *   Tick 445  ─ Dialogue: "Chaos chaos, it falls tonight!" + Star Fall burst (10 fragments)
 *   Tick 500  ─ Goal ends
 *
 * FRAGMENT PHYSICS:
 *   - Spawn 60 blocks above a random point 5 to SPREAD_RADIUS + 4 blocks from the target
 *   - Fall at FALL_SPEED (≈ 2.5 blocks/tick = very fast)
 *   - On ground impact: explosion plus FRAGMENT_DAMAGE to nearby entities
 *
 * TIME: every tick we set the boss's level to MIDNIGHT (tick 18 000) and
 * toggle the DO_DAYLIGHT_CYCLE game-rule off, freezing midnight for the fight.
 *
 * MULTIPLAYER:
 *   Time lock is RESTORED by the saved-data safety net once the boss is gone.
 */
public class SupernovaGoal extends Goal {

    // ── Tuning ────────────────────────────────────────────────────────────────
    private static final int  DIALOGUE_TICK      = 1;
    /**
     * Waves fire on every tick divisible by RAIN_INTERVAL from RAIN_START to RAIN_END inclusive.
     * That is ticks 40, 50 … 440, so 41 waves of 3 gives 123 fragments, plus the 10-fragment
     * burst.
     */
    private static final int  RAIN_START         = 40;
    private static final int  RAIN_END           = 440;
    private static final int  RAIN_INTERVAL      = 10;
    /**
     * Keep this below GOAL_END with room to spare. A fragment falls 60 blocks at FALL_SPEED in 24
     * ticks, so the burst at 445 lands near tick 469, before the goal stops at 500.
     */
    private static final int  SECOND_LINE_TICK   = 445;
    private static final int  GOAL_END           = 500;
    private static final int  SPREAD_RADIUS      = 40;
    /**
     * Applied once per impact to every living entity in the impact box except the boss.
     * Overlapping impacts each deal it again.
     */
    private static final float FRAGMENT_DAMAGE   = 60_000f;
    private static final int  FRAGMENTS_PER_WAVE = 3;
    /**
     * A fragment starts 60 blocks up and ages out after 300 ticks. It only impacts if (60 -
     * IMPACT_THRESHOLD) / FALL_SPEED stays under 300, so the speed must stay above about 0.2.
     */
    private static final double FALL_SPEED    = 2.5;
    /**
     * At 2.5 per step the fragment sits at ground + 2.5 after 23 steps, which is not yet within
     * 2.0. Step 24 puts it at ground + 0 and triggers the impact.
     */
    private static final double IMPACT_THRESHOLD = 2.0;
    // ── Midnight time constant ────────────────────────────────────────────────
    private static final long MIDNIGHT = 18_000L;

    // ── State ─────────────────────────────────────────────────────────────────
    private final WitherzillaEntity boss;
    /**
     * All four state fields are reset in m_8056_, so nothing carries over between casts.
     */
    private int     ticksActive;
    private boolean firstLineSent;
    private boolean secondLineSent;
    private final List<StarFragment> activeFragments = new ArrayList<>();

    public SupernovaGoal(WitherzillaEntity boss) {
        this.boss = boss;
        // Only needs LOOK — fight movement continues normally
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    /**
     * Allowed at most once per boss. supernovaFired is set on start and never cleared here, and
     * VoidRelocationGoal copies it to the new boss.
     */
    @Override
    public boolean m_8036_() {
        // Only confirm there is a live target to cast at.
        return !boss.supernovaFired && boss.m_5448_() != null && boss.m_5448_().m_6084_();
    }


    /**
     * Runs a fixed GOAL_END ticks even if the target dies mid-cast. Fragments are then aimed at
     * the boss instead.
     */
    @Override
    public boolean m_8045_() {
        return ticksActive < GOAL_END;
    }

    @Override
    public void m_8056_() {
        ticksActive  = 0;
        // Set before the server check, so the cast is used up even where no time lock happens.
        boss.supernovaFired = true;
        firstLineSent  = false;
        secondLineSent = false;
        activeFragments.clear();

        // The time lock and saved data are only touched on the server level.
        if (boss.m_9236_() instanceof ServerLevel sl) {
            // Lock time to midnight for the duration of this cast
            lockNight(sl);
            // Save night-active state so server crashes recover correctly
            SupernovaSavedData.get(sl).setActive(true, boss.m_20149_());
            // m_77762_ is called after every change to the saved data here and in restoreDaylight.
            SupernovaSavedData.get(sl).m_77762_();
        }
    }

    @Override
    public void m_8037_() {
        // Counted before the server check, so the first tick seen is 1 and matches DIALOGUE_TICK.
        ticksActive++;

        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;

        // ── Keep time frozen at midnight every tick ───────────────────────────
        // (game rule DO_DAYLIGHT_CYCLE is set false in lockNight; this belt-and-
        //  suspenders re-set handles edge cases and pre-existing time values)
        sl.m_8615_(MIDNIGHT);

        // ── Opening dialogue ──────────────────────────────────────────────────
        if (ticksActive == DIALOGUE_TICK && !firstLineSent) {
            firstLineSent = true;
            broadcast(sl, "This star burns... inefficiently.");
        }

        // ── Closing line and final burst ──────────────────────────────────────
        if (ticksActive == SECOND_LINE_TICK && !secondLineSent) {
            secondLineSent = true;
            broadcast(sl, "Chaos chaos, it falls tonight!");

            // Burst: 10 extra fragments near target
            for (int i = 0; i < 10; i++) {
                launchFragment(sl);
            }
        }

        // Continuous fall cycle during rain window
        if (ticksActive >= RAIN_START && ticksActive <= RAIN_END
                && ticksActive % RAIN_INTERVAL == 0) {
            for (int i = 0; i < FRAGMENTS_PER_WAVE; i++) {
                launchFragment(sl);
            }
        }

        // Tick fragments
        activeFragments.removeIf(frag -> {
            // Fragments launched earlier this tick are already in the list, so they take their
            // first fall step on their launch tick. Finished fragments are dropped in the same
            // pass.
            frag.tick(sl, boss);
            return frag.done;
        });
    }

    /**
     * Nothing is restored here. Midnight stays until the saved-data safety net finds the boss
     * gone.
     */
    @Override
    public void m_8041_() {
    }

    // ── Launch a single falling fragment ─────────────────────────────────────

    private void launchFragment(ServerLevel sl) {
        // Aim near current target, or near the boss if there is none
        LivingEntity target = boss.m_5448_();
        // With no target, fragments fall around the boss itself.
        double cx = target != null ? target.m_20185_() : boss.m_20185_();
        double cz = target != null ? target.m_20189_() : boss.m_20189_();

        double angle   = boss.m_217043_().m_188500_() * 2 * Math.PI;
        // The offset is 5 plus a value from 0 to SPREAD_RADIUS - 1. With 40 that gives a ring of 5
        // to 44 blocks, matching the class header.
        double radius  = 5 + boss.m_217043_().m_188503_(SPREAD_RADIUS);
        double fx      = cx + Math.cos(angle) * radius;
        double fz      = cz + Math.sin(angle) * radius;

        // The heightmap ignores leaves, so fragments fall through tree canopies and detonate on
        // the ground below.
        BlockPos groundPos = sl.m_5452_(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                BlockPos.m_274561_(fx, 0, fz));

        // 60 blocks above the surface, which is 24 ticks of fall at FALL_SPEED.
        double startY = groundPos.m_123342_() + 60;

        activeFragments.add(new StarFragment(fx, startY, fz, groundPos.m_123342_()));
    }

    // ── Time helpers ──────────────────────────────────────────────────────────

    /**
     * Lock the level to permanent midnight and disable the day/night
     * cycle so it stays dark for the entire fight.
     */
    private static void lockNight(ServerLevel sl) {
        // Hard-set midnight
        sl.m_8615_(MIDNIGHT);
        // Freeze the cycle so time doesn't creep forward
        sl.m_46469_()
          .m_46170_(GameRules.f_46140_)
          .m_46246_(false, sl.m_7654_());
    }

    /**
     * Restore the world to normal daylight and re-enable the cycle.
     * Called once the boss is confirmed gone.
     */
    public static void restoreDaylight(ServerLevel sl) {
        // The daylight rule is always turned back on, whatever it was before the fight, and time
        // is set to 6000.
        sl.m_46469_()
          .m_46170_(GameRules.f_46140_)
          .m_46246_(true, sl.m_7654_());
        // Snap to midday
        sl.m_8615_(6_000L);
        // Clear saved-data active flag so a server restart won't re-lock time
        SupernovaSavedData.get(sl).setActive(false, null);
        SupernovaSavedData.get(sl).m_77762_();
    }

    // ── Broadcast helper ──────────────────────────────────────────────────────

    private static void broadcast(ServerLevel sl, String text) {
        // Only players in the given level receive these lines. VoidRelocationGoal's broadcast
        // reaches the whole server.
        Component msg = Component.m_237113_(text)
                .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD, ChatFormatting.ITALIC);
        for (ServerPlayer p : sl.m_6907_()) {
            p.m_213846_(msg);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Inner: StarFragment — a single falling meteor drawn with particles
    // ─────────────────────────────────────────────────────────────────────────

    private static class StarFragment {
        double x, y, z;
        final double groundY;
        /**
         * Once true, tick does nothing and the owning list removes the fragment.
         */
        boolean done = false;
        int age = 0;

        StarFragment(double x, double y, double z, double groundY) {
            this.x = x; this.y = y; this.z = z; this.groundY = groundY;
        }

        void tick(ServerLevel sl, WitherzillaEntity boss) {
            if (done) return;
            age++;

            // Moves before drawing and before the impact test, so particles show the new position.
            y -= FALL_SPEED;

            // Trail particles
            sl.m_8767_(ParticleTypes.f_123744_,
                    x, y, z, 12, 0.25, 0.25, 0.25, 0.12);
            sl.m_8767_(ParticleTypes.f_123810_,
                    x, y + 1, z, 6, 0.08, 0.08, 0.08, 0.04);
            sl.m_8767_(ParticleTypes.f_123755_,
                    x, y + 2.5, z, 4, 0.3, 0.8, 0.3, 0.01);
            sl.m_8767_(ParticleTypes.f_123756_,
                    x, y + 0.5, z, 4, 0.5, 0.5, 0.5, 0.0);

            if (y <= groundY + IMPACT_THRESHOLD) {
                impact(sl, boss);
                done = true;
            } else if (age > 300) {
                done = true;
            }
        }

        void impact(ServerLevel sl, WitherzillaEntity boss) {
            // Ground detonation
            sl.m_8767_(ParticleTypes.f_123812_,
                    x, groundY + 1, z, 3, 1.5, 0.3, 1.5, 0.1);
            sl.m_8767_(ParticleTypes.f_123815_,
                    x, groundY + 1, z, 60, 3.0, 1.0, 3.0, 0.30);
            sl.m_8767_(ParticleTypes.f_123756_,
                    x, groundY + 1, z, 30, 2.0, 1.0, 2.0, 0.15);

            // The explosion has no source entity and breaks blocks like TNT, so terrain around the
            // target is cratered.
            sl.m_254849_(null, x, groundY, z, 6.0f,
                    Level.ExplosionInteraction.TNT);

            // Burst damage to entities within 8 blocks of impact
            BlockPos impactPos = BlockPos.m_274561_(x, groundY, z);
            // This is a cube, not a sphere. One block expanded by 8 on every side gives a 17 × 17
            // × 17 box, so corners reach about 14 blocks from centre.
            sl.m_45976_(
                    LivingEntity.class,
                    new AABB(impactPos).m_82400_(8.0)
            ).stream()
             .filter(e -> e != boss)
             .forEach(e -> e.m_6469_(
                sl.m_269111_().m_269425_(),
                FRAGMENT_DAMAGE));
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // SavedData — persists "night active" state across server restarts
    //
    // Stored in the overworld's data storage under "fenvilia_supernova".
    //
    // Also tracks the boss UUID so the safety net can detect whether the
    // fight is still running and restore daylight otherwise.
    // ─────────────────────────────────────────────────────────────────────────

    public static class SupernovaSavedData extends SavedData {

        /**
         * One shared record: get() always reads from the server's main-level storage, whichever
         * level is passed in.
         */
        private static final String DATA_NAME      = "fenvilia_supernova";
        private static final String KEY_ACTIVE     = "NightActive";
        private static final String KEY_BOSS_UUID  = "BossUUID";

        private boolean nightActive = false;
        /**
         * An empty string means no boss is recorded, and the safety net treats that as gone.
         */
        private String  bossUUID    = "";

        // ── Factory ───────────────────────────────────────────────────────────

        public static SupernovaSavedData get(ServerLevel sl) {
            return sl.m_7654_().m_129783_().m_8895_()
                     .m_164861_(
                         SupernovaSavedData::load,
                         SupernovaSavedData::new,
                         DATA_NAME);
        }

        // ── NBT round-trip ────────────────────────────────────────────────────

        public static SupernovaSavedData load(CompoundTag tag) {
            SupernovaSavedData d = new SupernovaSavedData();
            // Absent keys read back as false and "", so an old or empty tag loads as inactive.
            d.nightActive = tag.m_128471_(KEY_ACTIVE);
            d.bossUUID    = tag.m_128461_(KEY_BOSS_UUID);
            return d;
        }

        @Override
        public CompoundTag m_7176_(CompoundTag tag) {
            tag.m_128379_(KEY_ACTIVE,      nightActive);
            tag.m_128359_(KEY_BOSS_UUID,    bossUUID);
            return tag;
        }

        // ── Accessors ─────────────────────────────────────────────────────────

        /** Flips the night-active flag and records the boss UUID (null clears it). */
        public void setActive(boolean active, String uuid) {
            this.nightActive = active;
            // Null becomes "" so the string key is always written.
            this.bossUUID    = uuid != null ? uuid : "";
        }

        public boolean isNightActive() { return nightActive; }

        // ── Safety-net: ticked from the server-world tick ─────────────────────

        /**
         * Enforces the time-lock even if the goal missed a tick.
         *
         * If the boss UUID is still alive in any loaded level, midnight is
         * maintained. Once the boss is confirmed gone, daylight is restored.
         */
        // Counter: throttle boss-alive scan to once per 5 s (100 ticks) so it
        // doesn't run every single tick across all loaded levels.
        private int checkTimer = 0;
        /**
         * checkTimer is not saved, so after a restart the first boss scan comes 100 ticks after
         * the safety net first runs.
         */
        private static final int CHECK_INTERVAL = 100;

        public static void tickSafetyNet(ServerLevel overworld) {
            SupernovaSavedData data = get(overworld);
            // Returns at once when inactive, so the hold and scan below cost nothing outside a
            // fight.
            if (!data.nightActive) return;

            // Hold midnight in case the ruleset drifted (cheap — every tick)
            overworld.m_8615_(MIDNIGHT);

            // Throttle the boss-alive scan across all levels
            data.checkTimer++;
            // Midnight is still held every tick; only the entity scan waits for CHECK_INTERVAL.
            if (data.checkTimer < CHECK_INTERVAL) return;
            data.checkTimer = 0;

            // Check whether the boss is still loaded in any dimension
            boolean bossAlive = false;
            // The label lets the match exit both the loop and the if block at once.
            search:
            if (!data.bossUUID.isEmpty()) {
                try {
                    UUID uuid = UUID.fromString(data.bossUUID);
                    // Looks only at loaded levels. A boss in an unloaded chunk or level counts as
                    // gone and daylight comes back.
                    for (ServerLevel level : overworld.m_7654_().m_129785_()) {
                        Entity e = level.m_8791_(uuid);
                        // The UUID must belong to a live WitherzillaEntity. A dead one still in
                        // the level does not count.
                        if (e instanceof WitherzillaEntity wz && wz.m_6084_()) {
                            bossAlive = true;
                            break search;
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                    // Malformed UUID — treat as gone
                }
            }

            // restoreDaylight also clears nightActive, so this runs once and later ticks return
            // early.
            if (!bossAlive) {
                // Boss is confirmed dead / despawned — restore the world
                restoreDaylight(overworld);
            }
        }
    }
}
