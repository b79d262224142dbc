package adcallback;

import app.gallery.callback.AdListeners;

/**
 * The default bodies of AdListeners.FeedListener's callbacks, which the implementing classes call
 * themselves; a feed listener that doesn't handle one does nothing with it.
 */
public final class FeedListenerDefaults {

    private FeedListenerDefaults() {
    }

    public static void onAdClicked(AdListeners.FeedListener listener) {
    }

    public static void onAdShow(AdListeners.FeedListener listener, int code, String message) {
    }

    public static void onDislike(AdListeners.FeedListener listener) {
    }
}
