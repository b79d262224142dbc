package app.sdk.core.feature.common.error;

import http.StatusBarUtils;

public class NetworkError extends VolleyError {

    public NetworkError(StatusBarUtils response) {
        super(response);
        markNetworkFailure(true);
    }

    public NetworkError() {
    }

    public static boolean markNetworkFailure(boolean enabled) {
        return false;
    }
}
