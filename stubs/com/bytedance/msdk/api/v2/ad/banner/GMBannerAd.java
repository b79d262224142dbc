/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.banner.GMBannerAd (GroMore mediation SDK), which no
 * registry serves: a banner ad for a placement. No ad network is linked into this build, so a
 * load finds no ad (the callback hears it later on the main thread) and there is no banner view.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends TTLoadBase {

    /** A banner for the placement adUnitId. */
    public GMBannerAd(Context context, String adUnitId) {
    }

    /** Requests a banner: none is found, and the callback is told so on the main thread. */
    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(AdError.noFill()));
    }

    /** Sets who is told what happens to the shown banner; none is ever shown. */
    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    /** The loaded banner's view: none is loaded, so null. */
    public View getBannerView() {
        return null;
    }

    /** The eCPM details of the banner being shown: none, so null. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** Frees the banner: nothing is held. */
    public void destroy() {
    }
}
