/*
 * Bridges splash ad events for a NewcomerRewardActivity. Show, click and error go to static
 * AdValueHelper methods with this adapter as the argument (show to onSplashLoaded, click to
 * onSplashShown), and onResponse dismisses the activity with the success flag.
 */
package sdk.callback;

import app.reward.dialog.NewcomerRewardActivity;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdValueHelper;

public final class AdListenerAdapter implements AdListeners.SplashListener {

    public final NewcomerRewardActivity delegate;

    public AdListenerAdapter(NewcomerRewardActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        AdValueHelper.onSplashLoaded(this);
    }

    @Override
    public void onAdClicked() {
        AdValueHelper.onSplashShown(this);
    }

    @Override
    public void onError(int code, String msg) {
        AdValueHelper.onSplashError(this, code, msg);
    }

    @Override
    public final void onResponse(boolean isSuccess) {
        delegate.dismiss(isSuccess);
    }

}
