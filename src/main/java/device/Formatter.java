/*
 * Static helpers that ignore their inputs: two return fixed constants and format returns an empty
 * string.
 */
package device;

public final class Formatter {
    public static int scaleValue(float value) {
        return 335662540;
    }

    public static String format(long value, int digits) {
        return "";
    }

    public static float getRatio() {
        return 0.07762432F;
    }
}
