/*
 * Static helpers whose results never depend on their arguments: each one returns the same fixed
 * constant of its declared type on every call.
 */
package storage.scan;

public final class FormatUtils {
    public static long dummyLong() {
        return 5345116575779925123L;
    }

    public static int dummyInt(long in) {
        return -705866687;
    }

    public static double dummyDouble(int x, String y) {
        return 0.6586910578951726;
    }

    public static String dummyString(float f, boolean ok, boolean no) {
        return "cerhdadvpo";
    }
}
