/*
 * Spawns client-side particle effects around a player holding a KillstreakerItem, choosing a
 * visual tier from the kill count stored in the held stack's tag. On each client tick,
 * onClientTick reads that count and tracks it in lastKillCount so that
 * KillstreakerOverlayHandler's phase 3 flash fires when the count first reaches 10. It then falls
 * through range checks in ascending order (1-3, 4-9, 10-24, up to 1000 and above) and calls the
 * private spawn helpers for the first matching range. Most helpers place dust on rings, arcs or
 * spirals around the player, using the shared RANDOM for jitter and System.currentTimeMillis() so
 * that radii pulse and rings turn. Body effects are skipped in first-person view, though some
 * ranges still emit trails there. The 50-74 range waits on KillstreakerOverlayHandler's FOV
 * offset, and the 250-999 range waits on Phase8ServerHandler's explosion flag.
 */
package com.fenvilia.client;

import com.fenvilia.Phase8ServerHandler;

import java.util.Random;

import net.mcreator.fenvilia.item.KillstreakerItem;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Subscribes this class's static methods to events for the fenvilia mod, on the client side only,
 * so the handler runs without an instance.
 */
@Mod.EventBusSubscriber(modid = "fenvilia", value = Dist.CLIENT)
public class KillstreakerParticleHandler {

    /**
     * One generator shared by every helper for position jitter, size choices and spawn chances.
     */
    private static final Random RANDOM = new Random();
    /**
     * Holds the kill count seen on the previous END tick while the item was held. It is reset to 0
     * whenever the main hand holds something else, which lets the phase 3 flash fire again later.
     */
    private static int lastKillCount = 0;

    /**
     * Small (scale 0.6) red dust used by spawnEyeGlow in every range from 10 kills up. Like the
     * other constants, it is reused on each tick rather than built per call.
     */
    private static final DustParticleOptions EYE_GLOW_DUST =
            new DustParticleOptions(new Vector3f(1.0f, 0.05f, 0.05f), 0.6f);

    // Phase 4 (25-49): Blue/white
    private static final DustParticleOptions BLUE_DUST =
            new DustParticleOptions(new Vector3f(0.1f, 0.4f, 1.0f), 1.5f);
    /**
     * Same blue as BLUE_DUST at scale 2.5. spawnBlueAura picks it for about 30% of its points, and
     * spawnBlueCrisscross uses it for the outer part of each arm.
     */
    private static final DustParticleOptions BLUE_DUST_LARGE =
            new DustParticleOptions(new Vector3f(0.1f, 0.4f, 1.0f), 2.5f);
    /**
     * Used only by spawnWhiteOutline in the 25-49 range.
     */
    private static final DustParticleOptions WHITE_DUST =
            new DustParticleOptions(new Vector3f(1.0f, 1.0f, 1.0f), 1.2f);
    /**
     * Shared by the lightning columns, the 50-74 glow pulse and the 250-999 outline.
     */
    private static final DustParticleOptions WHITE_DUST_LARGE =
            new DustParticleOptions(new Vector3f(1.0f, 1.0f, 1.0f), 2.0f);

    // Phase 6 (75-99): Purple/red/pink
    private static final DustParticleOptions PURPLE_DUST =
            new DustParticleOptions(new Vector3f(0.5f, 0.0f, 0.8f), 1.4f);
    /**
     * Same colour as EYE_GLOW_DUST at a much larger scale, used for the 75-99 body ring.
     */
    private static final DustParticleOptions BRIGHT_RED_DUST =
            new DustParticleOptions(new Vector3f(1.0f, 0.05f, 0.05f), 1.6f);
    private static final DustParticleOptions PINK_DUST =
            new DustParticleOptions(new Vector3f(1.0f, 0.4f, 0.8f), 1.2f);

    // Phase 7 (100-249): Gold/black
    private static final DustParticleOptions GOLD_DUST =
            new DustParticleOptions(new Vector3f(1.0f, 0.8f, 0.0f), 1.5f);
    /**
     * The 100-249 aura uses it for half of its even slots, and both golden rings use it for every
     * point.
     */
    private static final DustParticleOptions GOLD_DUST_LARGE =
            new DustParticleOptions(new Vector3f(1.0f, 0.8f, 0.0f), 2.2f);
    /**
     * Fills the odd slots of the 100-249 aura, on the inner ring.
     */
    private static final DustParticleOptions BLACK_DUST =
            new DustParticleOptions(new Vector3f(0.05f, 0.05f, 0.05f), 1.4f);
    /**
     * Used only by spawnYellowOutline.
     */
    private static final DustParticleOptions BRIGHT_YELLOW_DUST =
            new DustParticleOptions(new Vector3f(1.0f, 0.95f, 0.1f), 1.6f);

    // Phase 8 (250-999): Black
    private static final DustParticleOptions PITCH_BLACK_DUST =
            new DustParticleOptions(new Vector3f(0.02f, 0.02f, 0.02f), 1.8f);
    /**
     * spawnPitchBlackAura picks this larger size for about 60% of its points.
     */
    private static final DustParticleOptions PITCH_BLACK_DUST_LARGE =
            new DustParticleOptions(new Vector3f(0.02f, 0.02f, 0.02f), 2.5f);

    /**
     * Runs the whole effect pipeline once per client tick: it reads the kill count, updates the
     * flash edge detector, then spawns particles for one kill range. Each range branch returns, so
     * only the first matching range runs.
     */
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires at both START and END of a tick; keeping only END gives one batch
        // of particles per tick instead of two.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // Stops when mc.f_91073_ or mc.f_91074_ is null or mc.f_91080_ is set. This early exit
        // leaves lastKillCount unchanged, unlike the item check below.
        if (mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91080_ != null) return;

        Player player = mc.f_91074_;
        ItemStack mainhand = player.m_21205_();
        if (!(mainhand.m_41720_() instanceof KillstreakerItem)) {
            // Clearing the memory here means that switching away and back to a stack already at 15
            // kills counts as a fresh crossing: lastKillCount is 0 and 15 >= 10, so the flash
            // fires again.
            lastKillCount = 0;
            return;
        }

        CompoundTag tag = mainhand.m_41784_();
        // The stored value is truncated to int, so a stored 12.9 counts as 12.
        int kills = (int) tag.m_128459_("KillstreakerBonus");

        // Phase 3 flash trigger
        if (kills >= 10 && lastKillCount < 10) {
            // Edge trigger that fires only on the tick the count moves from below 10 to 10 or
            // more. For example, 9 followed by 10 fires once, while 10 followed by 11 does not
            // because lastKillCount is already 10.
            KillstreakerOverlayHandler.triggerPhase3Flash();
        }
        // Updated before the zero check, so a count that drops to 0 still re-arms the flash.
        lastKillCount = kills;

        if (kills <= 0) return;

        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        // firstPerson gates the body effects in every range; only the trail calls in some ranges
        // sit outside that gate.
        boolean firstPerson = mc.f_91066_.m_92176_().m_90612_();

        // ── Phase 1-2: 1-9 kills ─────────────────────────────────
        if (kills <= 3) {
            // For 1-3 kills, body flames step up per kill (2, 5 and then 6 particles), and the
            // trail appears only at 3. Nothing spawns in first person.
            if (!firstPerson) {
                if (kills == 1)       spawnBodyFlames(mc, player, x, y, z, 2, 0.03);
                else if (kills == 2)  spawnBodyFlames(mc, player, x, y, z, 5, 0.05);
                else {
                    spawnBodyFlames(mc, player, x, y, z, 6, 0.06);
                    spawnTrailEffect(mc, player, x, y, z);
                }
            }
            return;
        }

        // For 4-9 kills, the helpers get the live count, so the smoke ring and red overlay grow
        // with each kill. The red aura starts at 5; at 4 its size formula would give 1.0 + (4 - 5)
        // * 0.25 = 0.75.
        if (kills <= 9) {
            if (!firstPerson) {
                spawnBodyFlames(mc, player, x, y, z, 6, 0.06);
                spawnSmokeOutline(mc, x, y, z, kills);
                spawnRedOverlay(mc, x, y, z, kills);
                if (kills >= 5) spawnRedAura(mc, x, y, z, kills);
                spawnTrailEffect(mc, player, x, y, z);
            }
            return;
        }

        // ── Phase 3: 10-24 kills ─────────────────────────────────
        if (kills <= 24) {
            if (!firstPerson) {
                spawnBodyFlames(mc, player, x, y, z, 8, 0.08);
                // The ring helpers are pinned at 9 here, so they keep their 9-kill shape (red
                // overlay of 12 points, size 1.8, radius 0.75). The vortex is the part that scales
                // with the live count.
                spawnSmokeOutline(mc, x, y, z, 9);
                spawnRedOverlay(mc, x, y, z, 9);
                spawnRedAura(mc, x, y, z, 9);
                spawnRedVortex(mc, x, y, z, kills);
                spawnEyeGlow(mc, player, x, y, z);
                spawnTrailEffect(mc, player, x, y, z);
            }
            return;
        }

        // ── Phase 4: 25-49 kills — blue/white ────────────────────
        if (kills <= 49) {
            // progress runs from 0.0 at 25 kills to 1.0 at 49; for example, 37 kills gives 12 / 24
            // = 0.5. All four blue and white helpers scale from it.
            float progress = (kills - 25) / 24f;
            if (!firstPerson) {
                spawnBodyFlames(mc, player, x, y, z, 10, 0.10);
                spawnWhiteOutline(mc, x, y, z, kills);
                spawnBlueAura(mc, x, y, z, progress);
                spawnLightningParticles(mc, x, y, z, progress);
                spawnBlueCrisscross(mc, x, y, z, progress);
                spawnEyeGlow(mc, player, x, y, z);
                spawnTrailEffect(mc, player, x, y, z);
            }
            return;
        }

        // ── Phase 5: 50-74 kills ─────────────────────────────────
        if (kills <= 74) {
            if (!firstPerson) {
                spawnBodyFlames(mc, player, x, y, z, 12, 0.12);
                spawnEyeGlow(mc, player, x, y, z);

                // Only spawn aura AFTER intro animation completes
                boolean introOver = KillstreakerOverlayHandler.getPhase5FovOffset() < 5.0f;
                // The aura, overlay and glow pulse wait until the overlay handler's FOV offset
                // falls below 5.0, while body flames and eye glow appear at once.
                if (introOver) {
                    spawnRedAura(mc, x, y, z, 9);
                    spawnRedOverlay(mc, x, y, z, 9);
                    spawnGlowPulse(mc, x, y, z);
                }
            }
            // Trail always spawns regardless of intro
            spawnTrailEffect(mc, player, x, y, z);
            return;
        }

        // ── Phase 6: 75-99 kills ─────────────────────────────────
        if (kills <= 99) {
            // 75-99 kills: helper counts and sizes are fixed; the only scaling is the pink aura
            // threshold at 80.
            if (!firstPerson) {
                spawnBodyFlames(mc, player, x, y, z, 10, 0.09);
                spawnBrightRedOutline(mc, x, y, z);
                spawnPurpleOverlay(mc, x, y, z);
                spawnPurpleAura(mc, x, y, z);
                spawnEyeGlow(mc, player, x, y, z);
                if (kills >= 80) spawnPinkFlameAura(mc, x, y, z);
            }
            // As in the 50-74 range, the trail sits outside the firstPerson gate; this variant
            // spawns only while the player moves.
            spawnFireTrailClient(mc, player, x, y, z);
            return;
        }

        // ── Phase 7: 100-249 kills ───────────────────────────────
        if (kills <= 249) {
            // 100-249 kills: the aura and rings scale with kills through their own progress
            // values, while the outline and flames stay fixed.
            if (!firstPerson) {
                spawnBodyFlames(mc, player, x, y, z, 12, 0.10);
                spawnYellowOutline(mc, x, y, z);
                spawnYellowBlackAura(mc, x, y, z, kills);
                spawnGoldenRings(mc, x, y, z, kills);
                spawnEyeGlow(mc, player, x, y, z);
            }
            spawnFireTrailClient(mc, player, x, y, z);
            return;
        }

        // ── Phase 8: 250-999 kills ───────────────────────────────
        if (kills <= 999) {
            // 250-999 kills: there are no body flames or trail in this range, and drips and a
            // white outline take their place.
            if (!firstPerson) {
                spawnBlackDripBody(mc, x, y, z);
                spawnWhiteOutlineP8(mc, x, y, z);

                // Only spawn black aura once the explosion has fired for this player
                boolean explosionDone = Phase8ServerHandler
                        .isExplosionFired(player.m_20148_());

                // The aura and glitch are gated per player by Phase8ServerHandler's explosion
                // flag, keyed by player.m_20148_(). Drips, outline and eye glow show from 250
                // kills either way.
                if (explosionDone) {
                    spawnPitchBlackAura(mc, x, y, z, kills);
                    spawnGlitchEffect(mc, x, y, z);
                }
                spawnEyeGlow(mc, player, x, y, z);
            }
            return;
        }

        // ── Phase 9: 1000+ kills ─────────────────────────────────
        if (kills >= 1000) {
            // Reached only for counts above 999, since every lower value has already returned.
            if (!firstPerson) {
                spawnLightGoldenAura(mc, x, y, z);
                spawnAngelicWings(mc, player, x, y, z);
                spawnSigilsUnderFeet(mc, x, y, z);
                spawnEyeGlow(mc, player, x, y, z);
            }
            spawnFireTrailClient(mc, player, x, y, z);
        }
    }

    // ═════════════════════════════════════════════════════════
    // BASE BODY FLAMES
    // ═════════════════════════════════════════════════════════
    private static void spawnBodyFlames(Minecraft mc, Player player,
            double x, double y, double z, int count, double speed) {
        // Each particle starts in a 0.6-wide box around the body, up to 1.8 high. It drifts
        // sideways by up to half of speed either way and rises by half of speed. For example,
        // speed 0.06 gives sideways drift within ±0.03 and an upward value of 0.03.
        for (int i = 0; i < count; i++) {
            double ox = (RANDOM.nextDouble() - 0.5) * 0.6;
            double oy = RANDOM.nextDouble() * 1.8;
            double oz = (RANDOM.nextDouble() - 0.5) * 0.6;
            mc.f_91073_.m_7106_(ParticleTypes.f_123744_,
                    x + ox, y + oy, z + oz,
                    (RANDOM.nextDouble() - 0.5) * speed,
                    speed * 0.5,
                    (RANDOM.nextDouble() - 0.5) * speed);
        }
    }

    // ═════════════════════════════════════════════════════════
    // TRAIL EFFECT
    // ═════════════════════════════════════════════════════════
    private static void spawnTrailEffect(Minecraft mc, Player player,
            double x, double y, double z) {
        // The player counts as moving when player.m_20184_().m_165925_() exceeds 0.001. Moving
        // places 4 particles behind the player; standing still places 3 around the feet.
        boolean isMoving = player.m_20184_().m_165925_() > 0.001;
        if (isMoving) {
            double moveX = player.m_20184_().f_82479_;
            double moveZ = player.m_20184_().f_82481_;
            double len = Math.sqrt(moveX * moveX + moveZ * moveZ);
            // Normalising the horizontal motion to unit length keeps the 0.3-0.7 offset behind the
            // player independent of speed. The len > 0 check avoids a division by zero.
            if (len > 0) { moveX /= len; moveZ /= len; }
            for (int i = 0; i < 4; i++) {
                mc.f_91073_.m_7106_(ParticleTypes.f_123745_,
                        x - (moveX * (0.3 + RANDOM.nextDouble() * 0.4)),
                        y + RANDOM.nextDouble() * 0.3,
                        z - (moveZ * (0.3 + RANDOM.nextDouble() * 0.4)),
                        (RANDOM.nextDouble() - 0.5) * 0.02,
                        0.04 + RANDOM.nextDouble() * 0.02,
                        (RANDOM.nextDouble() - 0.5) * 0.02);
            }
        } else {
            for (int i = 0; i < 3; i++) {
                mc.f_91073_.m_7106_(ParticleTypes.f_123745_,
                        x + (RANDOM.nextDouble() - 0.5) * 0.4,
                        y + 0.1 + RANDOM.nextDouble() * 0.3,
                        z + (RANDOM.nextDouble() - 0.5) * 0.4,
                        (RANDOM.nextDouble() - 0.5) * 0.01,
                        0.06 + RANDOM.nextDouble() * 0.03,
                        (RANDOM.nextDouble() - 0.5) * 0.01);
            }
        }
    }

    // ═════════════════════════════════════════════════════════
    // PHASE 2-3 HELPERS
    // ═════════════════════════════════════════════════════════
    private static void spawnSmokeOutline(Minecraft mc, double x, double y, double z, int kills) {
        // Places points evenly on a 0.35-radius ring, each with up to 0.2 rad of jitter. For
        // example, 9 kills gives 13 points about 27.7 degrees apart.
        int count = 4 + kills;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i + RANDOM.nextDouble() * 0.2;
            mc.f_91073_.m_7106_(ParticleTypes.f_123762_,
                    x + Math.cos(angle) * 0.35,
                    y + RANDOM.nextDouble() * 1.9,
                    z + Math.sin(angle) * 0.35,
                    0, 0.005, 0);
        }
    }

    /**
     * Red ring whose count, size and radius rise linearly from 4 kills. At 4 it has 2 points of
     * size 0.8 at radius 0.5; at 9 it has 12 points of size 1.8 at radius 0.75. Each point's
     * radius is jittered to 80-120%.
     */
    private static void spawnRedOverlay(Minecraft mc, double x, double y, double z, int kills) {
        int count = (kills - 3) * 2;
        float size = 0.8f + (kills - 4) * 0.2f;
        DustParticleOptions dust = new DustParticleOptions(
                new Vector3f(1.0f, 0.0f, 0.0f), size);
        double radius = 0.5 + (kills - 4) * 0.05;
        for (int i = 0; i < count; i++) {
            // Adding currentTimeMillis * 0.001 turns the whole ring by one radian per second, so
            // successive ticks place points at shifting angles.
            double angle = (2 * Math.PI / count) * i + System.currentTimeMillis() * 0.001;
            mc.f_91073_.m_7106_(dust,
                    x + Math.cos(angle) * radius * (0.8 + RANDOM.nextDouble() * 0.4),
                    y + RANDOM.nextDouble() * 2.0,
                    z + Math.sin(angle) * radius * (0.8 + RANDOM.nextDouble() * 0.4),
                    0, 0, 0);
        }
    }

    /**
     * Ground ring that spreads outward from the feet. At 9 kills it has 10 points of size 2.0
     * pushed outward at 0.015 + 4 * 0.005 = 0.035.
     */
    private static void spawnRedAura(Minecraft mc, double x, double y, double z, int kills) {
        int count = kills + 1;
        float size = 1.0f + (kills - 5) * 0.25f;
        DustParticleOptions dust = new DustParticleOptions(
                new Vector3f(0.9f, 0.05f, 0.05f), size);
        // The millisecond remainder makes the radius climb from 0.2 to 1.4 and snap back every
        // 1000 ms, giving a repeating wave.
        double pulseRadius = 0.2 + ((System.currentTimeMillis() % 1000) / 1000.0) * 1.2;
        double speed = 0.015 + (kills - 5) * 0.005;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i;
            mc.f_91073_.m_7106_(dust,
                    x + Math.cos(angle) * pulseRadius,
                    y + 0.05,
                    z + Math.sin(angle) * pulseRadius,
                    Math.cos(angle) * speed, 0.01, Math.sin(angle) * speed);
        }
    }

    /**
     * Three spiral arms 120 degrees apart, rotating with time. progress is 0 at 10 kills and 1 at
     * 24, and it lifts points per arm from 4 to 8, reach from 1.2 to 2.0 and spin from 1.5 to 3.5
     * rad/s. For example, 17 kills gives progress 0.5, 6 points per arm and a reach of 1.6.
     */
    private static void spawnRedVortex(Minecraft mc, double x, double y, double z, int kills) {
        float progress = (kills - 10) / 14f;
        int arms = 3;
        int particlesPerArm = 4 + (int)(progress * 4);
        double maxRadius = 1.2 + progress * 0.8;
        double rotationSpeed = 1.5 + progress * 2.0;
        double timeAngle = (System.currentTimeMillis() * 0.001) * rotationSpeed;
        DustParticleOptions vortexDust = new DustParticleOptions(
                new Vector3f(0.85f, 0.0f, 0.0f), 1.2f + progress * 0.8f);
        for (int arm = 0; arm < arms; arm++) {
            double armOffset = (2 * Math.PI / arms) * arm;
            for (int p = 0; p < particlesPerArm; p++) {
                double t = (double) p / particlesPerArm;
                double radius = t * maxRadius;
                // The t * 2.5π term winds each arm through 1.25 turns from centre to tip, which
                // forms the spiral. The motion values below follow the tangent of that angle,
                // scaled by rotationSpeed.
                double angle = timeAngle + armOffset + t * (Math.PI * 2.5);
                mc.f_91073_.m_7106_(vortexDust,
                        x + Math.cos(angle) * radius,
                        y + t * 0.15 + RANDOM.nextDouble() * 0.05,
                        z + Math.sin(angle) * radius,
                        -Math.sin(angle) * 0.02 * rotationSpeed,
                        0.005,
                        Math.cos(angle) * 0.02 * rotationSpeed);
            }
        }
    }

    /**
     * Places 2 or 3 small red dust points near one eye: from the body position, it rises by
     * player.m_20192_() minus 0.05, then moves 0.15 along the vector built from look and 0.2 along
     * look. Each point is jittered by up to ±0.02.
     */
    private static void spawnEyeGlow(Minecraft mc, Player player,
            double x, double y, double z) {
        Vec3 look = player.m_20154_();
        Vec3 right = new Vec3(look.f_82481_, 0, -look.f_82479_).m_82541_();
        double eyeY = y + player.m_20192_() - 0.05;
        double eyeX = x + right.f_82479_ * 0.15 + look.f_82479_ * 0.2;
        double eyeZ = z + right.f_82481_ * 0.15 + look.f_82481_ * 0.2;
        int count = 2 + RANDOM.nextInt(2);
        for (int i = 0; i < count; i++) {
            mc.f_91073_.m_7106_(EYE_GLOW_DUST,
                    eyeX + (RANDOM.nextDouble() - 0.5) * 0.04,
                    eyeY + (RANDOM.nextDouble() - 0.5) * 0.04,
                    eyeZ + (RANDOM.nextDouble() - 0.5) * 0.04,
                    0, 0.002, 0);
        }
    }

    // ═════════════════════════════════════════════════════════
    // PHASE 4 — 25-49 kills — blue/white
    // ═════════════════════════════════════════════════════════

    private static void spawnWhiteOutline(Minecraft mc, double x, double y, double z, int kills) {
        // Count grows by one for every 3 kills through integer division: 25 kills gives 16 points
        // and 49 gives 24. The radius of 0.38 is slightly wider than the 0.35 smoke ring.
        int count = 16 + (kills - 25) / 3;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i + RANDOM.nextDouble() * 0.15;
            mc.f_91073_.m_7106_(WHITE_DUST,
                    x + Math.cos(angle) * 0.38,
                    y + RANDOM.nextDouble() * 2.0,
                    z + Math.sin(angle) * 0.38,
                    0, 0.008, 0);
        }
    }

    /**
     * Expanding ground ring for 25-49 kills. It has 16 points at progress 0 up to 32 at progress
     * 1, its radius sweeps 0.3 to 1.9 every 1200 ms, and its outward speed runs from 0.02 to 0.04.
     */
    private static void spawnBlueAura(Minecraft mc, double x, double y, double z, float progress) {
        int count = 16 + (int)(progress * 16);
        double pulseRadius = 0.3 + ((System.currentTimeMillis() % 1200) / 1200.0) * 1.6;
        double speed = 0.02 + progress * 0.02;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i;
            DustParticleOptions dust = RANDOM.nextFloat() > 0.7f ? BLUE_DUST_LARGE : BLUE_DUST;
            mc.f_91073_.m_7106_(dust,
                    x + Math.cos(angle) * pulseRadius,
                    y + 0.05 + RANDOM.nextDouble() * 0.1,
                    z + Math.sin(angle) * pulseRadius,
                    Math.cos(angle) * speed, 0.012, Math.sin(angle) * speed);
        }
    }

    private static void spawnLightningParticles(Minecraft mc,
            double x, double y, double z, float progress) {
        // Random gate that spawns on about 35% of calls at progress 0, rising to 65% at progress
        // 1.
        if (RANDOM.nextFloat() > 0.35f + progress * 0.3f) return;
        // Truncation steps the bolt count: 1 below progress 0.5, 2 from 0.5 (37 kills), and 3 only
        // at 1.0 (49 kills).
        int bolts = 1 + (int)(progress * 2);
        for (int b = 0; b < bolts; b++) {
            double boltX = x + (RANDOM.nextDouble() - 0.5) * 1.8;
            double boltZ = z + (RANDOM.nextDouble() - 0.5) * 1.8;
            double boltHeight = 0.5 + progress * 1.5;
            // Each bolt is a column of 4 to 8 large white points climbing 0.5 to 2.0 above the
            // feet, placed within ±0.9 of the player on each horizontal axis.
            int segments = 4 + (int)(progress * 4);
            for (int s = 0; s < segments; s++) {
                double segY = y + (s / (double) segments) * boltHeight;
                mc.f_91073_.m_7106_(WHITE_DUST_LARGE,
                        boltX + (RANDOM.nextDouble() - 0.5) * 0.12,
                        segY,
                        boltZ + (RANDOM.nextDouble() - 0.5) * 0.12,
                        (RANDOM.nextDouble() - 0.5) * 0.01,
                        0.03 + RANDOM.nextDouble() * 0.02,
                        (RANDOM.nextDouble() - 0.5) * 0.01);
            }
        }
    }

    private static void spawnBlueCrisscross(Minecraft mc,
            double x, double y, double z, float progress) {
        // Four arms 90 degrees apart spin at 6 to 10 rad/s. Arm length grows from 1.0 to 1.6 and
        // points per arm from 6 to 10; points past 60% of the length use the larger dust, and the
        // first point of each arm sits on the player.
        double rotSpeed = 6.0 + progress * 4.0;
        double timeAngle = (System.currentTimeMillis() * 0.001) * rotSpeed;
        double armLength = 1.0 + progress * 0.6;
        int particlesPerArm = 6 + (int)(progress * 4);
        for (int arm = 0; arm < 4; arm++) {
            double armAngle = timeAngle + (Math.PI / 2) * arm;
            for (int p = 0; p < particlesPerArm; p++) {
                double t = (double) p / particlesPerArm;
                DustParticleOptions dust = t > 0.6f ? BLUE_DUST_LARGE : BLUE_DUST;
                mc.f_91073_.m_7106_(dust,
                        x + Math.cos(armAngle) * t * armLength,
                        y + 0.05 + t * 0.08,
                        z + Math.sin(armAngle) * t * armLength,
                        -Math.sin(armAngle) * 0.03 * rotSpeed * 0.1, 0.003,
                        Math.cos(armAngle) * 0.03 * rotSpeed * 0.1);
            }
        }
    }

    /**
     * Fixed 20-point ring of large white dust for the 50-74 range. Its radius sweeps 0.4 to 1.4
     * every 800 ms, with outward drift of 0.025.
     */
    private static void spawnGlowPulse(Minecraft mc, double x, double y, double z) {
        double pulseRadius = 0.4 + ((System.currentTimeMillis() % 800) / 800.0) * 1.0;
        for (int i = 0; i < 20; i++) {
            double angle = (2 * Math.PI / 20) * i;
            mc.f_91073_.m_7106_(WHITE_DUST_LARGE,
                    x + Math.cos(angle) * pulseRadius,
                    y + 0.08 + RANDOM.nextDouble() * 0.15,
                    z + Math.sin(angle) * pulseRadius,
                    Math.cos(angle) * 0.025, 0.015, Math.sin(angle) * 0.025);
        }
    }

    // ═════════════════════════════════════════════════════════
    // PHASE 6 — 75-99 kills — purple
    // ═════════════════════════════════════════════════════════

    private static void spawnBrightRedOutline(Minecraft mc, double x, double y, double z) {
        // Fixed 18-point bright red body ring at radius 0.36, in the same pattern as the white
        // outline but without kill scaling.
        int count = 18;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i + RANDOM.nextDouble() * 0.15;
            mc.f_91073_.m_7106_(BRIGHT_RED_DUST,
                    x + Math.cos(angle) * 0.36,
                    y + RANDOM.nextDouble() * 2.0,
                    z + Math.sin(angle) * 0.36,
                    0, 0.007, 0);
        }
    }

    /**
     * 14 purple points at radius 0.55 with 80-120% jitter, turning 0.8 rad per second through the
     * time term.
     */
    private static void spawnPurpleOverlay(Minecraft mc, double x, double y, double z) {
        int count = 14;
        double radius = 0.55;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i + System.currentTimeMillis() * 0.0008;
            mc.f_91073_.m_7106_(PURPLE_DUST,
                    x + Math.cos(angle) * radius * (0.8 + RANDOM.nextDouble() * 0.4),
                    y + RANDOM.nextDouble() * 2.0,
                    z + Math.sin(angle) * radius * (0.8 + RANDOM.nextDouble() * 0.4),
                    0, 0, 0);
        }
    }

    /**
     * Same expanding timing as spawnRedAura (0.2 to 1.4 every 1000 ms), but fixed at 16 purple
     * points with a slower outward speed of 0.012.
     */
    private static void spawnPurpleAura(Minecraft mc, double x, double y, double z) {
        int count = 16;
        double pulseRadius = 0.2 + ((System.currentTimeMillis() % 1000) / 1000.0) * 1.2;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i;
            mc.f_91073_.m_7106_(PURPLE_DUST,
                    x + Math.cos(angle) * pulseRadius, y + 0.05,
                    z + Math.sin(angle) * pulseRadius,
                    Math.cos(angle) * 0.012, 0.010, Math.sin(angle) * 0.012);
        }
    }

    /**
     * 12 pink points on a ring pulsing 0.3 to 1.3 every 900 ms. Each point has a 40% chance of
     * also spawning an f_123744_ particle beside it, about 4.8 extra per call on average.
     */
    private static void spawnPinkFlameAura(Minecraft mc, double x, double y, double z) {
        double pulseRadius = 0.3 + ((System.currentTimeMillis() % 900) / 900.0) * 1.0;
        int count = 12;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i;
            double ox = Math.cos(angle) * pulseRadius;
            double oz = Math.sin(angle) * pulseRadius;
            mc.f_91073_.m_7106_(PINK_DUST,
                    x + ox, y + 0.06 + RANDOM.nextDouble() * 0.2, z + oz,
                    Math.cos(angle) * 0.01, 0.02 + RANDOM.nextDouble() * 0.02, Math.sin(angle) * 0.01);
            if (RANDOM.nextFloat() < 0.4f) {
                mc.f_91073_.m_7106_(ParticleTypes.f_123744_,
                        x + ox + (RANDOM.nextDouble() - 0.5) * 0.15,
                        y + RANDOM.nextDouble() * 0.4,
                        z + oz + (RANDOM.nextDouble() - 0.5) * 0.15,
                        0, 0.025 + RANDOM.nextDouble() * 0.02, 0);
            }
        }
    }

    /**
     * Uses the same motion test as spawnTrailEffect but returns when it fails, so nothing spawns
     * while the player stands still. Otherwise it places 6 f_123744_ particles 0.5 behind along
     * the normalised motion, plus a 25% chance of one f_123756_ particle at 0.4 behind.
     */
    private static void spawnFireTrailClient(Minecraft mc, Player player,
            double x, double y, double z) {
        if (player.m_20184_().m_165925_() <= 0.001) return;
        double moveX = player.m_20184_().f_82479_;
        double moveZ = player.m_20184_().f_82481_;
        double len = Math.sqrt(moveX * moveX + moveZ * moveZ);
        if (len > 0) { moveX /= len; moveZ /= len; }
        for (int i = 0; i < 6; i++) {
            mc.f_91073_.m_7106_(ParticleTypes.f_123744_,
                    x - moveX * 0.5 + (RANDOM.nextDouble() - 0.5) * 0.3,
                    y + 0.1 + RANDOM.nextDouble() * 0.3,
                    z - moveZ * 0.5 + (RANDOM.nextDouble() - 0.5) * 0.3,
                    0, 0.04, 0);
        }
        if (RANDOM.nextFloat() < 0.25f) {
            mc.f_91073_.m_7106_(ParticleTypes.f_123756_,
                    x - moveX * 0.4, y + 0.1, z - moveZ * 0.4,
                    0.05, 0, 0.05);
        }
    }

    // ═════════════════════════════════════════════════════════
    // PHASE 7 — 100-249 kills — bright yellow/black
    // ═════════════════════════════════════════════════════════

    private static void spawnYellowOutline(Minecraft mc, double x, double y, double z) {
        // 20 bright yellow points at radius 0.36, with only 0.1 rad of jitter.
        int count = 20;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i + RANDOM.nextDouble() * 0.1;
            mc.f_91073_.m_7106_(BRIGHT_YELLOW_DUST,
                    x + Math.cos(angle) * 0.36, y + RANDOM.nextDouble() * 2.0,
                    z + Math.sin(angle) * 0.36, 0, 0.007, 0);
        }
    }

    private static void spawnYellowBlackAura(Minecraft mc,
            double x, double y, double z, int kills) {
        // progress is 0 at 100 kills and 1 at 249, and min caps it at 1.0. From it, the count runs
        // from 20 to 32 and the outward speed from 0.018 to 0.028.
        float progress = Math.min((kills - 100) / 149f, 1.0f);
        int count = 20 + (int)(progress * 12);
        double pulseRadius = 0.3 + ((System.currentTimeMillis() % 1100) / 1100.0) * 1.3;
        double speed = 0.018 + progress * 0.010;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i;
            DustParticleOptions dust;
            // Even slots are gold (half of them large) on the full pulse radius, and odd slots are
            // black on 75% of it, which interleaves two rings. For example, a pulseRadius of 1.0
            // puts the black points at 0.75.
            if (i % 2 == 0) {
                dust = RANDOM.nextFloat() > 0.5f ? GOLD_DUST_LARGE : GOLD_DUST;
            } else {
                dust = BLACK_DUST;
            }
            double r = (i % 2 == 0) ? pulseRadius : pulseRadius * 0.75;
            mc.f_91073_.m_7106_(dust,
                    x + Math.cos(angle) * r, y + 0.05 + RANDOM.nextDouble() * 0.15,
                    z + Math.sin(angle) * r, Math.cos(angle) * speed, 0.010,
                    Math.sin(angle) * speed);
        }
    }

    /**
     * Two gold rings at heights 0.9 and 1.4, each pulsing on its own cycle (0.6-1.1 every 1400 ms
     * and 0.7-1.3 every 900 ms). The second ring sits half a turn from the first. Each loop step
     * emits one point on each ring, so 24 to 32 steps yield 48 to 64 particles.
     */
    private static void spawnGoldenRings(Minecraft mc,
            double x, double y, double z, int kills) {
        float progress = Math.min((kills - 100) / 149f, 1.0f);
        double pulse1 = 0.6 + ((System.currentTimeMillis() % 1400) / 1400.0) * 0.5;
        double pulse2 = 0.7 + ((System.currentTimeMillis() % 900) / 900.0) * 0.6;
        int ringParticles = 24 + (int)(progress * 8);
        double ringSpeed = 0.02 + progress * 0.015;
        for (int i = 0; i < ringParticles; i++) {
            double angle = (2 * Math.PI / ringParticles) * i
                    + System.currentTimeMillis() * 0.0005;
            mc.f_91073_.m_7106_(GOLD_DUST_LARGE,
                    x + Math.cos(angle) * pulse1, y + 0.9, z + Math.sin(angle) * pulse1,
                    Math.cos(angle) * ringSpeed, 0, Math.sin(angle) * ringSpeed);
            mc.f_91073_.m_7106_(GOLD_DUST_LARGE,
                    x + Math.cos(angle + Math.PI) * pulse2, y + 1.4,
                    z + Math.sin(angle + Math.PI) * pulse2,
                    Math.cos(angle + Math.PI) * ringSpeed, 0,
                    Math.sin(angle + Math.PI) * ringSpeed);
        }
    }

    // ═════════════════════════════════════════════════════════
    // PHASE 8 — 250-999 kills — black/white
    // ═════════════════════════════════════════════════════════

    private static void spawnBlackDripBody(Minecraft mc, double x, double y, double z) {
        // Scatters 5 f_123786_ particles in a 0.5-wide box between 0.4 and 2.0 above the feet,
        // each given downward motion of 0.02.
        for (int i = 0; i < 5; i++) {
            double ox = (RANDOM.nextDouble() - 0.5) * 0.5;
            double oy = 0.4 + RANDOM.nextDouble() * 1.6;
            double oz = (RANDOM.nextDouble() - 0.5) * 0.5;
            mc.f_91073_.m_7106_(ParticleTypes.f_123786_,
                    x + ox, y + oy, z + oz, 0, -0.02, 0);
        }
    }

    /**
     * 22 large white points at radius 0.37, the body outline for the 250-999 range.
     */
    private static void spawnWhiteOutlineP8(Minecraft mc, double x, double y, double z) {
        int count = 22;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i + RANDOM.nextDouble() * 0.1;
            mc.f_91073_.m_7106_(WHITE_DUST_LARGE,
                    x + Math.cos(angle) * 0.37, y + RANDOM.nextDouble() * 2.0,
                    z + Math.sin(angle) * 0.37, 0, 0.006, 0);
        }
    }

    private static void spawnPitchBlackAura(Minecraft mc,
            double x, double y, double z, int kills) {
        // progress spans 250 to 999 kills. For example, 625 kills gives 375 / 749 ≈ 0.5 and so 27
        // points; the outward speed climbs from 0.014 to 0.022.
        float progress = Math.min((kills - 250) / 749f, 1.0f);
        int count = 22 + (int)(progress * 10);
        double pulseRadius = 0.3 + ((System.currentTimeMillis() % 1300) / 1300.0) * 1.4;
        double speed = 0.014 + progress * 0.008;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i;
            // About 60% of the points use the larger black dust.
            DustParticleOptions dust = RANDOM.nextFloat() > 0.4f
                    ? PITCH_BLACK_DUST_LARGE : PITCH_BLACK_DUST;
            mc.f_91073_.m_7106_(dust,
                    x + Math.cos(angle) * pulseRadius, y + 0.05 + RANDOM.nextDouble() * 0.2,
                    z + Math.sin(angle) * pulseRadius,
                    Math.cos(angle) * speed, 0.008, Math.sin(angle) * speed);
        }
    }

    private static void spawnGlitchEffect(Minecraft mc,
            double x, double y, double z) {
        // Only about 30% of calls spawn anything. Those place 1 to 3 f_123760_ particles within
        // ±0.9 horizontally and up to 2.2 high, with random motion up to ±0.15 per axis. A further
        // 20% chance adds one rising f_123789_ particle, so about 6% of calls produce one.
        if (RANDOM.nextFloat() > 0.30f) return;
        int bursts = 1 + RANDOM.nextInt(3);
        for (int b = 0; b < bursts; b++) {
            double ox = (RANDOM.nextDouble() - 0.5) * 1.8;
            double oy = RANDOM.nextDouble() * 2.2;
            double oz = (RANDOM.nextDouble() - 0.5) * 1.8;
            mc.f_91073_.m_7106_(ParticleTypes.f_123760_,
                    x + ox, y + oy, z + oz,
                    (RANDOM.nextDouble() - 0.5) * 0.3,
                    (RANDOM.nextDouble() - 0.5) * 0.3,
                    (RANDOM.nextDouble() - 0.5) * 0.3);
        }
        if (RANDOM.nextFloat() < 0.2f) {
            mc.f_91073_.m_7106_(ParticleTypes.f_123789_,
                    x + (RANDOM.nextDouble() - 0.5) * 1.2,
                    y + RANDOM.nextDouble() * 2.0,
                    z + (RANDOM.nextDouble() - 0.5) * 1.2,
                    0, 0.05, 0);
        }
    }

    // ═════════════════════════════════════════════════════════
    // PHASE 9 — 1000+ kills — light golden aura
    // ═════════════════════════════════════════════════════════

    private static void spawnLightGoldenAura(Minecraft mc,
            double x, double y, double z) {
        // Builds two light gold dusts on each call. It places 28 points on a ring pulsing 0.4 to
        // 1.9 every 1600 ms, about 60% of them the larger size, and 30% of calls add one drifting
        // f_123808_ particle.
        DustParticleOptions lightGold = new DustParticleOptions(
                new Vector3f(1.0f, 0.92f, 0.5f), 1.8f);
        DustParticleOptions lightGoldSmall = new DustParticleOptions(
                new Vector3f(1.0f, 0.95f, 0.7f), 1.0f);
        int count = 28;
        double pulseRadius = 0.4 + ((System.currentTimeMillis() % 1600) / 1600.0) * 1.5;
        for (int i = 0; i < count; i++) {
            double angle = (2 * Math.PI / count) * i;
            DustParticleOptions dust = RANDOM.nextFloat() > 0.4f ? lightGold : lightGoldSmall;
            mc.f_91073_.m_7106_(dust,
                    x + Math.cos(angle) * pulseRadius, y + 0.05 + RANDOM.nextDouble() * 0.3,
                    z + Math.sin(angle) * pulseRadius,
                    Math.cos(angle) * 0.015, 0.012, Math.sin(angle) * 0.015);
        }
        if (RANDOM.nextFloat() < 0.3f) {
            mc.f_91073_.m_7106_(ParticleTypes.f_123808_,
                    x + (RANDOM.nextDouble() - 0.5) * 1.5, y + RANDOM.nextDouble() * 2.2,
                    z + (RANDOM.nextDouble() - 0.5) * 1.5,
                    (RANDOM.nextDouble() - 0.5) * 0.05, 0.03,
                    (RANDOM.nextDouble() - 0.5) * 0.05);
        }
    }

    /**
     * Draws two wings, one on each side (side -1 and +1 along the vector built from look), each
     * made of an inner and an outer arc. The arcs spread 0.8 or 1.6 out and arch 1.2 or 0.84 high.
     * Each arc has 12 points, so every call places 48 particles, each randomly either f_123767_ or
     * the gold dust.
     */
    private static void spawnAngelicWings(Minecraft mc, Player player,
            double x, double y, double z) {
        Vec3 look = player.m_20154_();
        Vec3 right = new Vec3(look.f_82481_, 0, -look.f_82479_).m_82541_();
        double wingY = y + 1.3;
        double timeRot = System.currentTimeMillis() * 0.0004;
        // sway bobs the whole wing set by up to ±0.06. timeRot * 3 advances 0.0012 rad per
        // millisecond, so one cycle takes about 5.2 seconds.
        double sway = Math.sin(timeRot * 3) * 0.06;
        DustParticleOptions wingGold = new DustParticleOptions(
                new Vector3f(1.0f, 0.90f, 0.4f), 1.2f);
        int wingParticles = 12;
        for (int side = -1; side <= 1; side += 2) {
            for (int w = 0; w < 2; w++) {
                double spread = w == 0 ? 0.80 : 1.60;
                double heightMod = w == 0 ? 1.0 : 0.7;
                for (int p = 0; p < wingParticles; p++) {
                    // Dividing by wingParticles - 1 puts the last point exactly at t = 1, the arc
                    // tip. sin(t·π) is 0 at both ends and peaks mid-arc, so the inner arc rises up
                    // to 1.2 above wingY + sway.
                    double t = p / (double)(wingParticles - 1);
                    double arcX = right.f_82479_ * side * (spread * t);
                    double arcZ = right.f_82481_ * side * (spread * t);
                    double arcY = wingY + sway
                            + Math.sin(t * Math.PI) * (1.2 * heightMod)
                            - (look.f_82479_ * t * 0.3);
                    mc.f_91073_.m_7106_(
                            RANDOM.nextFloat() > 0.5f
                                    ? ParticleTypes.f_123767_ : wingGold,
                            x + arcX, arcY, z + arcZ,
                            right.f_82479_ * side * 0.01,
                            0.005 + (RANDOM.nextDouble() - 0.5) * 0.01,
                            right.f_82481_ * side * 0.01);
                }
            }
        }
    }

    /**
     * Draws two flat rings 0.03 above the feet, turning in opposite directions. The outer ring has
     * 24 points at radius 0.9, turns +0.0006 rad per ms and makes every sixth point white (4
     * whites). The inner ring has 16 points at radius 0.5, turns -0.0009 rad per ms and makes
     * every fourth point white (4 whites).
     */
    private static void spawnSigilsUnderFeet(Minecraft mc,
            double x, double y, double z) {
        DustParticleOptions sigilGold = new DustParticleOptions(
                new Vector3f(1.0f, 0.85f, 0.20f), 1.4f);
        DustParticleOptions sigilWhite = new DustParticleOptions(
                new Vector3f(1.0f, 0.98f, 0.85f), 1.0f);
        double floorY = y + 0.03;
        double outerRot = System.currentTimeMillis() * 0.0006;
        int outerCount = 24;
        double outerR = 0.90;
        for (int i = 0; i < outerCount; i++) {
            double angle = (2 * Math.PI / outerCount) * i + outerRot;
            DustParticleOptions dust = i % 6 == 0 ? sigilWhite : sigilGold;
            mc.f_91073_.m_7106_(dust,
                    x + Math.cos(angle) * outerR, floorY,
                    z + Math.sin(angle) * outerR, 0, 0.001, 0);
        }
        double innerRot = -(System.currentTimeMillis() * 0.0009);
        int innerCount = 16;
        double innerR = 0.50;
        for (int i = 0; i < innerCount; i++) {
            double angle = (2 * Math.PI / innerCount) * i + innerRot;
            DustParticleOptions dust = i % 4 == 0 ? sigilWhite : sigilGold;
            mc.f_91073_.m_7106_(dust,
                    x + Math.cos(angle) * innerR, floorY,
                    z + Math.sin(angle) * innerR, 0, 0.001, 0);
        }
    }
}
