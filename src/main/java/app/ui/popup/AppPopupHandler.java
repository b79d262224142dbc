/*
 * Adapts AppConfig callbacks to a SplashManager. Completion starts the background splash with the
 * stored Application, and errors go to ResponseCallback.reportError with this handler as the
 * source.
 */
package app.ui.popup;

import android.app.Application;

import app.privacy.SplashManager;

import callback.AppConfig;
import callback.ResponseCallback;

public final class AppPopupHandler implements AppConfig {
    public final SplashManager handler;
    public final Application application;
    public AppPopupHandler(SplashManager handler, Application application) {
        this.handler = handler;
        this.application = application;
    }


    @Override
    public void onError(String message) {
        ResponseCallback.reportError(this, message);
    }

    @Override
    public final void onComplete(boolean ignored) {
        // The completion flag is passed on unchanged.
        handler.initBackgroundSplash(this.application, ignored);
    }
}
