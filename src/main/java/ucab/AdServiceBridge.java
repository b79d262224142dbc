package ucab;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.bridge.launcher.AdLauncher;
import ads.nativebinding.AbstractAdListener;
import ads2.AdCallback;
import app.gallery.callback.AppConfig;
import app.reward.dialog3.RewardDialogBuilder;
import app.reward.dialog3.RewardPayload;
import app.sdkcore.AdManager;

/**
 * The ad service of the reward pages and ad widgets (ServiceLocator.getAdService): hands each
 * request that a RewardDialogBuilder describes (its activity, ad code in extraData, container) to
 * the app's ad layer, AdLauncher, and its answer back to the listener.
 */
public class AdServiceBridge implements AdManager {

    @Override
    public String getName() {
        return AdManager.class.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * The ad layer starts itself after the login; nothing to start here.
     */
    @Override
    public void initAdSdk(Context context, String appId, AppConfig.ExpressListener listener) {
    }

    /**
     * A feed ad into the builder's container (a feed ad view).
     */
    @Override
    public void loadAd(RewardDialogBuilder builder, AppConfig.BannerListener listener) {
        preloadAd(builder, listener);
    }

    @Override
    public void preloadAd(RewardDialogBuilder builder, AppConfig.BannerListener listener) {
        AdLauncher.loadFeedInGroup(builder.getActivity(), builder.getContainer(), builder.getExtraData(), new AbstractAdListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    /**
     * A video ad: a full-screen video when the builder asks for full screen,
     * else a reward video; the listener hears whether it rewarded.
     */
    @Override
    public void resumeAd(RewardDialogBuilder builder, AppConfig.VideoListener listener) {
        AdLauncher.loadVideo(builder.getActivity(), builder.isFullScreen(), builder.getExtraData(),
                (success, channel) -> listener.onResponse(success, channel));
    }

    @Override
    public void pauseAd(RewardDialogBuilder builder, AppConfig.VideoListener listener) {
        resumeAd(builder, listener);
    }

    @Override
    public void setAdOptions(RewardDialogBuilder builder, AppConfig.VideoListener listener) {
        resumeAd(builder, listener);
    }

    @Override
    public void refreshAd(RewardDialogBuilder builder, AppConfig.VideoListener listener) {
        resumeAd(builder, listener);
    }

    @Override
    public void clearAdCache(RewardDialogBuilder builder, AppConfig.VideoListener listener) {
        resumeAd(builder, listener);
    }

    /**
     * An interaction ad; the listener hears that it closed (true) or failed (false). A caller that passes no listener
     * (the measure result page) only shows the ad.
     */
    @Override
    public void bindAdListener(RewardDialogBuilder builder, AppConfig.SplashListener listener) {
        if (listener == null) {
            AdLauncher.showInteractionAd(builder.getActivity(), 2, builder.getExtraData(), false);
            return;
        }
        AdLauncher.loadInteractionAdWithDialog(builder.getActivity(), 2, builder.getExtraData(), false, new AdCallback.ExpressAdCallback() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onDismiss() {
                listener.onResponse(true);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
                listener.onResponse(false);
            }
        });
    }

    @Override
    public void unbindAdListener(RewardDialogBuilder builder, AppConfig.SplashListener listener) {
    }

    @Override
    public void setAdCallback(RewardDialogBuilder builder, AppConfig.BannerCloseListener listener) {
        preloadAd(builder, new AppConfig.BannerListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onError(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void attachAdView(RewardDialogBuilder builder, AppConfig.FeedListener listener) {
        preloadAd(builder, new AppConfig.BannerListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow(builder.getContainer());
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                listener.onError(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void showAd(Activity activity, String adPosId, RewardPayload payload, app.gallery.callback.AdCallback callback) {
    }

    @Override
    public void hideAdView(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void destroyAd(RewardDialogBuilder builder) {
    }

    @Override
    public void showInteraction(RewardDialogBuilder builder, InteractionCloseCallback callback) {
        bindAdListener(builder, success -> callback.onClosed(success, null));
    }

    @Override
    public void showFullscreen(RewardDialogBuilder builder, FullscreenCloseCallback callback) {
        AdLauncher.loadVideo(builder.getActivity(), true, builder.getExtraData(), (success, channel) -> callback.onClosed(success));
    }
}
