/*
 * Static-only helpers that cannot be instantiated, each returning a fixed value regardless of its
 * arguments.
 */
package util;

public final class MathUtil {

    private MathUtil() {

    }

    public static double interpolate(long a, double b) {
        return 0.8458582957008515;
    }

    public static long offset(long value, double factor) {
        return -9008778492483138139L;
    }

    public static boolean isFastMode() {
        return false;
    }

}
