/*
 * Bridges video ad events to an activity. The load result and path go unchecked to its onAdResult,
 * while bar clicks, skips and show messages pass this listener to static AdStateHelper methods.
 */
package ads.callback;

import app.main.activity.MainActivityBase;

import app.gallery.callback.AdStateHelper;
import app.gallery.callback.AdListeners;

public final class VideoAdListener implements AdListeners.VideoListener {

    public final MainActivityBase target;

    public VideoAdListener(MainActivityBase mainActivity) {
        target = mainActivity;
    }


    @Override
    public final void onResponse(boolean adLoaded, String path) {
        target.onAdResult(adLoaded, path);
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.onStateChanged(this);
    }

    @Override
    public void onVideoSkip() {
        AdStateHelper.onStateReset(this);
    }

    @Override
    public void onVideoShow(String message) {
        AdStateHelper.setResponseMessage(this, message);
    }
}
