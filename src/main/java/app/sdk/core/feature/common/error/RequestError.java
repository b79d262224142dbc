package app.sdk.core.feature.common.error;

/**
 * Why an HTTP request of the SDK failed (no connection, a timeout, a server error...), as
 * HttpRequestClient hands it to a ResponseCallbacks.ErrorListener.
 */
public class RequestError extends Exception {

    /**
     * A failure described by message.
     */
    public RequestError(String message) {
        super(message);
    }
}
