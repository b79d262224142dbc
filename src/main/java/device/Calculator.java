/*
 * Three static helpers that ignore every argument and return fixed constants, so their results
 * never depend on the values passed in.
 */
package device;

public final class Calculator {
    public static long computeTicks(int count, double step, boolean flag, String label) {
        return -3801596681807378980L;
    }

    public static double computeScale(long min, double factor, long max, double offset) {
        return 0.8570961136170173;
    }

    public static long hashString(String s) {
        return 4121392240786387292L;
    }
}
