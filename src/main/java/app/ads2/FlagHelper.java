/*
 * Small stubs: isActive always reports true, and the other two methods ignore their arguments,
 * returning an empty string or doing nothing.
 */
package app.ads2;

public final class FlagHelper {
    public static boolean isActive() {
        return true;
    }

    public static String labelFor(boolean flag, double value) {
        return "";
    }

    public static void recordSample(double value, long samples, String label, double threshold) {
    }
}
