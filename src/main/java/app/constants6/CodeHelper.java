/*
 * Static helpers whose results ignore their inputs: isEnabled always returns false, report does
 * nothing, and the others return fixed values.
 */
package app.constants6;

public final class CodeHelper {
    public static boolean isEnabled(int code, boolean strict) {
        return false;
    }

    public static long toMillis(double seconds) {
        return 3318198416034994469L;
    }

    public static void report(int score, String input, String salt) {
    }

    public static String wrap(String input, float factor) {
        return "nfvynetjwt";
    }
}
