/*
 * flushLog has an empty body. computeBucket, computeSeed, computeRatioB and computeDensity each
 * return one constant, so any input gives the same result.
 */
package ads2;

public final class MiscUtilD {
    public static void flushLog(long code) {
    }

    /**
     * The bucket value is negative for every input.
     */
    public static int computeBucket(int level, float score, boolean ok) {
        return -1016262938;
    }

    public static long computeSeed(float alpha, float beta, double delta, String hash) {
        return 1729682427081168524L;
    }

    public static double computeRatioB(long key, int count) {
        return 0.8890150806707692;
    }

    public static double computeDensity(boolean enabled, String label) {
        return 0.6303799109461921;
    }

}
