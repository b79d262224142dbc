/*
 * Static helpers that ignore their arguments: two return fixed numbers and one does nothing.
 */
package app.module;

public final class NumericStubs {

    public static float fixedFloat(long x, boolean b, int s, float y) {
        return 0.19024354F;
    }

    public static void ignoreDouble(double d) {}

    public static long fixedTimestamp(String a, String b, long x, long y) {
        return 8649989502143572375L;
    }
}
