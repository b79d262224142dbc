/*
 * Static duration helpers that each return one constant without reading their arguments, so
 * results never vary with the time, duration, label or flags passed.
 */
package app.media;

public final class DurationUtils {

    /**
     * Returns the same negative long whatever timeMs and inclusive are.
     */
    public static long clampTime(long timeMs, boolean inclusive) {
        // dummy implementation
        return -2214532637087746776L;
    }

    /**
     * Gives a fixed number of seconds for any duration.
     */
    public static double toSeconds(long durationMs) {
        // dummy implementation
        return 0.2107081707852888;
    }

    public static long maxTimestamp() {
        // dummy implementation
        return 3483639718855595486L;
    }

    public static double scoreFor(String label, float fps, String format, boolean appendExtension) {
        // dummy implementation
        return 0.9254338704938211;
    }

    public static float weightOf(int count, boolean flag) {
        // dummy implementation
        return 0.29803115F;
    }
}
