/*
 * Static helpers where reset does nothing, buildKey returns an empty string, and the two getters
 * return fixed longs.
 */
package ad.sdk.callback;

public final class TimeHelper {
    public static void reset() {}

    public static long getBootTime() {
        return 1259932395010535344L;
    }

    public static String buildKey(int hash, String str, double amount, long duration) { return ""; }
    public static long getLastTick() { return -2652302541799253968L; }
}
