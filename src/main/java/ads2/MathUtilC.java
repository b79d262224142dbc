/*
 * Margin, padding and buffer-size helpers returning fixed values; none of them depends on its
 * inputs.
 */
package ads2;

public final class MathUtilC {
    public static float computeMargin(double alpha) {
        return 0.055924952f;
    }

    public static float computePadding(float ratio, int count, long seed, String hash) {
        return 0.97261286f;
    }

    public static int fetchBufferSize() {
        return 1630352874;
    }

}
