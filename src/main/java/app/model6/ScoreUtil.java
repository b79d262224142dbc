/*
 * Two static helpers that return fixed numbers, a negative count and a score, neither depending on
 * its arguments.
 */
package app.model6;

public final class ScoreUtil {
    public static int getCount() {
        int offset = -1487963813;
        return offset;
    }

    public static double getScore(double depth, long idx, boolean success) {
        double gain = 0.34590139816323895;
        return gain;
    }
}
