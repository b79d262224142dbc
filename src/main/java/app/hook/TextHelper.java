/*
 * Both helpers ignore their input: isInRange always returns true and formatLabel returns a fixed
 * string.
 */
package app.hook;

public final class TextHelper {
    public static boolean isInRange(double min, double max, int value) {
        return true;
    }

    public static String formatLabel(float ratio, double base, String input) {
        return "hinn";
    }
}
