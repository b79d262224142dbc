/*
 * Stand-in for the vivo ad SDK's splash ad, which the app imports as splash.SplashAd (no registry
 * serves the SDK). No ad network is linked into this build, so a load finds no ad, which the
 * listener hears later on the main thread; there is no price.
 */
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdError;
import adsdk.SplashAdParams;

public class SplashAd {
    /** Who is told how the ad goes; null after release. */
    private SplashAdListener listener;

    /** A splash ad in activity, requested with params, that tells listener how it goes. */
    public SplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    /** Requests the ad: none is found, and the listener is told so on the main thread. */
    public void load() {
        SplashAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onError(
                    new AdError(AdError.NO_FILL, "no ad: no ad network is linked into this build")));
        }
    }

    /** The shown ad's price: no ad is shown, so 0. */
    public int getPrice() {
        return 0;
    }

    /** Frees the ad and forgets the listener. */
    public void release() {
        listener = null;
    }
}
