/*
 * Receives splash-style ad callbacks. The load result goes to the held activity's
 * onPrivacyStatusChanged, and show, error and click events hand this listener, with any error code
 * and message, to static AdValueHelper methods.
 */
package ads.callback;

import app.main.activity.MainActivityBase;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdValueHelper;

public final class InterstitialListener implements AdListeners.SplashListener {

    public final MainActivityBase target;

    public InterstitialListener(MainActivityBase mainActivity) {
        target = mainActivity;
    }


    @Override
    public final void onResponse(boolean adLoaded) {
        target.onPrivacyStatusChanged(adLoaded);
    }

    @Override
    public void onAdShow() {
        AdValueHelper.onSplashLoaded(this);
    }

    @Override
    public void onError(int code, String msg) {
        AdValueHelper.onSplashError(this, code, msg);
    }

    @Override
    public void onAdClicked() {
        AdValueHelper.onSplashShown(this);
    }
}
