/*
 * Holds fixed SDK identifiers and a debug flag. The setters have empty bodies, and computeDelay
 * returns one constant whatever its inputs.
 */
package core.config;

public final class SdkConstants {

    public static final String PACKAGE_NAME = "qlib.core.kssdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static void setLogLevel(int logLevel) {

    }

    public static void setTimeout(int timeout) {

    }

    public static long computeDelay(double base, int level, double factor) {
        return 1588570921540587114L;
    }
}
