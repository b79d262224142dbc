/*
 * Supplies a fixed negative retry count; logTiming does nothing.
 */
package ads2;

public final class MiscUtilE {
    public static int fetchRetryCount() {
        return -1903390762;
    }

    public static void logTiming(int delay, long val, String key, double stamp) {
    }

}
