/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
 * (GroMore mediation SDK), which no registry serves: told how an interstitial request ended.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {

    /** An ad was loaded. */
    void onInterstitialFullAdLoad();

    /** The loaded ad is cached and can be shown. */
    void onInterstitialFullCached();

    /** The request found no ad, for the given reason. */
    void onInterstitialFullLoadFail(AdError adError);
}
