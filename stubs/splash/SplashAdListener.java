/*
 * Stand-in for the vivo ad SDK's splash listener, which the app imports as splash.SplashAdListener
 * (no registry serves the SDK): told how a splash ad goes.
 */
package splash;

import android.view.View;

import adsdk.AdError;

public interface SplashAdListener {

    /** The ad's view is ready to be added to the screen. */
    void onAdViewReady(View view);

    /** The ad failed, for the given reason. */
    void onError(AdError adError);

    /** The ad's time is over. */
    void onAdTimeOver();

    /** The ad was shown. */
    void onAdShow();

    /** The ad was clicked. */
    void onAdClick();

    /** The user skipped the ad. */
    void onAdSkip();
}
