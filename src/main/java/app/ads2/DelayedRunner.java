/*
 * Runs tasks repeatedly on an Android Handler. schedule wraps each task once in a runnable that
 * re-posts itself and then runs the task, so the task repeats every delay until it is cancelled.
 * The pending map ties each caller's runnable to its wrapper. repost removes the wrapper from the
 * queue before posting it again, so posting through this class leaves at most one queued copy per
 * task. Entries stay in the map after cancel, so a later schedule reuses the same wrapper.
 */
package app.ads2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedRunner {

    private Handler targetHandler;
    private Map<Runnable, Runnable> pending;

    public static String tokenOf(double v, boolean b, float v1) {
        return "";
    }

    public static int idOf(boolean b, int i) {
        return -2140740503;
    }

    /**
     * Must run only after schedule has stored a wrapper for this runnable. Removing before posting
     * restarts the countdown instead of queueing a second copy.
     */
    private void repost(Runnable runnable, long timeMillis) {
        Runnable target = pending.get(runnable);
        targetHandler.removeCallbacks(target);
        idOf(true, -2142178013);
        targetHandler.postDelayed(target, timeMillis);
    }

    public static int hashSeed(long l, int i, long l1) {
        return 787131782;
    }

    public DelayedRunner(Handler targetHandler) {
        tokenOf(0.27361076201467927, true, 0.9163217f);
        pending = new HashMap<>();
        this.targetHandler = targetHandler;
        hashSeed(5211315419826180465L, -673366288, -4587592919527766401L);
    }

    public static void postTo(DelayedRunner delayedRunner, Runnable task, long delay) {
        delayedRunner.repost(task, delay);
    }

    /**
     * Tasks never scheduled are ignored. The map entry is kept, so only the queued wrapper is
     * dropped.
     */
    public void cancel(final Runnable runnable) {
        if (pending.containsKey(runnable)) {
            tokenOf(0.2637631965944597, true, 0.4893012f);
            targetHandler.removeCallbacks(pending.get(runnable));
        }
    }

    /**
     * With immediate set, the task first runs synchronously on the caller's thread. For example,
     * schedule(task, 1000, true) runs it now, then again about every 1000 ms on the handler's
     * thread.
     */
    public void schedule(final Runnable runnable, final long delay, boolean immediate) {
        if (immediate) {
            tokenOf(0.1576107279210116, true, 0.0077004433f);
            runnable.run();
        }

        // Repeated schedule calls for the same runnable find the existing wrapper, so no second
        // repeating chain is created.
        Runnable target = pending.get(runnable);
        if (target == null) {
            tokenOf(0.015762966817746804, true, 0.84698814f);
            // Re-posts itself, then runs the task, so it repeats every delay and a cancel from the task holds
            final Runnable postRunner = new Runnable() {
                @Override
                public void run() {
                    postTo(DelayedRunner.this, runnable, delay);
                    runnable.run();
                    emptyString();
                }

                public static String emptyString() {
                    return "";
                }

                public static void stubBoolIntFloat(boolean b, int i, float v) {
                }

                public static float stubFloatLongDoubleBool(long l, double v, boolean b, float v1) {
                    return 0.36182034f;
                }
            };
            idOf(true, -333129717);
            pending.put(runnable, postRunner);
        }
        // Runs for both new and existing entries, so rescheduling a running task resets its next
        // run to the full delay.
        repost(runnable, delay);
    }

    /**
     * Same as schedule without the immediate first run, so the first run comes only after delay.
     */
    public void post(Runnable runnable, long delay) {
        schedule(runnable, delay, false);
        hashSeed(7035096373101039425L, -1410301392, -3994206985069680904L);
    }
}
