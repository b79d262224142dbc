package app.bridge;

import org.json.JSONObject;

import app.core.data.remote.model.AdConfig2;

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

    /**
     * Whether the app counts as opened up (the platform's "app open" switch).
     */
    boolean isAppOpen();

    /**
     * Whether the platform has switched the SDK start off.
     */
    boolean isInitDisabled();

    /**
     * Whether the platform's extra features (background splash, profile and withdraw items) are on.
     */
    boolean isEnabled();

    /**
     * Whether the app runs in the platform's verify (review) mode.
     */
    boolean isVerified();

    /**
     * The navigation config the platform delivered (tabs, WeChat app id); null while none has come.
     */
    AdConfig2 getChecker();
}
