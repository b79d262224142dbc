/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.banner.GMBannerAd (GroMore mediation SDK), which no
 * registry serves: a banner ad for a placement. No ad network is linked into this build: a load for a placement id
 * finds a placeholder ad (adstandin.PlaceholderAd), which the callback hears later on the main
 * thread, and a load without one fails; showing the ad runs its callbacks in the SDK's order.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import adstandin.PlaceholderAd;

public class GMBannerAd extends TTLoadBase {

    /** The context the banner view is made in. */
    private final Context context;

    /** The placement's id. */
    private final String adUnitId;

    /** Who is told what happens to the banner. */
    private GMBannerAdListener listener;

    /** The loaded placeholder banner. */
    private View bannerView;

    /** A banner for the placement adUnitId. */
    public GMBannerAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Requests a banner: a placeholder for a placement id. */
    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        if (!PlaceholderAd.isValid(adUnitId)) {
            PlaceholderAd.post(() -> callback.onAdFailedToLoad(
                    new AdError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        bannerView = PlaceholderAd.createView(context);
        PlaceholderAd.post(callback::onAdLoaded);
    }

    /** Sets who is told what happens to the banner. */
    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /** The loaded banner's view; its listener hears onAdShow once the view is on screen. */
    public View getBannerView() {
        if (bannerView != null) {
            GMBannerAdListener l = listener;
            bannerView.post(() -> {
                if (l != null) {
                    l.onAdShow();
                }
            });
        }
        return bannerView;
    }

    /** The eCPM details of the banner: a placeholder has none, so null. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /** Frees the banner and forgets the listener. */
    public void destroy() {
        PlaceholderAd.remove(bannerView);
        bannerView = null;
        listener = null;
    }
}
