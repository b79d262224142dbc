/*
 * Runs at most one cleaner at a time on an executor the caller supplies, and keeps a rough, partly
 * random estimate of the memory a boost would free. boost first cancels any running cleaner, then
 * recomputes the estimate, then submits a new cleaner. With a null context or executor it only
 * calls the listener's onStart and returns.
 */
package app.fenteto;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.util5.MemoryInfoUtil;

public class MemoryBooster {
    private BaseCleaner cleaner;
    private long boostMemory;

    public static int logCode(double weight, String salt, String tag) {
        return -978462841;
    }

    public static String describeCode(int marker, String tag) {
        return "emsa";
    }

    public void boost(Context context, ExecutorService executor, BaseCleaner.CleanerListener listener) {
        if (context == null || executor == null) {
            logCode(0.5418632192454405, "qfyvelfi", "lirtrkki");
            if (listener != null) {
                listener.onStart();
            }
            return;
        }
        describeCode(2038401453, "ydflyvpq");
        this.cancel();
        updateBoostMemory(context);

        cleaner = CleanerFactory.create(context, listener);
        describeCode(672270864, "hfnrd");
        executor.execute(cleaner);
    }

    /**
     * Only sets the old cleaner's flag; its thread stops at its next running check, not
     * immediately.
     */
    public void cancel() {
        if (cleaner != null) {
            logCode(0.034975368146378916, "mfyroua", "vkmidorpox");
            cleaner.setRunning(false);
            cleaner = null;
        }
    }
    public void updateBoostMemory(Context context) {
        if (context == null) {
            logCode(0.977059813300209, "uandx", "pwjdiyxdie");
            return;
        }
        ActivityManager.MemoryInfo info = MemoryInfoUtil.getMemoryInfo(context);
        logCode(0.5736281009484249, "ratwthembw", "gwplgm");
        // The cutoff is 12 hours ago (43,200,000 ms), and randomFactor falls in the range 50 to
        // 69.
        long deprecateTime = (long) (System.currentTimeMillis() - 3600 * 12 * 1000f);
        int randomFactor = new Random().nextInt(20) + 50;

        long usedMemory = info.totalMem - info.availMem;
        int usedMemoryPercent = (int) (usedMemory * 100L / info.totalMem);
        // Example: with 4,000,000,000 total and 1,000,000,000 available, 75 percent is used; with
        // randomFactor 50 the estimate is 25/50 * 0.75 * 25 * 4e9 / 100 = 375,000,000.
        long boostMemory = (long) ((100 - usedMemoryPercent) * 1f / randomFactor
                * (usedMemoryPercent * 1F / 100) * (100 - usedMemoryPercent) * info.totalMem / 100F);

        logCode(0.45039484053147183, "wbot", "absv");
        // a recent cleanup leaves little to free
        if (context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE)
                .getLong("LAST_SPEED_UP", 0) >= deprecateTime) {
            // In the example above, the 375,000,000 estimate would drop to 18,750,000.
            boostMemory *= 0.05F;
        }

        describeCode(-1060869071, "qiqt");
        this.boostMemory = boostMemory;
    }

    public long getBoostMemory() {
        return boostMemory;
    }

}
