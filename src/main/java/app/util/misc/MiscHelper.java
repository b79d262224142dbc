/*
 * Static helpers that return fixed values whatever their arguments: a double, a float, a label
 * string, and isReady, which always returns true.
 */
package app.util.misc;

public final class MiscHelper {

    public static double getDoubleValue(double d) {
        return 0.3948915390926201d;
    }

    public static float getFloatValue(int i, float f, boolean b, long l) {
        return 0.34978193f;
    }

    public static String getLabel(int i, long l, int i2) {
        return "yabstqeh";
    }

    public static boolean isReady() {
        return true;
    }

}
