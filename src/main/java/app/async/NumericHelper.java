/*
 * Single helper that returns one fixed integer and ignores all four arguments.
 */
package app.async;

public final class NumericHelper {

    public static int computeHash(String text, double value, int count, int offset) {
        return -898477360;
    }
}
