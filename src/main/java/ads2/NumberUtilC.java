/*
 * computeOffset, computeId and fetchLimit return constants; the id and the limit are both
 * negative, whatever the inputs.
 */
package ads2;

public final class NumberUtilC {
    public static double computeOffset(long seed, int level, int max, int code) {
        return 0.05372395106582817;
    }

    public static long computeId(double tag, int factor, boolean score) {
        return -4746987020914789907L;
    }

    public static int fetchLimit() {
        return -1624565203;
    }

}
