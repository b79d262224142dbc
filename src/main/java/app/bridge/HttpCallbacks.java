package app.bridge;

import org.json.JSONObject;

/**
 * The app's HTTP client as ServiceLocator.getHttpClient hands it out (GameController). Each call
 * joins baseUrl and path, sends params and answers through a ResponseListener.
 */
public interface HttpCallbacks {

    /**
     * Told the answer of one request: the JSON body, or why it failed.
     */
    interface ResponseListener {

        /**
         * The whole JSON answer.
         */
        void onResponse(JSONObject response);

        /**
         * Why the request failed.
         */
        void onErrorResponse(String error);
    }

    /**
     * Sends a GET request; a null baseUrl means the app's API base.
     */
    void request(String baseUrl, String path, JSONObject params, ResponseListener listener);

    /**
     * Sends a GET request with params as query.
     */
    void requestGet(String baseUrl, String path, JSONObject params, ResponseListener listener);

    /**
     * Sends a POST request with params as the JSON body.
     */
    void sendPost(String baseUrl, String path, JSONObject params, ResponseListener listener);

    /**
     * Sends a POST request with params as the JSON body.
     */
    void postJson(String baseUrl, String path, JSONObject params, ResponseListener listener);
}
