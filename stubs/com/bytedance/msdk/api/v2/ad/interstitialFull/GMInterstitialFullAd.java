/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd (GroMore mediation SDK), which no
 * registry serves: a full-screen interstitial for a placement. No ad network is linked into this build: a load for a placement id
 * finds a placeholder ad (adstandin.PlaceholderAd), which the callback hears later on the main
 * thread, and a load without one fails; showing the ad runs its callbacks in the SDK's order.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import adstandin.PlaceholderAd;

public class GMInterstitialFullAd extends TTLoadBase {

    /** The placement's id. */
    private final String adUnitId;

    /** Who is told what happens to the shown ad. */
    private GMInterstitialFullAdListener listener;

    /** Whether a placeholder ad is loaded and not yet shown. */
    private boolean ready;

    /** An ad for the placement adUnitId. */
    public GMInterstitialFullAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests an ad: a placeholder for a placement id, then it counts as cached. */
    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        if (!PlaceholderAd.isValid(adUnitId)) {
            PlaceholderAd.post(() -> callback.onInterstitialFullLoadFail(
                    new AdError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        ready = true;
        PlaceholderAd.post(callback::onInterstitialFullAdLoad, callback::onInterstitialFullCached);
    }

    /** Sets who is told what happens to the shown ad. */
    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean isReady() {
        return ready;
    }

    /** Shows the loaded placeholder over the activity: shown, video complete, closed. */
    public void showAd(Activity activity) {
        GMInterstitialFullAdListener l = listener;
        if (!ready) {
            if (l != null) {
                l.onInterstitialFullShowFail(AdError.noFill());
            }
            return;
        }
        ready = false;
        View shown = PlaceholderAd.showFullScreen(activity);
        PlaceholderAd.post(() -> {
            if (l != null) {
                l.onInterstitialFullShow();
                l.onVideoComplete();
            }
        }, () -> {
            PlaceholderAd.remove(shown);
            if (l != null) {
                l.onInterstitialFullClosed();
            }
        });
    }

    /** The eCPM details of the ad being shown: a placeholder has none, so null. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** Frees the ad and forgets the listener. */
    public void destroy() {
        listener = null;
        ready = false;
    }
}
