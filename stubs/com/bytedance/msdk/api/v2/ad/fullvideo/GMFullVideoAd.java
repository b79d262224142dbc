/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd (GroMore mediation SDK), which no
 * registry serves: a full-screen video ad for a placement. No ad network is linked into this build: a load for a placement id
 * finds a placeholder ad (adstandin.PlaceholderAd), which the callback hears later on the main
 * thread, and a load without one fails; showing the ad runs its callbacks in the SDK's order.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import adstandin.PlaceholderAd;

public class GMFullVideoAd extends TTLoadBase {

    /** The placement's id. */
    private final String adUnitId;

    /** Who is told what happens to the shown ad. */
    private GMFullVideoAdListener listener;

    /** Whether a placeholder ad is loaded and not yet shown. */
    private boolean ready;

    /** An ad for the placement adUnitId. */
    public GMFullVideoAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests an ad: a placeholder for a placement id, then its video counts as cached. */
    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        if (!PlaceholderAd.isValid(adUnitId)) {
            PlaceholderAd.post(() -> callback.onFullVideoLoadFail(
                    new AdError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        ready = true;
        PlaceholderAd.post(callback::onFullVideoAdLoad, callback::onFullVideoCached);
    }

    /** Sets who is told what happens to the shown ad. */
    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean isReady() {
        return ready;
    }

    /** Shows the loaded placeholder over the activity: shown, video complete, reward, closed. */
    public void showFullAd(Activity activity) {
        GMFullVideoAdListener l = listener;
        if (!ready) {
            if (l != null) {
                l.onFullVideoAdShowFail(AdError.noFill());
            }
            return;
        }
        ready = false;
        View shown = PlaceholderAd.showFullScreen(activity);
        PlaceholderAd.post(() -> {
            if (l != null) {
                l.onFullVideoAdShow();
                l.onVideoComplete();
                l.onRewardVerify(new RewardItem() {
                });
            }
        }, () -> {
            PlaceholderAd.remove(shown);
            if (l != null) {
                l.onFullVideoAdClosed();
            }
        });
    }

    /** The eCPM details of the ad being shown: a placeholder has none, so null. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** The id of the network placement that filled the ad: the placement's own id. */
    public String getAdNetworkRitId() {
        return adUnitId;
    }

    /** Frees the ad and forgets the listener. */
    public void destroy() {
        listener = null;
        ready = false;
    }
}
