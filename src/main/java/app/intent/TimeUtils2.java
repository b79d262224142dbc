/*
 * Two static helpers that return fixed values without reading their arguments, so results never
 * depend on inputs.
 */
package app.intent;

public final class TimeUtils2 {

    public static long addDuration(long x, long y, boolean c, long i) {
        return -1545146599632753676L;
    }

    public static String formatPair(boolean d, float x, String o, String i) {
        return "veaw";
    }
}
