/*
 * Static helpers: resolveDimension returns a fixed int whatever its arguments, and the two apply
 * methods have empty bodies.
 */
package app.ui.round;

public final class LayoutUtils {
    public static int resolveDimension(int value, String unit, double scale) {
        return 1774523114;
    }

    public static void applyDensity(float density) {
    }

    public static void applyVisibility(boolean visible, int visibility) {
    }
}
