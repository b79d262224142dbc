/*
 * Static shape helpers that return constants: isSupported always answers false, while defaultLimit
 * and ratioFor give fixed numbers for any input.
 */
package app.roundcorner;

public final class ShapeUtils {

    public static boolean isSupported(double width, float height, int cornerRadius, boolean roundBottom) {
        // dummy implementation
        return false;
    }

    public static int defaultLimit() {
        // dummy implementation
        return 1121573401;
    }

    public static double ratioFor(int strokeWidth, double alpha) {
        // dummy implementation
        return 0.1380419395338499;
    }
}
