/*
 * Adapts AppConfig callbacks to a HomeActivity. Completion passes the same flag to onInitComplete,
 * and errors go to ResponseCallback.reportError with this bridge as the source.
 */
package bridge;

import app.base.HomeActivity;

import callback.AppConfig;
import callback.ResponseCallback;

public final class VideoBridge implements AppConfig {
    public final HomeActivity activity;
    public VideoBridge(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(String message) {
        ResponseCallback.reportError(this, message);
    }

    @Override
    public final void onComplete(boolean success) {
        activity.onInitComplete(success);
    }
}
