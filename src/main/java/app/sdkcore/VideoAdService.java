package app.sdkcore;

import android.app.Activity;

/**
 * Every call takes the host Activity and an ad code. cacheMixVideo also takes a tag.
 */
public interface VideoAdService extends NamedService {

    void showSplashAd(Activity activity, String adCode);

    void showInterstitialAd(Activity activity, String adCode);

    void showRewardAd(Activity activity, String adCode);

    void showBannerAd(Activity activity, String adCode);

    void showFeedAd(Activity activity, String adCode);

    void cacheMixVideo(final Activity activity, final String adCode, String tag);

    void closeAd(Activity activity, String adCode);

    /**
     * showSplashAd for the feed ad ("..._feed", "..._newfeed").
     */
    default void openNewFeed(Activity activity, String adCode) {
        showSplashAd(activity, adCode);
    }

    /**
     * showSplashAd for the feed ad ("..._feed", "..._newfeed").
     */
    default void showFeed(Activity activity, String adCode) {
        showSplashAd(activity, adCode);
    }

    /**
     * showSplashAd for the feed ad ("..._feed", "..._newfeed").
     */
    default void showVideo(Activity activity, String adCode) {
        showSplashAd(activity, adCode);
    }

    /**
     * showInterstitialAd for the native feed ad ("..._nativefeed").
     */
    default void openNativeFeed(Activity activity, String adCode) {
        showInterstitialAd(activity, adCode);
    }

    /**
     * showInterstitialAd for the native feed ad ("..._nativefeed").
     */
    default void showNativeFeed(Activity activity, String adCode) {
        showInterstitialAd(activity, adCode);
    }

    /**
     * showRewardAd for the interaction ad ("..._interaction").
     */
    default void playInteraction(Activity activity, String adCode) {
        showRewardAd(activity, adCode);
    }

    /**
     * showRewardAd for the interaction ad ("..._interaction").
     */
    default void showInterstitial(Activity activity, String adCode) {
        showRewardAd(activity, adCode);
    }

    /**
     * showRewardAd for the interaction ad ("..._interaction").
     */
    default void reportEvent(Activity activity, String adCode) {
        showRewardAd(activity, adCode);
    }

    /**
     * showFeedAd for the reward video ("..._reward").
     */
    default void playRewardVideo(Activity activity, String adCode) {
        showFeedAd(activity, adCode);
    }

    /**
     * showFeedAd for the reward video ("..._reward").
     */
    default void showReward(Activity activity, String adCode) {
        showFeedAd(activity, adCode);
    }

    /**
     * showFeedAd for the reward video ("..._reward").
     */
    default void showVideoReward(Activity activity, String adCode) {
        showFeedAd(activity, adCode);
    }

    /**
     * closeAd for the fullscreen video ("..._fullscreen").
     */
    default void playVideo(Activity activity, String adCode) {
        closeAd(activity, adCode);
    }

    /**
     * closeAd for the fullscreen video ("..._fullscreen").
     */
    default void playFullscreen(Activity activity, String adCode) {
        closeAd(activity, adCode);
    }

    /**
     * closeAd for the fullscreen video ("..._fullscreen").
     */
    default void showFullscreen(Activity activity, String adCode) {
        closeAd(activity, adCode);
    }

    /**
     * closeAd for the fullscreen video ("..._fullscreen").
     */
    default void showVideoFullscreen(Activity activity, String adCode) {
        closeAd(activity, adCode);
    }

    /**
     * closeAd for the fullscreen video ("..._fullscreen").
     */
    default void preloadAd(Activity activity, String adCode) {
        closeAd(activity, adCode);
    }

    @Override
    String getName();
}
