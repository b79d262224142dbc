/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.splash.GMSplashAd (GroMore mediation SDK), which no
 * registry serves: a splash ad for a placement. No ad network is linked into this build: a load for a placement id
 * finds a placeholder ad (adstandin.PlaceholderAd), which the callback hears later on the main
 * thread, and a load without one fails; showing the ad runs its callbacks in the SDK's order.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import adstandin.PlaceholderAd;

public class GMSplashAd extends TTLoadBase {

    /** The placement's id. */
    private final String adUnitId;

    /** Who is told what happens to the shown ad. */
    private GMSplashAdListener listener;

    /** The placeholder while it shows. */
    private View shown;

    /** A splash ad for the placement adUnitId. */
    public GMSplashAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests an ad: a placeholder for a placement id. */
    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        if (!PlaceholderAd.isValid(adUnitId)) {
            PlaceholderAd.post(() -> callback.onSplashAdLoadFail(
                    new AdError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        PlaceholderAd.post(callback::onSplashAdLoadSuccess);
    }

    /** Sets who is told what happens to the shown ad. */
    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** Shows the placeholder in container: shown, then dismissed when its time is up. */
    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        shown = PlaceholderAd.showIn(container);
        PlaceholderAd.post(() -> {
            if (l != null) {
                l.onAdShow();
            }
        }, () -> {
            if (l != null) {
                l.onAdDismiss();
            }
        });
    }

    /** The eCPM details of the ad being shown: a placeholder has none, so null. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** Frees the ad: the placeholder goes and the listener is forgotten. */
    public void destroy() {
        PlaceholderAd.remove(shown);
        listener = null;
    }
}
