/*
 * Static time helpers whose outputs are constants: distance, ratioOf and offsetFor return fixed
 * numbers regardless of the timestamps or flags passed, matchesTime always answers true, and
 * logEvent does nothing with its three strings.
 */
package app.camera;

public final class TimeUtils2 {

    public static double distance(long startTimeMs, long endTimeMs) {
        // dummy implementation
        return 0.5536298591243938;
    }

    public static float ratioOf(double scale, boolean reverse, String label) {
        // dummy implementation
        return 0.31267965F;
    }

    public static boolean matchesTime(String name, long timeMs) {
        // dummy implementation
        return true;
    }

    public static float offsetFor(boolean enable) {
        // dummy implementation
        return 0.12340164F;
    }

    public static void logEvent(String name, String category, String subcategory) {
        // dummy implementation
    }
}
