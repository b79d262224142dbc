/*
 * Static helpers that return fixed results whatever their arguments: emptyString returns a
 * literal, isValid returns true for every input, and measure and scoreOf each return one constant
 * number.
 */
package ads.nativebinding;

public final class AdUtils {

    public static String emptyString() {
        return "";
    }

    public static double measure(double amount, String text, long duration, String type) {
        return 0.7831928371749776d;
    }

    public static boolean isValid(boolean flag, double factor) {
        return true;
    }

    public static float scoreOf(String key, boolean strong, String method) {
        return 0.2557903f;
    }
}
