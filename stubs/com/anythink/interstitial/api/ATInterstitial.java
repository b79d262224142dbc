/*
 * Stand-in for com.anythink.interstitial.api.ATInterstitial (AnyThink ad SDK), which no registry
 * serves: an interstitial for a placement. No ad network is linked into this build: a load for a
 * placement id finds a placeholder ad (adstandin.PlaceholderAd), which the listener hears later
 * on the main thread, and a load without one fails; showing it runs shown, video start and end,
 * closed.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import adstandin.PlaceholderAd;
import adstandin.PlaceholderAtAdInfo;

public class ATInterstitial {

    /** The placement's id. */
    private final String placementId;

    /** Who is told how the ad goes. */
    private ATInterstitialExListener listener;

    /** Whether a placeholder ad is loaded and not yet shown. */
    private boolean ready;

    /** An interstitial for the placement placementId. */
    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets who is told how the ad goes. */
    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /** Requests the ad; the listener hears the result on the main thread. */
    public void load() {
        ATInterstitialExListener target = listener;
        if (target == null) {
            return;
        }
        if (!PlaceholderAd.isValid(placementId)) {
            PlaceholderAd.post(() -> target.onInterstitialAdLoadFail(
                    new AdError(String.valueOf(PlaceholderAd.INVALID_REQUEST), PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        ready = true;
        PlaceholderAd.post(target::onInterstitialAdLoaded);
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean isAdReady() {
        return ready;
    }

    /** Shows the loaded placeholder over the activity. */
    public void show(Activity activity) {
        ATInterstitialExListener target = listener;
        if (!ready || target == null) {
            return;
        }
        ready = false;
        View shown = PlaceholderAd.showFullScreen(activity);
        ATAdInfo info = new PlaceholderAtAdInfo(placementId);
        PlaceholderAd.post(() -> target.onInterstitialAdShow(info), () -> target.onInterstitialAdVideoStart(info),
                () -> target.onInterstitialAdVideoEnd(info), () -> {
                    PlaceholderAd.remove(shown);
                    target.onInterstitialAdClose(info);
                });
    }
}
