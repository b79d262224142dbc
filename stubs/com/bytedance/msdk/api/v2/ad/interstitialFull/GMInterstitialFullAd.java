/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd (GroMore
 * mediation SDK), which no registry serves: a full-screen interstitial for a placement. No ad
 * network is linked into this build, so a load finds no ad (the callback hears it later on the
 * main thread), the ad is never ready, and showing it fails.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends TTLoadBase {
    /** Who is told what happens to the shown ad. */
    private GMInterstitialFullAdListener listener;

    /** An ad for the placement adUnitId. */
    public GMInterstitialFullAd(Context context, String adUnitId) {
    }

    /** Requests an ad: none is found, and the callback is told so on the main thread. */
    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onInterstitialFullLoadFail(AdError.noFill()));
    }

    /** Sets who is told what happens to the shown ad. */
    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and can be shown: never. */
    public boolean isReady() {
        return false;
    }

    /** Shows the ad: none is loaded, so the listener hears that the show failed. */
    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onInterstitialFullShowFail(AdError.noFill());
        }
    }

    /** The eCPM details of the ad being shown: none, so null. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** Frees the ad and forgets the listener. */
    public void destroy() {
        listener = null;
    }
}
