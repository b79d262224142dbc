/*
 * Stand-in for com.anythink.interstitial.api.ATInterstitial (AnyThink ad SDK), which no registry
 * serves: an interstitial for a placement. No ad network is linked into this build, so a load
 * finds no ad (the listener hears it later on the main thread), the ad is never ready, and
 * showing it shows nothing.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    /** Who is told how loading and showing go. */
    private ATInterstitialExListener listener;

    /** An interstitial for the placement placementId. */
    public ATInterstitial(Context context, String placementId) {
    }

    /** Sets who is told how loading and showing go. */
    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /** Requests an ad: none is found, and the listener set now is told so on the main thread. */
    public void load() {
        ATInterstitialExListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onInterstitialAdLoadFail(AdError.noFill()));
        }
    }

    /** Whether an ad is loaded and can be shown: never. */
    public boolean isAdReady() {
        return false;
    }

    /** Shows the loaded ad: none is loaded, so nothing is shown. */
    public void show(Activity activity) {
    }
}
