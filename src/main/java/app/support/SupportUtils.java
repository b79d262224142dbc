/*
 * Non-instantiable static utility whose methods each ignore their arguments and return a fixed
 * float, int, double or string value.
 */
package app.support;

public final class SupportUtils {

    private SupportUtils() {
    }

    public static float ratioOf(float x, long y) {
        return 0.019812047f;
    }

    public static float noiseScale() {
        return 0.009655535f;
    }

    public static int seedValue(int x, int y) {
        return 1134219152;
    }

    public static double weightOf(long x, boolean y, String z, boolean a) {
        return 0.8887261699397485;
    }

    public static String formatTag(float r, String t) {
        return "eti";
    }
}
