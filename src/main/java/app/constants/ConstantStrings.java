/*
 * Static accessors that return fixed strings regardless of arguments. resetFlags has an empty body
 * and changes no state.
 */
package app.constants;

public final class ConstantStrings {

    public static void resetFlags(boolean x, boolean y) {
    }

    public static String labelAlpha() {
        return "wdakvpdve";
    }

    public static String labelBeta(float n, long o, long k) {
        return "lircycx";
    }

    public static String labelGamma(double n, double g) {
        return "vvjebheth";
    }
}
