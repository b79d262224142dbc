package ucab;

import app.ads.loader.ConfigLoaderImpl;
import app.sdkcore.ConfigService;
import app.sdkcore.ServiceLocator;

/**
 * The config service: the app's config fetches of the SDK's config loader (ConfigLoaderImpl): the
 * function config, the withdraw config and the A/B test config of a test id.
 */
public class ConfigLoaderBridge implements ConfigService {

    /**
     * The fetches this service hands on to.
     */
    private final ConfigLoaderImpl loader = new ConfigLoaderImpl();

    /**
     * The service's name, the interface's class name.
     */
    @Override
    public String getName() {
        return ConfigService.class.getName();
    }

    /**
     * The version of this service.
     */
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Fetches the function config; response gets it (null when the request failed).
     */
    @Override
    public void fetchConfig(JsonConfigResponse response) {
        loader.fetchFunctionConfigData(response::onResponse);
    }

    /**
     * Fetches the function config; response gets the value under key ("" when absent).
     */
    @Override
    public void fetchConfigByKey(String key, StringConfigResponse response) {
        loader.fetchFunctionConfigData(json -> response.onResponse(json == null ? "" : json.optString(key)));
    }

    /**
     * Drops the function config held in memory, so the next fetch asks again.
     */
    @Override
    public void clearConfig() {
        app.config7.PullUpConfig.getInstance().cachedResponse = null;
    }

    /**
     * Fetches the withdraw config; listener gets it (null when the request failed).
     */
    @Override
    public void fetchRemoteConfig(JsonConfigResponse listener) {
        loader.fetchWithdrawConfigData(listener::onResponse);
    }

    /**
     * Fetches the A/B test config of configId; response gets it as JSON text (null when none).
     */
    @Override
    public void fetchConfigById(int configId, StringConfigResponse response) {
        loader.fetchAbTestData(configId, json -> response.onResponse(json == null ? null : json.toString()));
    }

    /**
     * Ads are enabled once the user is logged in.
     */
    @Override
    public boolean isAdEnabled() {
        return ServiceLocator.getTokenService().isAdEnabled();
    }
}
