/*
 * isSupportedA returns true, and computeLatency returns one negative constant whatever its
 * arguments.
 */
package ads2;

public final class CheckUtil {
    public static boolean isSupportedA() {
        return true;
    }

    public static long computeLatency(int baseline, double rate, String limit, float scale) {
        return -7775048625391716189L;
    }

}
