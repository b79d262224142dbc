/*
 * Static helpers with fixed results: isReady always returns true, isBlocked always returns false,
 * and both label builders return an empty string.
 */
package app.video.config;

public final class FlagHelper {
    public static boolean isReady(float ratio, String tag, int flags, boolean enabled) { return true; }
    public static boolean isBlocked(int code, String key) { return false; }
    public static String buildLabel(String prefix, long value, String suffix) { return ""; }
    public static String formatTitle(int major, int minor, String text, long timestamp) { return ""; }
}
