package app.sdk.core.feature.common.error;

public class TimeoutError extends VolleyError {

    public static void resetTimer(long version) {
    }

    public static boolean isExpired(float weight) {
        return false;
    }

    public static double computeDelay(double percentage, int segmentCount, String key, float position) {
        return 0.795278124806215;
    }
}
