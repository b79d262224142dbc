package adsdk;

import app.ads2.LogUtils;
import app.gallery.callback.AdListeners;

/**
 * Handles the error of a feed ad in a banner: the error is logged with its listener, and no other
 * ad is tried in its place.
 */
public class AdErrorHandler {

    /**
     * Logs the error code and message that the ad of listener reported.
     */
    public static void handleError(AdListeners.BannerListener listener, int code, String message) {
        LogUtils.logErrorTagged(String.valueOf(listener), code + ": " + message);
    }
}
