package app.bridge3;

import app.scan.identify.ui.identify.activity.IdentifyCameraActivity;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

/**
 * The final video response goes to IdentifyCameraActivity. Show, skip and bar-click events go to
 * AdStateHelper, which is passed this adapter.
 */
public final class VideoAdapter implements AdListeners.VideoListener {

    public final IdentifyCameraActivity activity;

    public VideoAdapter(IdentifyCameraActivity act) {
        this.activity = act;
    }

    /**
     * adFinish and adType are forwarded unchanged to onCaptureFinished.
     */
    @Override
    public final void onResponse(boolean adFinish, String adType) {
        activity.onRewardVideoResult(adFinish, adType);
    }

    @Override
    public void onVideoShow(String adType) {
        AdStateHelper.setResponseMessage(this, adType);
    }

    @Override
    public void onVideoSkip() {
        AdStateHelper.onStateReset(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdStateHelper.onStateChanged(this);
    }
}
