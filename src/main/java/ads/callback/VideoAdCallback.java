/*
 * Bridges video ad events for an AdResponseHandler. The load result and path go to its
 * onVideoResponse, while bar clicks, skips and show messages pass this callback to static
 * AdStateHelper methods.
 */
package ads.callback;

import app.main.activity.MainActivityBase.AdResponseHandler;

import app.gallery.callback.AdStateHelper;
import app.gallery.callback.AdListeners;

public final class VideoAdCallback implements AdListeners.VideoListener {

    public final AdResponseHandler target;

    public VideoAdCallback(AdResponseHandler adResponseHandler) {
        target = adResponseHandler;
    }

    @Override
    public final void onResponse(boolean adLoaded, String path) {
        target.onVideoResponse(adLoaded, path);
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
