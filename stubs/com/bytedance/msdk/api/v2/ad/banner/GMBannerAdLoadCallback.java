/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback (GroMore mediation SDK),
 * which no registry serves: told how a banner request ended.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdLoadCallback {

    /** The request found no ad, for the given reason. */
    void onAdFailedToLoad(AdError adError);

    /** A banner was loaded. */
    void onAdLoaded();
}
