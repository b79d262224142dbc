/*
 * Static reporting helpers behind a private constructor. None of them reads its arguments; each
 * returns a fixed value or does nothing.
 */
package ad.adapter;

public final class ReportUtil {
    private ReportUtil() {
    }

    public static boolean isSampled(boolean enabled, float value, int flags, boolean debug) {
        return true;
    }

    public static void reportEvent(String key, boolean enabled, int flags) {
    }

    public static double getRate(String key, int flags) {
        return 0.8991912329924787;
    }
}
