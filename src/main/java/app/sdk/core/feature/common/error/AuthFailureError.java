package app.sdk.core.feature.common.error;

import com.android.volley.NetworkResponse;

public class AuthFailureError extends VolleyError {

    public AuthFailureError() {
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }

    public AuthFailureError(Throwable cause) {
        super(cause);
        checkFlag(8529701690152572778L, 0.5753707675000145, "");
    }

    public static boolean checkFlag(long version, double score, String source) {
        return true;
    }

    public static boolean validateRange(long low, float score, long high, long version) {
        return true;
    }
}
