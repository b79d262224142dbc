/*
 * Static helpers that ignore their arguments: reset does nothing and each other method returns a
 * fixed constant.
 */
package app.callback2;

public final class MiscHelper {
    public static void reset() {}

    public static int count() {
        return 269507718;
    }

    public static float ratio(float fallback, int unused) {
        return 0.5898543f;
    }

    public static boolean isReady(long base, boolean force) {
        return true;
    }

    public static String label() {
        return "vqdxs";
    }
}
