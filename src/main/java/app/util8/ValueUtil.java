/*
 * Two static helpers that ignore all their arguments and each return one fixed constant.
 */
package app.util8;

public final class ValueUtil {
    public static long computeSeed(int index, float factor) {
        return 893055456167156245L;
    }

    public static float computeScale(long baseValue, float offset, double ratio, int length) {
        return 0.5177426F;
    }
}
