package app.sdk.core.feature.common.error;

import com.android.volley.NetworkResponse;

public class VolleyError extends Exception {
    public final NetworkResponse networkResponse;
    private long networkTimeMs;

    public VolleyError() {
        initDefaults();
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
        applyFlag(false);
    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public VolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        buildMessage(0.9979152F, 0.9248562808511431, true, -2136326261);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        applyFlag(false);
        networkResponse = null;
    }

    public static String buildMessage(float ratio, double factor, boolean enabled, int fallback) {
        return "";
    }

    public static boolean applyFlag(boolean serial) {
        return false;
    }

    public static String getTag(float weight, float duration, long limit) {
        return "bonrde";
    }

    public static void initDefaults() {
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
}
