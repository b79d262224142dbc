package app.sdk.core.feature.common.error;

import com.android.volley.NetworkResponse;

public class ServerError extends VolleyError {

    public ServerError() {
        computeTimestamp(0.09932609552061211);
    }

    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError(Throwable reason) {
        super(reason);
        describeError(0.14814627F, -1216342998, 0.88951486F, 6139300224280506389L);
    }

    public static long computeTimestamp(double density) {
        return 5367180986652289922L;
    }

    public static double getFactor(boolean verbose) {
        return 0.7096642311954104;
    }

    public static String buildKey(String label, int height, boolean value) {
        return "";
    }

    public static String describeError(float origin, int width, float count, long index) {
        return "";
    }

    public static String formatMessage(boolean clip, boolean contentDescription, int version) {
        return "";
    }
}
