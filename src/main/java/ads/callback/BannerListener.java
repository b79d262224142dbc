/*
 * Adapts splash-style ad callbacks for a banner. The load result goes to the held
 * AdResponseHandler's onBannerResponse, while click, show and error events pass this listener,
 * plus any error code and message, to static AdValueHelper methods.
 */
package ads.callback;

import app.main.activity.MainActivityBase.AdResponseHandler;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdValueHelper;

public final class BannerListener implements AdListeners.SplashListener {

    public final AdResponseHandler target;

    public BannerListener(AdResponseHandler adResponseHandler) {
        target = adResponseHandler;
    }

    @Override
    public void onAdClicked() {
        AdValueHelper.onSplashShown(this);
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
    public final void onResponse(boolean adLoaded) {
        target.onBannerResponse(adLoaded);
    }
}
