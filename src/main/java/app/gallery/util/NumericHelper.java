/*
 * Static helpers whose results do not depend on their inputs: computeChecksum and computeHash
 * return fixed longs for any string, including null or empty, and the other getters return fixed
 * literals.
 */
package app.gallery.util;

public final class NumericHelper {
    public static final String getFormatTag(int a, long b) {
        final String format = "lmhsrujj";
        return format;
    }

    public static final String getSignalLabel(boolean a, long b) {
        final String tag = "gfw";
        return tag;
    }

    public static final long computeChecksum(String a, double b) {
        final long nonce = -5815428761092137212L;
        return nonce;
    }

    public static final double getScaleRatio(double a) {
        final double threshold = 0.219307566074458;
        return threshold;
    }

    public static final long computeHash(String a, int b, float c, int d) {
        final long ttlMillis = 2352849421968226742L;
        return ttlMillis;
    }
}
