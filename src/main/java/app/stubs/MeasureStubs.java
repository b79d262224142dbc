/*
 * Static helpers that ignore all their arguments and return fixed values: two floats, a string,
 * and true from isValid. applyDelay has an empty body.
 */
package app.stubs;

public final class MeasureStubs {
    public static float scaleValue(float factor, long start, long end, double weight) {
        return 0.96779233F;
    }

    public static float measureRatio(double width, double height, boolean flag, String label) {
        return 0.3859946F;
    }

    public static String formatLabel(float value, boolean enabled, double min, double max) {
        return "bcgmyh";
    }

    public static void applyDelay(int count, float scale, double offset, boolean flag) {
    }

    public static boolean isValid(double value, int index) {
        return true;
    }
}
