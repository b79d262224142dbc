/*
 * Answers the ad library's data queries: the config string is the channel id, and manual ads and
 * install expiry always report false.
 */
package app.ads.loader;

import app.bridge.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdHelper.getChannelId();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }
}
