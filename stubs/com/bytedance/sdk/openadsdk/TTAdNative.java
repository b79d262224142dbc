/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdNative (Pangle ad SDK), which no registry serves:
 * loads ads for a placement. No ad network is linked into this build: a load with a code id hands
 * the listener a placeholder ad (adstandin.PlaceholderAd) later on the main thread, and a load
 * without one gets onError. Showing the ad runs its callbacks in the SDK's order: shown, video
 * complete, reward verified (reward videos), closed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Collections;
import java.util.List;

import adstandin.PlaceholderAd;

public class TTAdNative {

    /** The context the ad views are made in. */
    private final Context context;

    /** A loader for the given context; TTAdManager makes them. */
    TTAdNative(Context context) {
        this.context = context;
    }

    /** Loads express banners: one placeholder banner. */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    /** Loads express interstitials: one placeholder interstitial. */
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    /** Loads a full-screen video ad: a placeholder, then its video counts as cached. */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (!PlaceholderAd.isValid(adSlot.getCodeId())) {
            PlaceholderAd.post(() -> listener.onError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE));
            return;
        }
        FullScreenVideoAd ad = new FullScreenVideoAd();
        PlaceholderAd.post(() -> listener.onFullScreenVideoAdLoad(ad), listener::onFullScreenVideoCached,
                () -> listener.onFullScreenVideoCached(ad));
    }

    /** Loads a reward video ad: a placeholder, then its video counts as cached. */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!PlaceholderAd.isValid(adSlot.getCodeId())) {
            PlaceholderAd.post(() -> listener.onError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE));
            return;
        }
        RewardVideoAd ad = new RewardVideoAd();
        PlaceholderAd.post(() -> listener.onRewardVideoAdLoad(ad), listener::onRewardVideoCached,
                () -> listener.onRewardVideoCached(ad));
    }

    private void loadExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (!PlaceholderAd.isValid(adSlot.getCodeId())) {
            PlaceholderAd.post(() -> listener.onError(PlaceholderAd.INVALID_REQUEST, PlaceholderAd.INVALID_REQUEST_MESSAGE));
            return;
        }
        List<TTNativeExpressAd> ads = Collections.singletonList(new ExpressAd(context));
        PlaceholderAd.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    /** A placeholder express ad: rendered as the placeholder view, shown as a banner or an interstitial. */
    private static class ExpressAd implements TTNativeExpressAd {

        private final Context context;
        private ExpressAdInteractionListener listener;
        private View view;

        ExpressAd(Context context) {
            this.context = context;
        }

        @Override
        public void render() {
            view = PlaceholderAd.createView(context);
            ExpressAdInteractionListener l = listener;
            PlaceholderAd.post(() -> {
                if (l != null) {
                    l.onRenderSuccess(view, view.getWidth(), view.getHeight());
                }
            });
            // a banner shows once its view is on screen (View.post waits for that)
            view.post(() -> {
                if (l != null) {
                    l.onAdShow(view, getInteractionType());
                }
            });
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            View shown = PlaceholderAd.showFullScreen(activity);
            PlaceholderAd.post(() -> {
                if (listener != null) {
                    listener.onAdShow(shown, getInteractionType());
                }
            }, () -> {
                PlaceholderAd.remove(shown);
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            });
        }

        @Override
        public int getInteractionType() {
            return 2;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void destroy() {
            PlaceholderAd.remove(view);
            listener = null;
        }
    }

    /** A placeholder full-screen video: shown, played to the end, closed. */
    private static class FullScreenVideoAd implements TTFullScreenVideoAd {

        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            View shown = PlaceholderAd.showFullScreen(activity);
            FullScreenVideoAdInteractionListener l = listener;
            PlaceholderAd.post(l::onAdShow, l::onVideoComplete, () -> {
                PlaceholderAd.remove(shown);
                l.onAdClose();
            });
        }
    }

    /** A placeholder reward video: shown, played to the end, its reward verified, closed. */
    private static class RewardVideoAd implements TTRewardVideoAd {

        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            View shown = PlaceholderAd.showFullScreen(activity);
            RewardAdInteractionListener l = listener;
            PlaceholderAd.post(l::onAdShow, l::onVideoComplete, () -> l.onRewardVerify(true, 0, "", 0, ""),
                    () -> l.onRewardArrived(true, 0, new Bundle()), () -> {
                        PlaceholderAd.remove(shown);
                        l.onAdClose();
                    });
        }
    }

    /** Told how an express ad load ended. */
    public interface NativeExpressAdListener {

        /** The load failed with the given code and message. */
        void onError(int code, String message);

        /** The load found these ads. */
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /** Told how a full-screen video load ended. */
    public interface FullScreenVideoAdListener {

        /** The load failed with the given code and message. */
        void onError(int code, String message);

        /** The load found an ad. */
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        /** The loaded ad's video is cached. */
        void onFullScreenVideoCached();

        /** The given ad's video is cached. */
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    /** Told how a reward video load ended. */
    public interface RewardVideoAdListener {

        /** The load failed with the given code and message. */
        void onError(int code, String message);

        /** The load found an ad. */
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        /** The loaded ad's video is cached. */
        void onRewardVideoCached();

        /** The given ad's video is cached. */
        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
