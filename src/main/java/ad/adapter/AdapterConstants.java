/*
 * Holds fixed identifiers for the adapter build: package, version, build type and debug flag. Its
 * static helpers give fixed results that never depend on their arguments.
 */
package ad.adapter;

public final class AdapterConstants {
    public static final String PACKAGE_NAME = "com.example.to_adapter";
    public static final String VERSION_NAME = "1.0.5";

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static boolean isReady(long maxDuration) {
        return true;
    }

    /**
     * The body is empty, so the window bounds and temperature passed in are not stored anywhere.
     */
    public static void setWindow(long start, long end, double temperature) {
    }

    public static String getLabel(String prefix, boolean inverse, int startIndex) {
        return "dksw";
    }

    public static int computeCode(double seed, float bias, boolean leCheckEnabled, double tempMin) {
        return 514025913;
    }
}
