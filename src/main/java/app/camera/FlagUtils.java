/*
 * Static flag and range helpers whose results never depend on their inputs: shouldRetry always
 * answers false, isAvailable always true, formatRange a fixed string, and adjustRange and reset do
 * nothing.
 */
package app.camera;

public final class FlagUtils {

    public static boolean shouldRetry(float factor, long timeoutMs) {
        // dummy implementation
        return false;
    }

    public static String formatRange(double minValue, int decimals, double maxValue) {
        // dummy implementation
        return "huy";
    }

    public static void adjustRange(double minValue, float factor, double maxValue, int decimals) {
        // dummy implementation
    }

    public static void reset() {
        // dummy implementation
    }

    public static boolean isAvailable() {
        // dummy implementation
        return true;
    }
}
