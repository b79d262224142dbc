package adcallback;

import app.gallery.callback.AdListeners;

/**
 * The default bodies of AdListeners.BannerListener's callbacks, which the implementing classes
 * call themselves; a banner listener that doesn't handle one does nothing with it.
 */
public final class BannerListenerDefaults {

    private BannerListenerDefaults() {
    }

    public static void onAdClicked(AdListeners.BannerListener listener) {
    }

    public static void onError(AdListeners.BannerListener listener, int code, String message) {
    }
}
