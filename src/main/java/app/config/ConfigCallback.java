/*
 * Receives the config JSON from AppConfigCache, which can be null.
 */
package app.config;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
