/*
 * Detects a stalled server tick from outside the server thread and writes a text report about it.
 * A daemon thread started by ensureStarted wakes every POLL_INTERVAL_MS, captures up to 64 frames
 * of the server thread's stack, and treats any stack not parked inside waitUntilNextTick as busy.
 * Busy samples go into a bounded deque. Once a busy run has lasted FREEZE_THRESHOLD_MS, dumpFreeze
 * writes a report into freeze-reports under the directory returned by m_6237_. The stall fields
 * and the deque are read and written only by the watcher thread, and the volatile running flag is
 * the only state that callers on other threads touch.
 */
package com.fenvilia;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Tick-freeze watchdog.
 *
 * A daemon thread samples the server thread's stack every 250ms and keeps a
 * rolling buffer of recent samples.
 *
 * Once the server thread has been continuously busy (NOT in vanilla's normal
 * waitUntilNextTick sleep) for FREEZE_THRESHOLD_MS, a report is written containing:
 *
 *  1. The positions of all online players.
 *  2. An analysis of the most frequent top-of-stack frames across the samples.
 *  3. The full sample timeline collected while stuck.
 *  4. A full thread dump with lock and monitor info.
 *
 * While the freeze lasts, follow-up reports are written every REPEAT_DUMP_INTERVAL_MS.
 */
@Mod.EventBusSubscriber
public class FreezeWatchdog {

    private static final long FREEZE_THRESHOLD_MS = 3_000;
    private static final long POLL_INTERVAL_MS = 250; // 4 samples/sec
    private static final long REPEAT_DUMP_INTERVAL_MS = 5_000;

    // how many samples to keep in the rolling buffer (40 x 250ms = 10s)
    private static final int MAX_SAMPLES = 40;

    /**
     * Guards the double-checked start in ensureStarted: once the watcher exists, the unlocked read
     * lets callers skip the monitor.
     */
    private static volatile boolean running = false;
    private static Thread watcherThread;

    private static final ThreadMXBean BEAN = ManagementFactory.getThreadMXBean();

    /**
     * -1 means no busy run is in progress. Otherwise it holds the time of the first busy sample,
     * which every elapsed value and timeline offset is measured from.
     */
    private static long busyStartTime = -1;
    private static long lastDumpTime = 0;
    /**
     * Stays false until the first report of the current busy run, so that report is written as
     * soon as the threshold is crossed, whatever lastDumpTime holds.
     */
    private static boolean dumpedThisStall = false;
    /**
     * Holds at most MAX_SAMPLES entries, oldest first; resetStall empties it whenever the server
     * thread is seen idle or its info can't be read.
     */
    private static final ArrayDeque<Sample> samples = new ArrayDeque<>();

    private record Sample(long time, StackTraceElement[] stack) {}

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        start();
    }

    public static void start() {
        ensureStarted();
    }

    /** Starts the watcher if it is not running yet.
     *  Cheap: just a volatile check after the first call. */
    public static void heartbeat() {
        ensureStarted();
    }

    private static void ensureStarted() {
        if (running) return;
        // The second check inside the lock stops two concurrent callers from each starting a
        // watcher thread.
        synchronized (FreezeWatchdog.class) {
            if (running) return;
            running = true;
            watcherThread = new Thread(FreezeWatchdog::watchLoop, "TickFreezeWatchdog");
            watcherThread.setDaemon(true);
            watcherThread.start();
        }
    }

    private static void watchLoop() {
        while (running) {
            try {
                Thread.sleep(POLL_INTERVAL_MS);
            } catch (InterruptedException e) {
                // An interrupt ends the loop, and with it the watcher thread, for good.
                return;
            }

            MinecraftServer srv = ServerLifecycleHooks.getCurrentServer();
            if (srv == null) { // no server running
                resetStall();
                continue;
            }

            Thread serverThread = srv.m_6304_();
            // Skips this poll without resetting, so a busy run in progress keeps its start time.
            if (serverThread == null) continue;

            // Depth is capped at 64 frames, so isVanillaIdleWait only sees those; a
            // waitUntilNextTick frame deeper than that counts as busy.
            ThreadInfo info = BEAN.getThreadInfo(serverThread.getId(), 64);
            if (info == null || info.getStackTrace() == null) {
                resetStall();
                continue;
            }

            StackTraceElement[] stack = info.getStackTrace();
            if (isVanillaIdleWait(stack)) {
                resetStall(); // healthy, idle between ticks
                continue;
            }

            long now = System.currentTimeMillis();

            // On the first busy sample of a run, this anchors the run's clock and drops samples
            // left over from earlier.
            if (busyStartTime < 0) {
                busyStartTime = now;
                samples.clear();
            }
            samples.addLast(new Sample(now, stack));
            while (samples.size() > MAX_SAMPLES) samples.removeFirst();

            // Example: the first busy sample is at t=0 and later polls come every 250 ms, so the
            // 13th sample, at t=3000, is the first with elapsed >= 3000 and the first report comes
            // about 3 s into the stall.
            long elapsed = now - busyStartTime;
            if (elapsed < FREEZE_THRESHOLD_MS) continue;

            // After the first report, each follow-up needs 5000 ms since the last one, which is
            // roughly every 20 polls while the stall lasts.
            boolean shouldDump = !dumpedThisStall
                    || (now - lastDumpTime) >= REPEAT_DUMP_INTERVAL_MS;
            if (!shouldDump) continue;

            // dumpedThisStall is passed in before it is set, so only the first report of a run is
            // marked as not a follow-up.
            dumpFreeze(srv, elapsed, dumpedThisStall);
            dumpedThisStall = true;
            lastDumpTime = now;
        }
    }

    private static void resetStall() {
        busyStartTime = -1;
        dumpedThisStall = false;
        samples.clear();
    }

    /** True if the thread is in vanilla's normal waitUntilNextTick sleep (healthy idle). */
    private static boolean isVanillaIdleWait(StackTraceElement[] stack) {
        // An empty stack counts as busy. Idle needs both a park on top and a waitUntilNextTick
        // frame somewhere below it, so a park for any other reason, such as waiting on a lock,
        // stays busy.
        if (stack.length == 0) return false;
        boolean topIsPark = stack[0].getClassName().equals("jdk.internal.misc.Unsafe")
                && stack[0].getMethodName().equals("park");
        if (!topIsPark) return false;
        for (StackTraceElement el : stack) {
            if (el.getClassName().equals("net.minecraft.server.MinecraftServer")
                    && el.getMethodName().equals("waitUntilNextTick")) return true;
        }
        return false;
    }

    private static void dumpFreeze(MinecraftServer srv, long elapsedMs, boolean isFollowUp) {
        // Names are unique only to the second, and FileWriter replaces any existing file of the
        // same name.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date());
        File dir = new File(srv.m_6237_(), "freeze-reports");
        if (!dir.exists()) dir.mkdirs();
        File out = new File(dir, "freeze-" + timestamp + (isFollowUp ? "-followup" : "") + ".txt");

        try (PrintWriter w = new PrintWriter(new FileWriter(out))) {
            w.println("=== Tick Freeze Report (v2 - direct sampling) ===");
            w.println("Time: " + new Date());
            w.println("Server thread has been continuously busy for: " + elapsedMs + " ms (threshold " + FREEZE_THRESHOLD_MS + " ms)");
            w.println(isFollowUp ? "This is a FOLLOW-UP dump; the freeze is still ongoing."
                                 : "This is the FIRST dump for this freeze.");
            // This counts the buffer, so it tops out at MAX_SAMPLES even when the stall has run
            // longer.
            w.println("Samples collected during this stall: " + samples.size() + " (every " + POLL_INTERVAL_MS + " ms)");
            w.println();

            w.println("=== Player Positions At Time Of Freeze ===");
            // Catching Throwable keeps a failure while reading players from aborting the rest of
            // the report.
            try {
                for (ServerPlayer p : srv.m_6846_().m_11314_()) {
                    w.println(p.m_36316_().getName() + " @ " + p.m_9236_().m_46472_().m_135782_()
                            + " (" + String.format("%.1f, %.1f, %.1f", p.m_20185_(), p.m_20186_(), p.m_20189_()) + ")");
                }
            } catch (Throwable t) {
                w.println("(couldn't read player list: " + t + ")");
            }
            w.println();

            // quick analysis: what's the most common top-of-stack across all samples?
            w.println("=== Analysis ===");
            Map<String, Integer> topFrameCounts = new HashMap<>();
            for (Sample s : samples) {
                String key = s.stack().length > 0 ? frameToString(s.stack()[0]) : "(empty stack)";
                topFrameCounts.merge(key, 1, Integer::sum);
            }
            int distinctTopFrames = topFrameCounts.size();
            // The current sample is always in the buffer, so there is at least one key. One key
            // means every sample had the same class, method and line on top.
            if (distinctTopFrames == 1) {
                w.println("STUCK ON THE SAME LINE across all " + samples.size() + " samples - this strongly suggests a true hang, infinite loop, or deadlock:");
                w.println("  " + topFrameCounts.keySet().iterator().next());
            } else {
                w.println("Stack top varied across " + distinctTopFrames + " distinct locations - this looks like heavy/slow computation rather than a hard hang.");
                w.println("Most frequent locations:");
                // Entries are sorted by count, highest first, and cut to five; equal counts come
                // out in HashMap iteration order.
                topFrameCounts.entrySet().stream()
                        .sorted((a, b) -> b.getValue() - a.getValue())
                        .limit(5)
                        .forEach(e -> w.println("  (" + e.getValue() + "x) " + e.getKey()));
            }
            w.println();

            // dump the timeline
            w.println("=== Sample Timeline ===");
            int idx = 0;
            for (Sample s : samples) {
                idx++;
                // Offsets are measured from busyStartTime. Once more than 40 samples have been
                // taken, the earliest are gone, so the first listed offset is above +0.
                w.println("--- Sample " + idx + " @ +" + (s.time() - busyStartTime) + "ms ---");
                for (StackTraceElement el : s.stack()) w.println("    at " + el);
                w.println();
            }

            w.println("=== Full Thread Dump (all threads, for lock/deadlock context) ===");
            // The two flags ask for locked monitors and ownable synchronizers in each entry.
            for (ThreadInfo info : BEAN.dumpAllThreads(true, true)) w.println(info.toString());
        } catch (Exception e) {
            // Any write failure, including a missing directory when mkdirs did not create it, is
            // printed here and the report is abandoned. The console line below is still printed.
            e.printStackTrace();
        }

        System.err.println("[FreezeWatchdog v2] Frozen for " + elapsedMs + "ms - report saved to " + out.getAbsolutePath());
    }

    /**
     * Negative line numbers, used for unknown or native frames, are left off, so such a frame
     * prints as Class.method.
     */
    private static String frameToString(StackTraceElement el) {
        return el.getClassName() + "." + el.getMethodName()
                + (el.getLineNumber() >= 0 ? ":" + el.getLineNumber() : "");
    }
}
