/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.splash.GMSplashAd (GroMore mediation SDK), which no
 * registry serves: a splash ad for a placement. No ad network is linked into this build, so a load
 * finds no ad (the callback hears it later on the main thread) and showing it fails.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends TTLoadBase {
    /** Who is told what happens to the shown ad. */
    private GMSplashAdListener listener;

    /** A splash ad for the placement adUnitId. */
    public GMSplashAd(Context context, String adUnitId) {
    }

    /**
     * Requests an ad, with an optional fallback network: none is found, and the callback is told
     * so on the main thread.
     */
    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSplashAdLoadFail(AdError.noFill()));
    }

    /** Sets who is told what happens to the shown ad. */
    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad in container: none is loaded, so the listener hears that the show failed. */
    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFail(AdError.noFill());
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
