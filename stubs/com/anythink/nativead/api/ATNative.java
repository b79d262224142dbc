/*
 * Stand-in for com.anythink.nativead.api.ATNative (AnyThink ad SDK), which no registry serves:
 * requests native ads for a placement. No ad network is linked into this build: a request for a
 * placement id finds a placeholder ad (adstandin.PlaceholderAd), which the listener hears later on
 * the main thread, and a request without one fails. The ad renders the placeholder into its
 * ATNativeAdView, whose event listener then hears the impression.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.AdError;

import java.util.List;
import java.util.Map;

import adstandin.PlaceholderAd;
import adstandin.PlaceholderAtAdInfo;

public class ATNative {

    /** The placement's id. */
    private final String placementId;

    /** Who is told how the request goes. */
    private final ATNativeNetworkListener listener;

    /** The loaded ad, handed out once. */
    private NativeAd nativeAd;

    /** A requester of native ads for the placement placementId that tells listener how it goes. */
    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Sets extra settings of the request: the stand-in needs none. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** Requests an ad; the listener hears the result on the main thread. */
    public void makeAdRequest() {
        if (listener == null) {
            return;
        }
        if (!PlaceholderAd.isValid(placementId)) {
            PlaceholderAd.post(() -> listener.onNativeAdLoadFail(
                    new AdError(String.valueOf(PlaceholderAd.INVALID_REQUEST), PlaceholderAd.INVALID_REQUEST_MESSAGE)));
            return;
        }
        nativeAd = new PlaceholderNativeAd(placementId);
        PlaceholderAd.post(listener::onNativeAdLoaded);
    }

    /** The loaded ad, once; null when none is loaded. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }

    /** A placeholder native ad: it renders the placeholder into its view and is then seen. */
    private static class PlaceholderNativeAd implements NativeAd {

        private final String placementId;
        private ATNativeEventExListener listener;

        PlaceholderNativeAd(String placementId) {
            this.placementId = placementId;
        }

        @Override
        public void setNativeEventListener(ATNativeEventExListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        }

        @Override
        public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
            PlaceholderAd.showIn(view);
        }

        @Override
        public void prepare(ATNativeAdView view, List<View> clickViews) {
            ATNativeEventExListener l = listener;
            PlaceholderAd.post(() -> {
                if (l != null) {
                    l.onAdImpressed(view, new PlaceholderAtAdInfo(placementId));
                }
            });
        }
    }
}
