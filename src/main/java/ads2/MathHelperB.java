/*
 * Three static helpers with fixed results whatever their arguments: an alpha float, a beta float
 * and a short label.
 */
package ads2;

public final class MathHelperB {
    public static float computeAlpha(boolean val, long count) {
        return 0.39794666f;
    }

    public static float computeBeta(long count, String msg, boolean val, int count2) {
        return 0.59340495f;
    }

    public static String fetchLabelE(int count, float delta, float factor, long count2) {
        return "abe";
    }

}
