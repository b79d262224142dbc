/*
 * Stand-in for com.anythink.splashad.api.ATSplashAd (AnyThink ad SDK), which no registry serves: a
 * splash ad for a placement. No ad network is linked into this build: a load for a placement id
 * finds a placeholder ad (adstandin.PlaceholderAd), which the listener hears later on the main
 * thread, and a load without one fails; showing it puts the placeholder into the container, then
 * the ad shows and is dismissed.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import adstandin.PlaceholderAd;
import adstandin.PlaceholderAtAdInfo;

public class ATSplashAd {

    /** The placement's id. */
    private final String placementId;

    /** Who is told how the ad goes. */
    private ATSplashExListener listener;

    /** A splash ad for the placement placementId that tells listener how it goes. */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMillis, String fallbackConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Sets extra settings of the request: the stand-in needs none. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** Requests the ad; the listener hears the result on the main thread. */
    public void loadAd() {
        ATSplashExListener target = listener;
        if (target == null) {
            return;
        }
        if (!PlaceholderAd.isValid(placementId)) {
            PlaceholderAd.post(() -> target.onNoAdError(
                    new AdError(String.valueOf(PlaceholderAd.INVALID_REQUEST), PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        PlaceholderAd.post(() -> target.onAdLoaded(false));
    }

    /** Shows the placeholder in container: shown, then dismissed when its time is up. */
    public void show(Activity activity, ViewGroup container) {
        ATSplashExListener target = listener;
        if (target == null) {
            return;
        }
        View shown = PlaceholderAd.showIn(container);
        ATAdInfo info = new PlaceholderAtAdInfo(placementId);
        PlaceholderAd.post(() -> target.onAdShow(info), () -> {
            PlaceholderAd.remove(shown);
            target.onAdDismiss(info, new ATSplashAdExtraInfo() {
            });
        });
    }
}
