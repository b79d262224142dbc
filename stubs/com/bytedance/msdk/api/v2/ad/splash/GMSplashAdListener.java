/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener (GroMore mediation SDK),
 * which no registry serves: told what happens to a shown splash ad.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {

    /** The ad was clicked. */
    void onAdClicked();

    /** The ad was shown. */
    void onAdShow();

    /** The ad could not be shown, for the given reason. */
    void onAdShowFail(AdError adError);

    /** The user skipped the ad. */
    void onAdSkip();

    /** The ad's time is over and it went away. */
    void onAdDismiss();
}
