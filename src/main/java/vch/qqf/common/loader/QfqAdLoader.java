package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Loads and shows the app's ads (app/ads/loader/AdLoaderImpl); handed to the SDK in QfqSdkInfo.
 */
public interface QfqAdLoader {

    /**
     * Caches the splash video and the interstitial of the mixed video.
     */
    void cacheMixVideo(Activity activity, String splashAdCode, String interAdCode);

    /**
     * Caches one ad of this type.
     */
    void cacheAd(Activity activity, int adType, String adCode);

    /**
     * Whether an ad of this type is cached and ready.
     */
    boolean isAdCached(Activity activity, int adType, String adCode);

    /**
     * Shows a feed ad in the panel.
     */
    void loadFeed(Activity activity, ViewGroup adPanel, String adCode);

    /**
     * Shows a feed ad in the panel and reports to the callback.
     */
    void loadFeed(Activity activity, ViewGroup adPanel, String adCode, QfqFeedCallback callback);

    /**
     * Shows a feed ad of this type in the panel and reports to the callback.
     */
    void loadFeed(Activity activity, ViewGroup adPanel, int feedType, String adCode, QfqFeedCallback callback);

    /**
     * Shows a native feed ad of this type in the panel.
     */
    void loadNativeFeed(Activity activity, int feedType, ViewGroup adPanel, String adCode, QfqFeedCallback callback);

    /**
     * Shows a native feed ad of this type in the panel, within the price range.
     */
    void loadNativeFeed(Activity activity, int feedType, ViewGroup adPanel, int minPrice, int maxPrice, String adCode, QfqFeedCallback callback);

    /**
     * Shows an interstitial ad in a dialog.
     */
    void loadInteraction(Activity activity, int peopleNumber, String adCode, QfqInteractionCallback callback);

    /**
     * Shows a full-screen video.
     */
    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * Shows a rewarded video.
     */
    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * Shows the video the config asks for (mixed, full-screen or rewarded).
     */
    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * Shows a video behind a dialog.
     */
    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * Shows a full interstitial ad.
     */
    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    /**
     * Shows the mixed (splash and interstitial) video.
     */
    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * Shows a splash ad in the panel.
     */
    void loadSplash(Activity activity, ViewGroup adPanel, String adCode, QfqSplashGoCallback goCallback);

    /**
     * Shows a video of this type.
     */
    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback callback);

    /**
     * Shows a video of this type and reports its start.
     */
    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 callback2);

    /**
     * Shows a video behind a dialog with a number and unit.
     */
    void loadVideoWithDialog(Activity activity, int type, String adCode, String preDesc, int restTime, String unit, QfqVideoCallback callback);

    /**
     * Shows a video behind a dialog with a title and a description.
     */
    void loadVideoWithDialog(Activity activity, int type, String adCode, String adTitle, String adDesc, QfqVideoCallback callback);

    /**
     * Shows the content (CPU) ad view in the root.
     */
    void loadMobadCpuAd(Activity activity, ViewGroup root, String adCode, QfqCpuAdCallback callback);

    /**
     * Told how a feed ad went.
     */
    interface QfqFeedCallback {

        /**
         * The ad is showing.
         */
        void onAdShow();

        /**
         * The ad failed.
         */
        void onAdError(int code, String message);
    }

    /**
     * Told how a native feed ad went, with the ad itself and its dislike.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {

        /**
         * The ad is showing; ad is the loaded ad object.
         */
        void onAdShow(Object ad);

        /**
         * The user dismissed the ad.
         */
        void onDislike();
    }

    /**
     * Told how a content (CPU) ad went.
     */
    interface QfqCpuAdCallback {

        /**
         * The ad is showing.
         */
        void onAdShow();

        /**
         * The ad failed.
         */
        void onAdError(int code, String message);
    }

    /**
     * Told how a splash ad went, so the splash can go on.
     */
    interface QfqSplashGoCallback {

        /**
         * The user clicked the ad.
         */
        void onClick();

        /**
         * The ad closed or timed out.
         */
        void onClose();

        /**
         * The ad failed.
         */
        void onError();
    }

    /**
     * Told how a video ended.
     */
    interface QfqVideoCallback {

        /**
         * The video ended; success says whether it was watched.
         */
        void onFinish(boolean success);
    }

    /**
     * Told when a video starts and how it ended.
     */
    interface QfqVideoCallback2 {

        /**
         * The video is showing.
         */
        void onAdShow();

        /**
         * The video ended; success says whether it was watched.
         */
        void onFinish(boolean success);
    }

    /**
     * Told when an interstitial shows and ends.
     */
    interface QfqInteractionCallback {

        /**
         * The ad is showing.
         */
        void onAdShow();

        /**
         * The ad closed or failed.
         */
        void onFinish();
    }
}
