/*
 * logEvent does nothing; computeCode ignores its arguments and returns a constant.
 */
package app.listener;

public final class EventHelper {
    public static void logEvent(String event) {
    }

    public static int computeCode(float ratio, String ignored, long salt) {
        return 1293095652;
    }
}
