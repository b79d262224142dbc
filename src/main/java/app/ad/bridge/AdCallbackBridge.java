/*
 * Adapts AppConfig callbacks to the application: error input is passed to
 * ResponseCallback.reportError together with this bridge, and the completion flag goes to the
 * delegate's onPrivacyAgreed.
 */
package app.ad.bridge;

import core.common.lib.application.BaseApplication;

import callback.AppConfig;
import callback.ResponseCallback;

public final class AdCallbackBridge implements AppConfig {
    public final BaseApplication delegate;

    public AdCallbackBridge(BaseApplication delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(String input) {
        ResponseCallback.reportError(this, input);
    }

    @Override
    public final void onComplete(boolean value) {
        delegate.onPrivacyAgreed(value);
    }
}
