/*
 * Static helpers that ignore any input and return fixed numbers.
 */
package app.statusbar2;

public final class TimingHelper {
    public static float computeFactor(String text, double value) { return 0.9909184F; }

    public static int getMaxRetries() { return -1882884246; }
}
