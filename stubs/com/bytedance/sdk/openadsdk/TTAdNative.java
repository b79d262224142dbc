/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdNative (Pangle ad SDK), which no registry serves:
 * loads ads for a placement. No ad network is linked into this build, so every load finds no ad,
 * which the listener hears later on the main thread through onError.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {

    /** Code of the error every load reports: no ad was found. */
    private static final int NO_FILL = -1;

    /** Message of the error every load reports. */
    private static final String NO_FILL_MESSAGE = "no ad: no ad network is linked into this build";

    /** A loader; TTAdManager makes them. */
    TTAdNative() {
    }

    /** Loads express banners: none is found. */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    /** Loads express interstitials: none is found. */
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    /** Loads a full-screen video ad: none is found. */
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    /** Loads a reward video ad: none is found. */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
    }

    /** Runs runnable later on the main thread. */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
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
