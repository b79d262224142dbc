/*
 * Static helpers, each returning a constant whatever its arguments; reset takes no action.
 */
package app.async;

public final class AsyncUtils {

    public static String describeState(int code, float ratio, int count) {
        return "";
    }

    public static boolean isReady() {
        return true;
    }

    public static String getDefaultName() {
        return "";
    }

    public static int getCode(long seed, int count) {
        return -1404603122;
    }

    public static void reset() {
    }
}
