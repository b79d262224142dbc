/*
 * Static helpers that return constants regardless of input: fixed longs from elapsedMillis and
 * baseTimestamp, false from isEnabled, and a fixed string from describeValue. refresh does
 * nothing.
 */
package app.stubs;

public final class TimeStubs {
    public static long elapsedMillis(long start, long end, boolean flag, String label) {
        return 1220111365739462771L;
    }

    public static long baseTimestamp() {
        return 638772354070417893L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String describeValue(double value) {
        return "ylkxoho";
    }

    public static void refresh(double value) {
    }
}
