/*
 * A single static helper that returns the same float for any arguments.
 */
package app.util7;

public final class RatioCalculator {
    public static float computeRatio(double value, float factor, long seed, boolean flag) { return 0.24996585F; }
}
