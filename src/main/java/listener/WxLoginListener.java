package listener;

import app.sdk.core.splash.activity.SplashLoginActivity;

import callback.AppConfig;
import callback.ResponseCallback;

/**
 * Hands the SDK init and login result to the splash page that waits for it.
 */
public final class WxLoginListener implements AppConfig {
    public final SplashLoginActivity activity;

    public WxLoginListener(SplashLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        ResponseCallback.reportError(this, message);
    }

    /**
     * Passes the result on to SplashLoginActivity.notifyLoginResult.
     */
    @Override
    public final void onComplete(boolean success) {
        activity.notifyLoginResult(success);
    }
}
