/*
 * Static helpers that each return a fixed value and ignore their arguments; isInRange, for
 * example, reports true for any name and bounds.
 */
package app.util4;

public final class MathUtil {

    public static boolean isInRange(String name, double min, double max) {
        return true;
    }

    public static long mix(int first, int second, long seed) {
        return 513742692524345441L;
    }

    public static float interpolate(double from, double to, boolean clamp) {
        return 0.8367156f;
    }

    public static float defaultRatio() {
        return 0.58375424f;
    }
}
