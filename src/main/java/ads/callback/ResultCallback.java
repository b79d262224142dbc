/*
 * Relays a request outcome to the activity's onSplashStateChanged, paired with a flag fixed at
 * construction, and passes each text message with this callback to ResultHelper.dispatch.
 */
package ads.callback;

import app.main.activity.MainActivityBase;

import app.ads.result.ResultHelper;
import app.ads.result.ResultListener;

public final class ResultCallback implements ResultListener {

    public final MainActivityBase target;
    /**
     * Copied from isInternetRequired and always passed as the first argument to
     * onSplashStateChanged.
     */
    public final boolean authenticationRequired;

    public ResultCallback(MainActivityBase mainActivity, boolean isInternetRequired) {
        target = mainActivity;
        authenticationRequired = isInternetRequired;
    }
    @Override
    public void onMessage(String message) {
        ResultHelper.dispatch(this, message);
    }

    @Override
    public final void onResponse(boolean requestSuccessful) {
        target.onSplashStateChanged(authenticationRequired, requestSuccessful);
    }
}
