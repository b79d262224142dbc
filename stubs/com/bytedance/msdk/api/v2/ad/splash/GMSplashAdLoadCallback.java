/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback (GroMore mediation SDK),
 * which no registry serves: told how a splash request ended.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {

    /** The request found no ad, for the given reason. */
    void onSplashAdLoadFail(AdError adError);

    /** A splash ad was loaded. */
    void onSplashAdLoadSuccess();

    /** The request took longer than its timeout. */
    void onAdLoadTimeout();
}
