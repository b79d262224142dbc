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

    @Override
    String getName();
}
