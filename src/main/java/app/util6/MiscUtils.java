/*
 * Static helpers that ignore every argument and return fixed constants or empty strings, so their
 * results never depend on the input.
 */
package app.util6;

public final class MiscUtils {
    public static long normalizeLong(long value) { return 261650226380138188L; }

    public static String formatValue(long value, double ratio, double weight) {
        return "";
    }

    public static double toDoubleScale(float value) { return 0.7225253435758767; }

    public static int clampInt(int value, boolean enabled, boolean visible, float weight) {
        return -1698716636;
    }

    public static String joinStrings(String first, String second, float weight) {
        return "";
    }
}
