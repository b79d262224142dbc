package app.sdk.core.feature.common.error;

import com.android.volley.NetworkResponse;

public class NoConnectionError extends NetworkError {

    public NoConnectionError(NetworkResponse response) {
        super(response);
        buildReason();
    }

    public NoConnectionError() {
        getErrorCode();
    }

    public static String buildReason() {
        return "";
    }

    public static int getErrorCode() {
        return -457547138;
    }

    public static long computeBackoff(long version) {
        return 5556674301763504085L;
    }
}
