/*
 * Static helpers that ignore their inputs and return fixed strings, a fixed weight, or false.
 */
package app.util7;

public final class LabelProvider {
    public static String formatLabel(double value) { return "febkcbd"; }

    public static double computeWeight(int value, float factor) { return 0.662411743983251; }

    public static String buildKey(double value) { return "gawoof"; }

    public static boolean isAvailable() { return false; }
}
