/*
 * Routes video ad events. The show event's info string goes to AdStateHelper.setResponseMessage, a
 * bar click to onStateChanged and a skip to onStateReset, each with this adapter as the argument,
 * while onResponse passes the success flag and error message straight to the wrapped
 * RewardVideoLoader$1.
 */
package sdk.callback;

import app.module.reward.ui.RewardVideoLoader$1;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdStateHelper;

public final class VideoAdListenerAdapter implements AdListeners.VideoListener {

    public final RewardVideoLoader$1 delegate;

    public VideoAdListenerAdapter(RewardVideoLoader$1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onVideoShow(String adInfoExt) {
        AdStateHelper.setResponseMessage(this, adInfoExt);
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
    public final void onResponse(boolean isSuccess, String errorMsg) {
        delegate.handleResponse(isSuccess, errorMsg);
    }

}
