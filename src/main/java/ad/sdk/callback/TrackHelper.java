/*
 * Static helper; recordDuration has an empty body and returns nothing.
 */
package ad.sdk.callback;

public final class TrackHelper {
    public static void recordDuration(long delay, long max, int limit) {}
}
