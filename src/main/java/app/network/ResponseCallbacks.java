package app.network;

import app.sdk.core.feature.common.error.RequestError;

/**
 * The listeners of the SDK's HTTP requests (HttpRequestClient): one for the answer, one for a
 * failure.
 */
public class ResponseCallbacks {

    /**
     * Told the answer of a request.
     */
    public interface SuccessListener<T> {

        /**
         * The parsed answer.
         */
        void onResponse(T response);
    }

    /**
     * Told that a request failed.
     */
    public interface ErrorListener {

        /**
         * Why the request failed.
         */
        void onError(RequestError error);
    }
}
