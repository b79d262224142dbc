package app.sdkcore;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.gallery.callback.AdCallback;
import app.gallery.callback.AppConfig;
import app.reward.dialog3.RewardDialogBuilder;
import app.reward.dialog3.RewardPayload;

/**
 * Most calls take a RewardDialogBuilder plus the listener type for that step. showAd works from an
 * Activity, and hideAdView from a bare View.
 */
public interface AdManager extends NamedService {

    void initAdSdk(Context context, String appId, AppConfig.ExpressListener listener);

    void loadAd(RewardDialogBuilder builder, AppConfig.BannerListener listener);

    void pauseAd(RewardDialogBuilder builder, AppConfig.VideoListener listener);

    void setAdCallback(RewardDialogBuilder builder, AppConfig.BannerCloseListener listener);

    void resumeAd(RewardDialogBuilder builder, AppConfig.VideoListener listener);

    /**
     * Binding and unbinding both take a SplashListener. AdListenerAdapter is one such listener.
     */
    void bindAdListener(RewardDialogBuilder builder, AppConfig.SplashListener listener);

    void unbindAdListener(RewardDialogBuilder builder, AppConfig.SplashListener listener);

    void setAdOptions(RewardDialogBuilder builder, AppConfig.VideoListener listener);

    void attachAdView(RewardDialogBuilder builder, AppConfig.FeedListener listener);

    /**
     * showAd identifies the slot by adPosId string and reports through AdCallback instead of an
     * AppConfig listener.
     */
    void showAd(Activity activity, String adPosId, RewardPayload payload, AdCallback callback);

    /**
     * bindAdListener under the name the check-in pages use: shows the ad builder describes.
     */
    default void showAd(RewardDialogBuilder builder, AppConfig.SplashListener listener) {
        bindAdListener(builder, listener);
    }

    /**
     * resumeAd under the name the check-in result pages use: shows the video ad builder describes.
     */
    default void showAd(RewardDialogBuilder builder, AppConfig.VideoListener listener) {
        resumeAd(builder, listener);
    }

    /**
     * resumeAd under the name the check-in dialog uses for its reward video.
     */
    default void requestAd(RewardDialogBuilder builder, AppConfig.VideoListener listener) {
        resumeAd(builder, listener);
    }

    /**
     * resumeAd under the name the newcomer reward page uses for its reward video.
     */
    default void showRewardVideo(RewardDialogBuilder builder, AppConfig.VideoListener listener) {
        resumeAd(builder, listener);
    }

    void hideAdView(View view);

    void preloadAd(RewardDialogBuilder builder, AppConfig.BannerListener listener);

    void refreshAd(RewardDialogBuilder builder, AppConfig.VideoListener listener);

    /**
     * destroyAd is the only builder call without a listener.
     */
    void destroyAd(RewardDialogBuilder builder);

    void clearAdCache(RewardDialogBuilder builder, AppConfig.VideoListener listener);

    /**
     * Shows the interaction ad that builder describes; callback hears when it has closed.
     */
    void showInteraction(RewardDialogBuilder builder, InteractionCloseCallback callback);

    /**
     * Shows the full-screen video ad that builder describes; callback hears when it has closed.
     */
    void showFullscreen(RewardDialogBuilder builder, FullscreenCloseCallback callback);

    /**
     * Told that an interaction ad has closed: whether it showed, and the page to go on to.
     */
    interface InteractionCloseCallback {

        /**
         * The ad has closed.
         */
        void onClosed(boolean shown, String target);
    }

    /**
     * Told that a full-screen video ad has closed, and whether it showed.
     */
    interface FullscreenCloseCallback {

        /**
         * The ad has closed.
         */
        void onClosed(boolean shown);
    }

    @Override
    String getName();
}
