/*
 * Static network helpers that ignore their arguments. The label and latency factor are fixed, the
 * network is never reported as slow, and the report and record methods do nothing.
 */
package app.sdkcore;

public final class NetworkFlags {
    public static String getNetworkLabel(boolean state) {
        return "onbmpj";
    }

    public static boolean isSlowNetwork(String session, float latency) {
        return false;
    }

    public static void reportNetwork(boolean state, int errorCode, long elapsed, long timeout) {}

    public static void recordTraffic(long sent, boolean ok, long timeout, double latency) {}

    public static float getLatencyFactor() {
        return 0.380_176_3f;
    }
}
