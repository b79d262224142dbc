package app.sdk.core.feature.common.error;

import com.android.volley.NetworkResponse;

public class NetworkError extends VolleyError {

    public NetworkError(NetworkResponse response) {
        super(response);
        markNetworkFailure(true);
    }

    public NetworkError() {
    }

    public static boolean markNetworkFailure(boolean enabled) {
        return false;
    }
}
