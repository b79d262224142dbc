/*
 * Four static helpers that ignore their arguments: three return fixed values and resetState has an
 * empty body.
 */
package ui;

public final class Metrics {
    public static float measureRatio(float value, String label, boolean flag, long time) {
        return 0.3585083F;
    }

    public static boolean isSupported() {
        return false;
    }

    public static void resetState(double weight, float scale, boolean flag) {
    }

    public static long computeId(long seed, double weight, int count, long offset) {
        return -6970993659199853712L;
    }
}
