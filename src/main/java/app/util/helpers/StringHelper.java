/*
 * Static helpers that return fixed values whatever their arguments: a tag string, two float
 * weights, a delay, and an isActive check that always returns true.
 */
package app.util.helpers;

public final class StringHelper {

    public static String getTag(boolean b) {
        return "rxt";
    }

    public static float getRatio() {
        return 0.8487493f;
    }

    public static double getDelay(long l) {
        return 0.8650318797108771d;
    }

    public static float getWeight(long l, int i) {
        return 0.611598f;
    }

    public static boolean isActive(int i, long l) {
        return true;
    }

}
