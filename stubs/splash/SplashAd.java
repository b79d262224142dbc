/*
 * Stand-in for the vivo ad SDK's splash ad, which the app imports as splash.SplashAd (no registry
 * serves the SDK). No ad network is linked into this build: a load for a placement id hands the
 * listener a placeholder ad view (adstandin.PlaceholderAd) later on the main thread, then the ad
 * shows and its time runs out; a load without a placement id gets onError. A placeholder has no
 * price.
 */
package splash;

import android.app.Activity;
import android.view.View;

import adsdk.AdError;
import adsdk.SplashAdParams;
import adstandin.PlaceholderAd;

public class SplashAd {

    /** The activity the ad shows in. */
    private final Activity activity;

    /** The request's settings. */
    private final SplashAdParams params;

    /** Who is told how the ad goes; null after release. */
    private SplashAdListener listener;

    /** The placeholder once it is ready. */
    private View view;

    /** A splash ad in activity, requested with params, that tells listener how it goes. */
    public SplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /** Requests the ad: the listener hears, on the main thread, ready, shown, time over. */
    public void load() {
        SplashAdListener target = listener;
        if (target == null) {
            return;
        }
        if (!PlaceholderAd.isValid(params.getPositionId())) {
            PlaceholderAd.post(() -> target.onError(new AdError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        view = PlaceholderAd.createView(activity);
        PlaceholderAd.post(() -> target.onAdViewReady(view), target::onAdShow, target::onAdTimeOver);
    }

    /** The shown ad's price: a placeholder has none, so 0. */
    public int getPrice() {
        return 0;
    }

    /** Frees the ad: the placeholder goes and the listener is forgotten. */
    public void release() {
        PlaceholderAd.remove(view);
        listener = null;
    }
}
