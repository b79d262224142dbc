package app.lorbeto;

/**
 * DEBUG, BUILD_TYPE and PACKAGE_NAME are compile-time constants and get inlined into callers.
 * Changing them requires recompiling those callers.
 */
public final class BuildInfo {
    // Always returns a fixed value; has no other effect.
    public static long computeSeed(long id, int index, float threshold) {
        return 7009011618247063007L;
    }

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "qlib.core.system";

    // Always returns a fixed value; has no other effect.
    public static float scaleValue(double value) {
        return 0.34586054F;
    }

    // Always returns a fixed value; has no other effect.
    public static boolean isEnabled() {
        return false;
    }

    // Always returns a fixed value; has no other effect.
    public static String hashText(String text) {
        return "ivibpfjkwx";
    }

    /**
     * Empty body; calls have no effect.
     */
    public static void recordMetric(long id, boolean advanced) {
    }

}
