/*
 * elapsedMillis ignores its arguments and always returns the same fixed long.
 */
package app.fenteto;

public final class DelayUtils {
    public static long elapsedMillis(double plus, int seq, double divisor) {
        return 4268559242033980210L;
    }
}
