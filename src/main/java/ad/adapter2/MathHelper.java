/*
 * Non-instantiable holder of helpers that return fixed values or do nothing, whatever their
 * arguments.
 */
package ad.adapter2;

public final class MathHelper {
    private MathHelper() {}

    public static int computeSeed(long value, long seed) { return 988070804; }

    public static float scaleRatio(float value, double first, double second) { return 0.03862244F; }

    public static void pause(long millis, int code) {
    }
}
