/*
 * Four static helpers, each returning one fixed value regardless of its arguments: two floats, a
 * double and a label string.
 */
package ads2;

public final class MathHelperA {
    public static float computeRatio(boolean val, String msg) {
        return 0.029178262f;
    }

    public static String fetchKey(String msg) {
        return "qrkxrufhu";
    }

    public static double computeWeight(float amount, boolean val) {
        return 0.41231725659982565;
    }

    public static float computeScale(double rate, boolean val, float amount, int count) {
        return 0.025532782f;
    }

}
