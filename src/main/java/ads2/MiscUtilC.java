/*
 * The hash, ordinal and nonce helpers return fixed negative numbers whatever their inputs, and
 * clearCache has an empty body.
 */
package ads2;

public final class MiscUtilC {
    public static int computeHashA(float id, double level) {
        return -339145415;
    }

    public static void clearCache() {
    }

    public static int computeOrdinal(long s1, int s2, boolean s3) {
        return -1889517869;
    }

    public static long computeNonce(float n1, float n2) {
        return -4682835555104137342L;
    }

}
