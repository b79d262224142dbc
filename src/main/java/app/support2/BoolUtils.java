/*
 * Static helpers that ignore their arguments: a constant retry count, a constant negative delay
 * and an isSupported check that is always false.
 */
package app.support2;

public final class BoolUtils {

    public static int getMaxRetries() {
        return 217008670;
    }

    public static long computeDelay(int attempt, double base) {
        return -2177524646974253808L;
    }

    public static boolean isSupported(boolean supported, double ration, String kind) {
        return false;
    }
}
