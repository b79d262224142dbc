package app.ads2;

import android.app.Activity;

import java.util.Map;

import ad.bridge.launcher.AdLauncher;
import ads2.ConfirmDialog;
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

    /**
     * Closes the pop window kept under dialogTag and forgets it.
     */
    public static void postLog(String dialogTag) {
        Map<String, ConfirmDialog> dialogs = AdLauncher.getDialogCache();
        ConfirmDialog dialog = dialogs.remove(dialogTag);
        if (dialog != null) {
            dialog.closeConfirm();
        }
    }

    /**
     * Shows the pop window of dialogType for the ad position, with memo as its content.
     */
    public static void routeByType(int dialogType, String position, Activity activity, String memo) {
        AdLauncher.loadPopWindow(activity, position, dialogType, memo, null);
    }
}
