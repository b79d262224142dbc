/*
 * Connects video ad callbacks to IdentifyResultActivity. The final response, with its finish flag
 * and ad type, goes to the activity's exitWithResult. Show, skip and bar-click events go to
 * AdStateHelper, which receives this adapter as the source.
 */
package app.bridge3;

import app.scan.identify.ui.identify.activity.IdentifyResultActivity;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

public final class VideoBarAdapter implements AdListeners.VideoListener {

    public final IdentifyResultActivity activity;

    public VideoBarAdapter(IdentifyResultActivity act) {
        this.activity = act;
    }

    @Override
    public final void onResponse(boolean adFinish, String adType) {
        // Both arguments are forwarded unchanged, so the activity decides what a finished or
        // unfinished video means.
        activity.exitWithResult(adFinish, adType);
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
