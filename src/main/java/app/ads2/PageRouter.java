package app.ads2;

import android.app.Activity;

import app.ads.AdManager;
import app.bridge.AdHelper;

/**
 * Opens the SDK's pages and dialogs for the web pages' JS bridge.
 */
public class PageRouter {

    /**
     * Opens the config page at url (e.g. the privacy terms) in the app's web page, with the web
     * page's default settings.
     */
    public static void openConfigPage(Activity activity, String url) {
        AdHelper.showInterstitial(1, url, null, activity);
    }

    /**
     * Opens url in the web module of the given type; ext is the page config (type 0 uses it).
     */
    public static void handleResult(int type, String url, String ext, Activity activity) {
        AdHelper.showInterstitial(type, url, ext, activity);
    }

    /**
     * Whether ads ask for a confirmation before they download (adPopConfirm of the ad config).
     */
    public static boolean isAdPopConfirmed() {
        return AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getAdPopConfirm() != 0;
    }
}
