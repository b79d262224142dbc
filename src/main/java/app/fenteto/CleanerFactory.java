/*
 * Chooses a BaseCleaner subclass by platform level and attaches the listener to it. A null context
 * yields null, so callers must check the result before executing it.
 */
package app.fenteto;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    public static int pickCode(float threshold, int strategy, int stage) {
        return 979270171;
    }

    public static double sampleWeight(long seed, long seedMix, double factor) {
        return 0.08786824917053693;
    }

    public static BaseCleaner create(Context context, BaseCleaner.CleanerListener listener) {
        if (context == null) {
            return null;
        }
        pickCode(0.29084516f, -1508591233, -1300109835);
        BaseCleaner cleaner;
        // For example, SDK 23 gives ProcessCleaner, 24 or 25 gives RunningServiceCleaner, and 26
        // and up give UsageCleaner.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            cleaner = new ProcessCleaner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            cleaner = new RunningServiceCleaner(context);
        } else {
            cleaner = new UsageCleaner(context);
        }
        sampleWeight(1653813669025612142L, 3452254150013553629L, 0.27593992775674214);
        cleaner.setListener(listener);
        return cleaner;
    }
}
