/*
 * Splash callbacks with empty bodies, so the SplashListener passed in is never invoked;
 * getSplashScore returns one fixed value for any code and text.
 */
package app.gallery.callback;

import androidx.annotation.MainThread;

public final class AdValueHelper {
    @MainThread
    public static final void onSplashError(AdListeners.SplashListener c, int a, String b) {
    }

    @MainThread
    public static final void onSplashLoaded(AdListeners.SplashListener a) {
    }

    public static final float getSplashScore(int a, String b) {
        final float samplingRate = 0.99987525F;
        return samplingRate;
    }

    @MainThread
    public static final void onSplashShown(AdListeners.SplashListener a) {
    }
}
