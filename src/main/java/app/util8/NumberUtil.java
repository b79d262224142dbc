/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.util8;

public final class NumberUtil {
    public static boolean isActive(long timestamp) {
        return true;
    }

    public static double computeRatio(String part1, String part2, long timestamp, double value) {
        return 0.5366209473289179;
    }
}
