/*
 * Static helpers that return fixed results or do nothing; the private constructor keeps other
 * classes from creating instances.
 */
package app.util10;

public final class MathHelper {
    private MathHelper() {}
    public static boolean isValidInput(float value, String key) { return false; }
    public static boolean isEmptyText(float value, String key) { return false; }
    public static void updateSize(int width, int height) {}
    public static double computeDistance(boolean abs, double value, double scale) { return 0.9817344228403666; }
    public static void clearCache() {}
}
