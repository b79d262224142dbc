/*
 * Stand-in for com.bytedance.applog.InitConfig (ByteDance AppLog analytics SDK), which no registry
 * serves: the settings AppLog starts with. It keeps the app id, channel and logger, which
 * AppLog.init reports to; the other settings concern sending, which the stand-in never does.
 */
package com.bytedance.applog;

public class InitConfig {
    /** The app's id. */
    private final String appId;

    /** The distribution channel. */
    private final String channel;

    /** Where AppLog writes its own log lines, or null. */
    private ILogger logger;

    /** Settings for the app appId in the distribution channel. */
    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /** Sets which report servers to use. */
    public void setUriConfig(int uriConfig) {
    }

    /** Sets where AppLog writes its own log lines. */
    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    /** Turns A/B experiments on or off. */
    public void setAbEnable(boolean enable) {
    }

    /** Starts reporting at once or not. */
    public void setAutoStart(boolean autoStart) {
    }

    /** The app's id. */
    String getAppId() {
        return appId;
    }

    /** The distribution channel. */
    String getChannel() {
        return channel;
    }

    /** Where AppLog writes its own log lines, or null. */
    ILogger getLogger() {
        return logger;
    }
}
