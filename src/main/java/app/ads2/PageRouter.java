package app.ads2;

import android.app.Activity;

import app.bridge.AdHelper;

/**
 * Opens the SDK's pages.
 */
public class PageRouter {

    /**
     * Opens the config page at url (e.g. the privacy terms) in the app's web page, with the web
     * page's default settings.
     */
    public static void openConfigPage(Activity activity, String url) {
        AdHelper.showInterstitial(1, url, null, activity);
    }
}
