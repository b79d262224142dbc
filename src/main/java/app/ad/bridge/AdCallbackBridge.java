package app.ad.bridge;

import app.core.base.init.BaseApplication;

import callback.AppConfig;
import callback.ResponseCallback;

public final class AdCallbackBridge implements AppConfig {
    public final BaseApplication delegate;

    public AdCallbackBridge(BaseApplication delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(String input) {
        ResponseCallback.handle(this, input);
    }

    @Override
    public final void onPrivacyAgreed(boolean value) {
        delegate.onPrivacyAgreed(value);
    }
}
