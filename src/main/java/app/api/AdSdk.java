package app.api;

import android.content.Context;

import app.ads.AdManager;
import app.core.data.remote.model.AdConfig4;

/**
 * The ad SDK as the device risk check (AdLoaderBase) reads it: its context, OAID, ad config and
 * debug flag, all from app.ads.AdManager.
 */
public class AdSdk {

    private static final AdSdk INSTANCE = new AdSdk();

    /**
     * The one instance.
     */
    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /**
     * The SDK's application context (AdManager.getContext); null before the SDK starts.
     */
    public Context getContext() {
        return AdManager.getInstance().getContext();
    }

    /**
     * The device's OAID (AdManager.getOaid).
     */
    public String getOaid() {
        return AdManager.getInstance().getOaid();
    }

    /**
     * The ad config the server gave (AdManager.getAdConfig); null while none has come.
     */
    public AdConfig4.AdConfigModel getAdConfig() {
        return AdManager.getInstance().getAdConfig();
    }

    /**
     * Whether the SDK was started in debug mode (the debug flag of the app's SDK config); the risk
     * check is skipped then.
     */
    public boolean isDebugMode() {
        return AdManager.getInstance().appConfig != null && AdManager.getInstance().appConfig.isDebug();
    }
}
