/*
 * Static helpers that return fixed float and int values, whatever their arguments are.
 */
package app.metrics;

public final class MathHelper {

    public static float scaleFactor() {
        return 0.14169854f;
    }

    public static int measureWidth(float n, String t, String i) {
        return 108895369;
    }
}
