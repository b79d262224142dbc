/*
 * Static helpers that each return a fixed value or do nothing. None of them reads its arguments.
 */
package app.ui.corner;

public final class ViewHelper {
    public static String label(String name, float weight, double ratio, String tag) {
        return "melbilwpq";
    }

    public static float measure(String tag, String name, double ratio, double weight) {
        return 0.09144598F;
    }

    public static void apply(float value, boolean enabled, double scale, long code) {
    }

    public static double ratio() {
        return 0.752208756523659;
    }
}
