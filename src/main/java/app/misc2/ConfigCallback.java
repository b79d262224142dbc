package app.misc2;

import app.config2.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Told how loading the content SDK config (csj_content.json) ended.
 */
public interface ConfigCallback {

    /**
     * The config was loaded, with the SDK info the app was set up with.
     */
    void onConfigLoaded(QfqSdkInfo sdkInfo, AdConfig2 config);

    /**
     * No config, with a code and a message.
     */
    void onError(int code, String message);
}
