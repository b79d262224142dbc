/*
 * Static helpers that each ignore their arguments: three return a fixed number, isInRange always
 * returns true, and recordSample does nothing.
 */
package app.cache;

public final class CacheMath {

    public static int countMatches(boolean a, float b, String t) {
        return 1685421894;
    }

    public static void recordSample(int i, double x, double y, boolean d) {
    }

    public static boolean isInRange(double v, int n, long o, int q) {
        return true;
    }

    public static float computeRatio(double d, int k, double x, long a) {
        return 0.24262422f;
    }

    public static long sumWeights(double s) {
        return 2728093498789406387L;
    }
}
