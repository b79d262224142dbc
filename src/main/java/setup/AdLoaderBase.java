package setup;

import org.json.JSONException;
import org.json.JSONObject;

import android.text.TextUtils;

import app.core.data.remote.model.AdConfig3;

/**
 * The SDK configuration the Application builds (MainApplication.createConfig) and
 * WeChatLoginManager keeps: app id, key, name and channel, debug and log flags, push settings,
 * WeChat and web options. Fields no caller sets keep their defaults (false / null).
 */
public class AdLoaderBase {
    private String appId;
    private String appKey;
    private String appName;
    private String appChannel;
    private String appMd5;
    private String description;
    private String certFingerprint;
    private String weChatAppId;
    private boolean debug;
    private boolean testMode;
    private boolean logEnabled;
    private boolean pushEnabled;
    private boolean autoInit;
    private boolean teenagerMode;
    private boolean shareEnabled;
    private boolean weChatLoginEnabled;
    private boolean autoLoginEnabled;
    private boolean loginWithWxOnce;
    private boolean privacyRequired;
    private boolean privacyChecked;
    private boolean mustAgreeProtocol;
    private boolean mixedContentEnabled;
    private AdConfig3 settings;
    private JSONObject pushChannels = new JSONObject();
    private JSONObject customConfig = new JSONObject();
    private JSONObject webOptions;

    /**
     * The app id the SDK reports with.
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Replaces the app id (WeChatLoginManager.init does so from the QFQ_APP_ID meta-data).
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The app's display name; WeChatLoginManager.init fills it from app_name when empty.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Sets the app's display name.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * The channel WeChatLoginManager.init resolved (UMENG_CHANNEL meta-data, else HumeSDK).
     */
    public String getAppChannel() {
        return appChannel;
    }

    /**
     * Sets the channel; getChannel and getTag read the same value.
     */
    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    /**
     * The channel under the name AppJsBridge reads it.
     */
    public String getChannel() {
        return appChannel;
    }

    /**
     * The channel under the name the web pages' "_ch" parameter reads it.
     */
    public String getTag() {
        return appChannel;
    }

    /**
     * Sets the signing MD5 (from the QFQ_APP_MD5 meta-data).
     */
    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    /**
     * The app key set by the Builder, sent as the request token.
     */
    public String getToken() {
        return appKey;
    }

    /**
     * Free description handed on to the ad SDK config.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Debug flag set by the Builder.
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * True when the app talks to the test (beta) servers.
     */
    public boolean isTestMode() {
        return testMode;
    }

    /**
     * isTestMode under the name ServerUrlProvider reads.
     */
    public boolean isBeta() {
        return testMode;
    }

    /**
     * isTestMode under the name ApiClient reads.
     */
    public boolean isBetaEnv() {
        return testMode;
    }

    /**
     * isTestMode under the name ScanActivity reads.
     */
    public boolean isDebugServer() {
        return testMode;
    }

    /**
     * Log flag set by the Builder.
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * Ad platform settings handed on to the ad SDK config.
     */
    public AdConfig3 getSettings() {
        return settings;
    }

    /**
     * Whether teenager mode is on; written into the custom config as "teenagerMode".
     */
    public boolean getTeenagerMode() {
        return teenagerMode;
    }

    /**
     * Puts one entry into the custom config; a failed put is printed and skipped.
     */
    public void putCustomConfig(String key, Object value) {
        try {
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The custom config object itself, not a copy.
     */
    public JSONObject getCustomConfig() {
        return customConfig;
    }

    /**
     * The WeChat app id set by setWeChatAppId; empty until then.
     */
    public String getWeChatAppId() {
        return weChatAppId;
    }

    /**
     * Sets the WeChat app id that getWeChatAppId returns.
     */
    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    /**
     * Marks that the next start logs in with WeChat once.
     */
    public void setLoginWithWxOnce(boolean loginWithWxOnce) {
        this.loginWithWxOnce = loginWithWxOnce;
    }

    /**
     * Whether the share code binding is on.
     */
    public boolean isShareEnabled() {
        return shareEnabled;
    }

    /**
     * Whether the app logs in with WeChat.
     */
    public boolean isWeChatLoginEnabled() {
        return weChatLoginEnabled;
    }

    /**
     * isWeChatLoginEnabled under the name WxEntryActivity reads: true when a WeChat answer belongs
     * to the login, false when it belongs to a later binding.
     */
    public boolean isInitialized() {
        return weChatLoginEnabled;
    }

    /**
     * Whether the app logs in on its own without asking for WeChat.
     */
    public boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    /**
     * Whether the splash lays out for a privacy-required channel.
     */
    public boolean isPrivacyRequired() {
        return privacyRequired;
    }

    /**
     * Whether the channel counts as privacy-checked (reported to the web pages).
     */
    public boolean isPrivacyChecked() {
        return privacyChecked;
    }

    /**
     * Whether agreeing to the privacy terms needs the checkbox ticked (mustAgreeProtocol).
     */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    /**
     * Options for the web pages (e.g. "KEEP_WEB_FONT_SCALE"); null when none are set.
     */
    public JSONObject getWebOptions() {
        return webOptions;
    }

    /**
     * Whether web pages may load mixed HTTP content.
     */
    public boolean isMixedContentEnabled() {
        return mixedContentEnabled;
    }

    /**
     * A config counts as valid once it carries an app id.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(appId);
    }

    /**
     * Builds the config with chained setters; every setter returns this builder.
     */
    public static class Builder {
        private final AdLoaderBase config = new AdLoaderBase();

        /**
         * Sets the app id.
         */
        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        /**
         * Sets the app key (read back as getToken).
         */
        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        /**
         * Sets the debug flag.
         */
        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        /**
         * Sets the log flag.
         */
        public Builder setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
            return this;
        }

        /**
         * Sets the signing certificate fingerprint.
         */
        public Builder setCertFingerprint(String certFingerprint) {
            config.certFingerprint = certFingerprint;
            return this;
        }

        /**
         * Turns push on or off.
         */
        public Builder setPushEnabled(boolean pushEnabled) {
            config.pushEnabled = pushEnabled;
            return this;
        }

        /**
         * Sets whether the SDK starts by itself.
         */
        public Builder setAutoInit(boolean autoInit) {
            config.autoInit = autoInit;
            return this;
        }

        /**
         * Adds a push channel by name with its extras; a failed put is printed and skipped.
         */
        public Builder addPushChannel(String name, JSONObject extras) {
            try {
                config.pushChannels.put(name, extras);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * The config built so far.
         */
        public AdLoaderBase build() {
            return config;
        }
    }
}
