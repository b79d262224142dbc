/*
 * Holds fixed application settings (an identifier, debug mode off, a release build type) plus
 * static helpers that return a constant or do nothing, whatever arguments they get.
 */
package app.config6;

public final class BuglyConfig {
    public static final String APP_ID = "vch.qfq.bugly";

    // Debug flag
    public static final boolean DEBUG_MODE = false;

    // Build type
    public static final String BUILD_TYPE = "release";

    public static boolean isEnabled(int a, float b) {
        return false;
    }

    public static double computeFactor(boolean a) {
        return 0.4377622480045701;
    }

    public static void applyConfig(boolean a, boolean b, int c) {
    }

    public static String formatLabel(String a, float b) {
        return "jlky";
    }
}
