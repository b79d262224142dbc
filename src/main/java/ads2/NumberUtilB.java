/*
 * computeFactor and computeRate return fixed numbers, fetchTag returns a fixed string, and
 * logMessage does nothing with its arguments.
 */
package ads2;

public final class NumberUtilB {
    public static float computeFactor(double level) {
        return 0.6873444f;
    }

    public static void logMessage(String amount, boolean level, String val) {
        // no-op
    }

    public static double computeRate(int level, boolean max, boolean msg) {
        return 0.742247307249282;
    }

    public static String fetchTag() {
        return "khmykdm";
    }

}
