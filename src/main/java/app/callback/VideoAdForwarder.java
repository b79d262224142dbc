/*
 * Relays one video ad's callbacks: the final response goes to the CheckinResultActivity given at
 * construction, together with the stored code, while bar clicks, skips and shows are handed to
 * AdStateHelper along with this forwarder.
 */
package app.callback;

import app.reward.dialog2.CheckinResultActivity;

import app.gallery.callback.AdStateHelper;
import app.gallery.callback.AdListeners;

/**
 * 将视频广告结果转发给 CheckinResultActivity
 */
public final class VideoAdForwarder implements AdListeners.VideoListener {
    public final CheckinResultActivity target;
    public final String code;

    public VideoAdForwarder(CheckinResultActivity th, String code) {
        this.target = th;
        this.code = code;
    }

    @Override
    public final void onResponse(boolean success, String liveping) {
        // Sends the code fixed at construction back unchanged, next to the ad's success flag and
        // liveping.
        target.finishWithResult(code, success, liveping);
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
    public void onVideoShow(String liveping) {
        AdStateHelper.setResponseMessage(this, liveping);
    }
}
