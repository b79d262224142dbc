/*
 * Relays video ad events from the ad service to the AppJsBridge that requested them: the response
 * goes to onVideoAdResponse, while show, click and skip events go to AdStateHelper along with this
 * callback.
 */
package app.jsbridge;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

/**
 * 视频广告响应回调
 */
public final class VideoAdCallback implements AdListeners.VideoListener {
    public final AppJsBridge bridge;

    public VideoAdCallback(AppJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onVideoShow(String slot) {
        AdStateHelper.setResponseMessage(this, slot);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        this.bridge.onVideoAdResponse(success, message);
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.onStateChanged(this);
    }

    @Override
    public void onVideoSkip() {
        AdStateHelper.onStateReset(this);
    }
}
