/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd (GroMore mediation SDK),
 * which no registry serves: requests native ads for a placement. No ad network is linked into
 * this build: a request for a placement id finds one placeholder ad (adstandin.PlaceholderAd)
 * that draws itself, which the callback hears later on the main thread, and a request without one
 * fails. The ad's listener hears onAdShow once its view is registered or rendered.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;
import java.util.List;

import adstandin.PlaceholderAd;

public class GMUnifiedNativeAd {

    /** The context the ad views are made in. */
    private final Context context;

    /** The placement's id. */
    private final String adUnitId;

    /** A loader of native ads for the placement adUnitId. */
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Requests ads: one placeholder for a placement id, told to the callback on the main thread. */
    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        if (!PlaceholderAd.isValid(adUnitId)) {
            PlaceholderAd.post(() -> callback.onAdLoadedFail(
                    new AdError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        List<GMNativeAd> ads = Collections.singletonList(new PlaceholderNativeAd(context));
        PlaceholderAd.post(() -> callback.onAdLoaded(ads));
    }

    /** A placeholder native ad that draws itself: its express view is the placeholder. */
    private static class PlaceholderNativeAd implements GMNativeAd {

        private final View view;
        private GMNativeAdListener listener;

        PlaceholderNativeAd(Context context) {
            view = PlaceholderAd.createView(context);
        }

        @Override
        public boolean isExpressAd() {
            return true;
        }

        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public String getSource() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getImageUrl() {
            return null;
        }

        @Override
        public List<String> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public String getActionText() {
            return "";
        }

        @Override
        public int getAdImageMode() {
            return 0;
        }

        @Override
        public int getInteractionType() {
            return 2;
        }

        @Override
        public boolean hasDislike() {
            return false;
        }

        @Override
        public GMAdDislike getDislikeDialog(Activity activity) {
            return null;
        }

        @Override
        public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        }

        @Override
        public void setNativeAdListener(GMNativeAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
            shown();
        }

        @Override
        public void render() {
            PlaceholderAd.post(() -> {
                if (listener instanceof GMNativeExpressAdListener) {
                    ((GMNativeExpressAdListener) listener).onRenderSuccess(view.getWidth(), view.getHeight());
                }
            });
            shown();
        }

        @Override
        public View getExpressView() {
            return view;
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            return null;
        }

        @Override
        public GMAdEcpmInfo getBestEcpm() {
            return null;
        }

        @Override
        public void destroy() {
            PlaceholderAd.remove(view);
            listener = null;
        }

        private void shown() {
            PlaceholderAd.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
    }
}
