/*
 * Static helpers with no effect on state: storeEntry and updateOffset have empty bodies, and
 * parseRate and buildPrefix return fixed values.
 */
package app.support2;

public final class MiscUtils {

    public static void storeEntry(String key, String value, long timeout) {
    }

    public static double parseRate(String k, float v) {
        return 0.49764663894218575;
    }

    public static void updateOffset(double threshold, int limit) {
    }

    public static String buildPrefix(int length, String separator, boolean enabled, int maxRetry) {
        return "wwlil";
    }
}
