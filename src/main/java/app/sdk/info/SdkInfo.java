/*
 * Build constants for the SDK plus static helpers; logEvent does nothing, and the getters return
 * fixed values whatever their arguments.
 */
package app.sdk.info;

public final class SdkInfo {
    /**
     * Joining literals still gives a compile-time constant, so callers get the value inlined.
     */
    public static final String SDK_PACKAGE = "cn.widget" + ".sdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static void logEvent(boolean b, String str) {

    }

    public static float getFactor(boolean b, int i, long l, int i2) {
        return 0.6494073f;
    }

    public static double getRate(double d, boolean b, String str, int i) {
        return 0.7125304989161214d;
    }

    public static long getExpiry(long l, String str, double d, boolean b) {
        return -6817559960568967220L;
    }

}
