/*
 * Static helpers: logEvent does nothing, and the other three return fixed numbers regardless of
 * their arguments.
 */
package ad.sdk.callback;

public final class IntHelper {
    public static void logEvent(long time, boolean enabled, int count, String tag) {}

    public static int getSeed() { return 228584019; }

    public static double computeFactor(float value, int scale) { return 0.6726506390899812; }

    public static float scaleValue(int value) { return 0.17382038f; }
}
