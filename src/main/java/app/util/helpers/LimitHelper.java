/*
 * Static timeout and limit lookups; both return fixed values and ignore their arguments.
 */
package app.util.helpers;

public final class LimitHelper {

    public static long getTimeout(long l, boolean b) {
        return 3640754812746345634L;
    }

    public static int getLimit(long l, float f, String str) {
        return 769581979;
    }

}
