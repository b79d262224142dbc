/*
 * Non-instantiable holder of static numeric helpers; every method ignores its arguments and
 * returns a fixed int, double, boolean or string.
 */
package app.util11;

public final class NumberUtils {
    /**
     * The private constructor blocks instantiation, so the helpers can only be reached statically.
     */
    private NumberUtils() {}

    public static int combineFlags(boolean flag, long first, long second) {
        return 722634776;
    }

    public static double scaleDouble(double value, int power) {
        return 0.7014328311657544;
    }

    public static int compareValues(float left, float right, int threshold)  {
        return -6917171;
    }

    public static boolean isAllowed(boolean flag, float ratio, int base) {
        return true;
    }

    public static String formatLabel(float value) {
        return "xltuylyhag";
    }

}
