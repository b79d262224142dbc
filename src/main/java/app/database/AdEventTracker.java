package app.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ad shows of this process (ad type and time) so the risk check can count today's splash
 * and feed shows against its limits.
 */
public class AdEventTracker {

    /**
     * Ad type of a splash ad, as the ad adapters report it.
     */
    public static final int TYPE_SPLASH = 3;

    /**
     * Ad type of a native (feed) ad, as the ad adapters report it.
     */
    public static final int TYPE_FEED = 5;

    private static final AdEventTracker INSTANCE = new AdEventTracker();

    /**
     * Type and time (ms) of each show, in the order they came.
     */
    private final List<long[]> shows = new ArrayList<>();

    /**
     * The one tracker of the process.
     */
    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Records that the ad id of adType was shown (price and platform as the ad network gave them).
     */
    public synchronized void reportShow(String id, int adType, String price, String platform) {
        shows.add(new long[]{adType, System.currentTimeMillis()});
    }

    /**
     * Records a click on the ad id of adType; clicks are not counted against the limits.
     */
    public void reportClick(String id, int adType, String platform) {
    }

    /**
     * How many splash ads were shown between start and end (ms since 1970, as text).
     */
    public long getSplashCount(String start, String end) {
        return count(TYPE_SPLASH, start, end);
    }

    /**
     * How many feed ads were shown between start and end (ms since 1970, as text).
     */
    public long getFeedCount(String start, String end) {
        return count(TYPE_FEED, start, end);
    }

    /**
     * Counts the shows of adType whose time lies in [start, end].
     */
    private synchronized long count(int adType, String start, String end) {
        long from = Long.parseLong(start);
        long to = Long.parseLong(end);
        long count = 0;
        for (long[] show : shows) {
            if (show[0] == adType && show[1] >= from && show[1] <= to) {
                count++;
            }
        }
        return count;
    }
}
