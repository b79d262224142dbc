/*
 * Build constants for the bridge package plus static helpers; each helper returns a fixed value,
 * except logBridge, which does nothing.
 */
package bridge;

public final class BridgeConfig {

    /**
     * Built by joining literals, so the value is still a compile-time constant that gets inlined
     * into callers.
     */
    public static final String PACKAGE_NAME = "svm" + "dvxwp8" + "." + "liuxevfl1" + "." + "txy4";
    public static final String VERSION = "5" + "." + "5" + "." + "4";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static double getSampleRate(long l, double d, boolean b) {
        return 0.18779357244015804d;
    }

    public static boolean isWithinRange(long srcId, long dstId, double low, double high) {
        return true;
    }

    public static float getThreshold(float f, int i, String str, int i2) {
        return 0.9062533f;
    }

    public static void logBridge(double a, long b, long c, boolean d) {

    }

}
