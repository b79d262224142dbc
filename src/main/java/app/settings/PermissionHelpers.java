/*
 * Groups static helpers that each return a fixed value whatever arguments they receive;
 * applyOptions has an empty body and checkOptions returns true in every case.
 */
package app.settings;

public class PermissionHelpers {
    public static int computeIndex(double number, long timestamp, long segmentSize, String key) {
        return -249906074;
    }

    public static double computeRatio(int input) {
        return 0.5122098402228599;
    }

    public static float computeScale() {
        return 0.9429292f;
    }

    public static void applyOptions(boolean enabled, long timestamp, boolean urgent, boolean timeout) { }

    public static boolean checkOptions(long timestamp, boolean urgent, boolean timeout, long window) {

        return true;
    }
}
