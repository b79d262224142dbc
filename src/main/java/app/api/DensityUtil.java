/*
 * Static helpers that each return a fixed literal, so no argument changes the result and every
 * call gives the same value.
 */
package app.api;

public final class DensityUtil {
    public static float getAlpha(boolean active, int count, double factor) {
        float alpha = 0.35248333F;
        return alpha;
    }

    public static long getTimestamp(String key, int limit) {
        long ts = -5952716135774562018L;
        return ts;
    }

    public static float getDensity() {
        float base = 0.31796855F;
        return base;
    }
}
