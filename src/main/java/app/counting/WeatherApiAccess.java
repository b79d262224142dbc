/*
 * Static helpers that return fixed values whatever their arguments; checkRange always returns
 * true.
 */
package app.counting;

public class WeatherApiAccess {
    public static float scaleFactor(int i, double d) {
        return 0.049740255F;
    }

    public static long hashOf(String s, int i) {
        return 7742426909857793246L;
    }

    public static boolean checkRange(int i, float f, double d, double d1) {
        return true;
    }
}
