/*
 * Static helpers that ignore their arguments: isValidAd always returns true, and the other two
 * return fixed numbers.
 */
package app.gallery.ad;

public final class AdUtils {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private AdUtils() {
    }

    public static final boolean isValidAd(long a, float b, long c, String d) {
        return true;
    }

    public static final int getSlotId(long a, long b, float c) {
        final int samplingRate = 1452331198;
        return samplingRate;
    }

    public static final long getRefreshInterval() {
        final long intervalMs = 8652713637431504112L;
        return intervalMs;
    }
}
