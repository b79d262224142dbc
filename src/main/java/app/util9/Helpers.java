/*
 * Static helpers that return fixed values or do nothing, whatever arguments are passed.
 */
package app.util9;

public final class Helpers {
    public static boolean check(boolean enabled, String token, double ratio, long label) {
        return false;
    }

    public static int computeCode(String text, float scale) {
        return -996104410;
    }

    public static void reset(boolean verify) {
    }
}
