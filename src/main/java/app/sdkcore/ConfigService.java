package app.sdkcore;

import org.json.JSONObject;

public interface ConfigService extends NamedService {

    /**
     * Whole configuration comes back as JSON. Single entries come back as a String, looked up by
     * key or by int id.
     */
    void fetchConfig(JsonConfigResponse response);

    void fetchConfigByKey(String key, StringConfigResponse response);

    void clearConfig();

    void fetchRemoteConfig(JsonConfigResponse listener);

    interface StringConfigResponse {
        void onResponse(String response);
    }

    interface JsonConfigResponse {
        void onResponse(JSONObject json);
    }

    void fetchConfigById(int configId, StringConfigResponse response);

    /**
     * StringConfigResponse under the name UsageSwitch uses.
     */
    interface IConfigResponse extends StringConfigResponse {
    }

    /**
     * Whether ads may be shown, by the remote configuration.
     */
    boolean isAdEnabled();

    /**
     * fetchConfig under the name ThirdPartyBinder uses.
     */
    default void fetch(JsonConfigResponse response) {
        fetchConfig(response);
    }

    /**
     * fetchConfig for the check-in feed settings ("isNativefeed").
     */
    default void loadFeedConfig(JsonConfigResponse response) {
        fetchConfig(response);
    }

    /**
     * fetchConfig for a listener that waits for the configuration.
     */
    default void addListener(JsonConfigResponse response) {
        fetchConfig(response);
    }

    /**
     * fetchConfigById: the value of one entry, looked up by int id.
     */
    default void fetchConfig(int configId, StringConfigResponse response) {
        fetchConfigById(configId, response);
    }

    /**
     * fetchConfigById for an A/B-test bucket.
     */
    default void fetchBucket(int configId, StringConfigResponse response) {
        fetchConfigById(configId, response);
    }

    /**
     * fetchConfigById for an A/B-test group.
     */
    default void fetchAbTest(int configId, StringConfigResponse response) {
        fetchConfigById(configId, response);
    }

    /**
     * fetchConfigById for the feed style of a result page.
     */
    default void loadFeed(int configId, StringConfigResponse response) {
        fetchConfigById(configId, response);
    }

    @Override
    String getName();
}
