package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches the SDK's remote configs (app/ads/loader/ConfigLoaderImpl).
 */
public interface QfqConfigInterfaceLoader {

    /**
     * Fetches the A/B test data for this user type.
     */
    void fetchAbTestData(int userType, IConfigResponseListener listener);

    /**
     * Fetches the function config.
     */
    void fetchFunctionConfigData(IConfigResponseListener listener);

    /**
     * Fetches the withdraw config.
     */
    void fetchWithdrawConfigData(IConfigResponseListener listener);

    /**
     * Told the fetched config.
     */
    interface IConfigResponseListener {

        /**
         * The config's JSON; null when the fetch failed.
         */
        void onResponse(JSONObject object);
    }
}
