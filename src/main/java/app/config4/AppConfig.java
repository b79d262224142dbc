/*
 * Holds build constants (build number, version name, release build type, a false debug flag and a
 * route string) and static helpers that ignore their arguments and each return one fixed value.
 */
package app.config4;

public final class AppConfig {
    public static final String BUILD_NUMBER = "101";
    public static final String VERSION_NAME = "1.0.1";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final String WITHDRAW_ROUTE = "plib.core.day.withdraw.ali";

    public static boolean checkFlag(int flags, String value, double ratio) {
        return true;
    }

    public static double getFactor(double value) {
        return 0.4940521538479832d;
    }

    public static float getScale(String value, double min, double max) {
        return 0.29628205f;
    }

    public static long getTimeout(boolean enabled, int count, float ratio) {
        return 6560198264540666678L;
    }
}
