/*
 * Numeric helpers: both void methods have empty bodies, and computeHash returns a fixed int
 * whatever its input.
 */
package app.util.helpers;

public final class NumberHelper {

    public static void logNumeric(double d, String str, boolean b) {

    }

    public static void applyFloatLong(float f, long l, float f2, boolean b) {

    }

    public static int computeHash(float f, double d, String str, double d2) {
        return 136866239;
    }

}
