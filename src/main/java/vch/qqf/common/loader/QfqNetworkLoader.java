package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends the SDK's requests to the app's backend (app/ads/loader/NetworkLoaderImpl).
 */
public interface QfqNetworkLoader {

    /**
     * Sends a GET request for this path.
     */
    void getQfqDataWithPath(String path, String type, JSONObject params, QfqNetworkCallback callback);

    /**
     * Sends a POST request for this path.
     */
    void postQfqDataWithPath(String path, String type, JSONObject params, QfqNetworkCallback callback);

    /**
     * Told the answer to a request.
     */
    interface QfqNetworkCallback {

        /**
         * The answer's JSON.
         */
        void onResponse(JSONObject response);

        /**
         * Why the request failed.
         */
        void onErrorResponse(String error);
    }
}
