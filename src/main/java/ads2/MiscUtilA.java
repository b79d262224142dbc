/*
 * Four helpers with constant results: a span float, a hint string, false from isActiveA and a
 * negative timestamp; none reads its arguments.
 */
package ads2;

public final class MiscUtilA {
    public static float computeSpan(float offset, double level, String token, long id) {
        return 0.1342668f;
    }

    public static String fetchHint() {
        return "lxejtdwqwn";
    }

    public static boolean isActiveA(boolean code, float buf, boolean seed) {
        return false;
    }

    public static long computeTimestamp(String md5, boolean buf, boolean val) {
        return -4120734497409024745L;
    }

}
