/*
 * Connects the QfqAdLoader interface to the ad launcher and the cache utilities. Each request
 * method turns its arguments and callbacks into the launcher's own builder and listener types,
 * then passes launcher events back to the caller's callback, and skips delivery whenever that
 * callback is null. Preloading and readiness checks go through AdCacheUtil, keyed by an integer ad
 * type and an ad code. The config-based video and interaction methods first reject an invalid
 * AdConfig by reporting failure at once, and loadVideo chooses the mix, fullscreen or rewarded
 * path from flags on the config. The class holds no state except its log tag.
 */
package app.ads.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ad.bridge.launcher.AdLauncher;

import ads.nativebinding.AbstractAdListener;
import ads.nativebinding.AdConfigBuilder;
import ads.nativebinding.AdCallback;
import ads.nativebinding.VideoAdListener;
import ads.nativebinding.VideoShowCallback;

import ads2.AccountManager;
import ads2.AdCallback.ExpressAdCallback;
import ads2.SplashAdLoader;

import app.ui.AdCacheUtil;

import cyvaria.InterstitialCyvaRia;
import cyvaria.RewardCyvaRia;
import cyvaria.SplashCyvaRia;

import app.core.data.remote.model.AdCacheInfo;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void cacheMixVideo(Activity activity, String splashAdCode, String interAdCode) {
        // The interstitial code is preloaded as a fullscreen ad and the splash code as a video ad.
        // These are the same calls that cacheAd makes for types 5 and 4.
        AdCacheUtil.loadFullscreen(activity, interAdCode);
        AdCacheUtil.loadVideo(activity, splashAdCode);
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            // Type mapping: 0 feed, 1 splash, 3 interaction, 4 video, 5 fullscreen, 6 native feed.
            // Any other value, such as 2, falls through and preloads nothing. Every Throwable is
            // caught, so a failed preload never reaches the caller.
            switch (adType) {
                case 0:
                    AdCacheUtil.loadFeed(activity, adCode);
                    break;

                case 1:
                    AdCacheUtil.loadSplash(activity, adCode);
                    break;

                case 3:
                    AdCacheUtil.loadInteraction(activity, adCode);
                    break;

                case 4:
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;

                case 5:
                    AdCacheUtil.loadFullscreen(activity, adCode);
                    break;

                case 6:
                    AdCacheUtil.loadNativeFeed(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String message = "cacheAd error:" + e;
            Log.e(TAG, message, e);
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        boolean isReady = false;
        try {
            // Uses the same type mapping as cacheAd. The result stays false for an unmapped type
            // (adType 2 returns false) and also when the readiness check throws.
            switch (adType) {
                case 0:
                    isReady = AdCacheUtil.isFeedReady(activity, adCode);
                    break;

                case 1:
                    isReady = AdCacheUtil.isSplashReady(activity, adCode);
                    break;

                case 3:
                    isReady = AdCacheUtil.isInteractionReady(activity, adCode);
                    break;

                case 4:
                    isReady = AdCacheUtil.isVideoReady(activity, adCode);
                    break;

                case 5:
                    isReady = AdCacheUtil.isFullscreenReady(activity, adCode);
                    break;

                case 6:
                    isReady = AdCacheUtil.isNativeFeedReady(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String message = "check ad cached error:" + e;
        }
        return isReady;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adPanel, String adCode) {
        // Passes a null callback, so the listener still runs its base-class handling but forwards
        // nothing.
        loadFeed(activity, adPanel, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adPanel, String adCode, QfqFeedCallback callback) {
        // Each override calls super before forwarding, so AbstractAdListener's own handling runs
        // first. Only show and error reach the caller; every other listener event keeps the base
        // behavior.
        AdLauncher.loadFeedInGroup(activity, adPanel, adCode, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                if (callback != null) {
                    callback.onAdError(code, error);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adPanel, int feedType, String adCode, QfqFeedCallback callback) {
        // Sends the same launcher request as the four-argument overload above.
        AdLauncher.loadFeedInGroup(activity, adPanel, adCode, new AbstractAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                if (callback != null) {
                    callback.onAdError(code, error);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int feedType, ViewGroup adPanel, String adCode, QfqFeedCallback callback) {
        // Delegates with minPrice and maxPrice both set to 0.
        loadNativeFeed(activity, feedType, adPanel, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int feedType, ViewGroup adPanel, int minPrice, int maxPrice, String adCode, QfqFeedCallback callback) {
        // The callback is handed to the launcher unwrapped, so its null handling is left to the
        // launcher, unlike the wrapped loadFeed variants.
        AdLauncher.loadFeedWithBounds(activity, feedType, adPanel, minPrice, maxPrice, adCode, callback);
    }

    @Override
    public void loadInteraction(Activity activity, int peopleNumber, String adCode, QfqInteractionCallback callback) {
        // Both onError and onDismiss end in onFinish, so the caller gets one finish signal whether
        // the ad failed or was closed. Clicks are not forwarded.
        AdLauncher.loadInteractionAdWithDialog(activity, peopleNumber, adCode, true, new ExpressAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config is reported as onResponse(false, null), and the launcher is never
        // contacted.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        // The builder copies four values from the config: ad code, orientation, auto-cache and
        // auto-backup. Launcher events are mapped one-to-one onto the caller's callback.
        AdLauncher.loadFullScreenVideoAd(
                activity,
                new AdConfigBuilder()
                        .setAdCode(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setAutoCache(config.isAutoCache())
                        .setAutoBackup(config.isAutoBackup()),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String errorMsg) {
                        if (callback != null) {
                            callback.onResponse(success, errorMsg);
                        }
                    }

                    @Override
                    public void onVideoShow(String codeId) {
                        if (callback != null) {
                            callback.onVideoShow(codeId);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }
                }
        );
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Same validity guard as loadFullscreenVideo.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();
        // Same builder and one-to-one event mapping as the fullscreen path, but sent to the
        // rewarded-video launcher.
        AdLauncher.loadRewardedVideoAd(
                activity,
                new AdConfigBuilder()
                        .setAdCode(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setAutoCache(config.isAutoCache())
                        .setAutoBackup(config.isAutoBackup()),
                new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String errorMsg) {
                        if (callback != null) {
                            callback.onResponse(success, errorMsg);
                        }
                    }

                    @Override
                    public void onVideoShow(String codeId) {
                        if (callback != null) {
                            callback.onVideoShow(codeId);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }
                }
        );
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Order of precedence: the mix flag is checked first, so a config with both the mix and
        // fullscreen flags set goes to loadMixVideo. A config with neither flag goes to rewarded
        // video.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Validated before choosing a dialog, so both launcher branches below only ever see a
        // valid config.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // A single adapter serves both dialog branches, so the caller gets the same events
        // whichever one runs.
        VideoShowCallback callback2 = new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String errorMsg) {
                if (callback != null) {
                    callback.onResponse(success, errorMsg);
                }
            }

            @Override
            public void onVideoShow(String codeId) {
                if (callback != null) {
                    callback.onVideoShow(codeId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };

        // Only dialogType 1 uses the dialog built from the pre-description, number and unit. Any
        // other value, including 0, takes the interaction path with the two text fields.
        if (config.getDialogType() == 1) {
            AdLauncher.loadVideoWithDialog(
                    config.getActivity(),
                    config.getAdType(),
                    config.getAdCode(),
                    config.getPreDesc(),
                    config.getNumber(),
                    config.getUnit(),
                    callback2
            );
        } else {
            AdLauncher.loadInteractionAdWithType(
                    config.getActivity(),
                    config.getAdType(),
                    config.getAdCode(),
                    config.getText1(),
                    config.getText2(),
                    callback2
            );
        }
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        // An invalid config is reported as onResponse(false), the one-argument form used by
        // interaction callbacks.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }

        Activity activity = config.getActivity();
        // Passes the container instead of the vertical flag. The ad code, auto-cache and
        // auto-backup flags follow the video loaders.
        AdLauncher.loadFullInteraction(
                activity,
                new AdConfigBuilder()
                        .setAdCode(config.getAdCode())
                        .setContainer(config.getContainer())
                        .setAutoCache(config.isAutoCache())
                        .setAutoBackup(config.isAutoBackup()),
                new AdCallback() {
                    @Override
                    public void onResponse(boolean success) {
                        if (callback != null) {
                            callback.onResponse(success);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }
                }
        );
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String message = "loadMixVideo:" + config.getAdCode();
        // The loader is looked up by activity and both ad codes. A null loader is reported the
        // same way as an invalid config.
        SplashAdLoader splashAdLoader = AccountManager.getInstance().getSplashLoader(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (splashAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        SplashAdLoader.SplashAdListener splashAdListener = new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheInfo);
                if (callback != null) {
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        };
        // Display starts only after the listener is fully built. The config's auto-cache flag is
        // passed through to the loader.
        splashAdLoader.showSplash(splashAdListener, config.isAutoCache());
    }

    /**
     * This helper and the two below behave the same way: if the callback is non-null they call
     * onFinish(success). The errorMsg argument is not passed on.
     */
    public static void finishVideoCallback(QfqVideoCallback callback, boolean success, String errorMsg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    public static void finishVideoCallbackIfPresent(QfqVideoCallback callback, boolean success, String errorMsg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    public static void finishVideoCallbackQuiet(QfqVideoCallback callback, boolean success, String errorMsg) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup adPanel, String adCode, QfqSplashGoCallback goCallback) {
        // The splash request and its go-callback are handed to the launcher unchanged.
        AdLauncher.loadSplashAd(activity, adPanel, adCode, goCallback);
    }

    @Override
    public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback callback) {
        // The QfqVideoCallback is wrapped in SplashCyvaRia before reaching the launcher.
        AdLauncher.loadVideoByType(activity, type, adCode, new SplashCyvaRia(callback));
    }

    @Override
    public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 callback2) {
        // For QfqVideoCallback2, video show maps to onAdShow and the response maps to
        // onFinish(success). The codeId from onResponse is dropped.
        AdLauncher.loadVideoByType(activity, type, adCode, new VideoAdListener() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String codeId) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCode, String preDesc, int restTime, String unit, QfqVideoCallback callback) {
        // restTime fills the launcher argument that the config-based variant fills from
        // getNumber(). The callback is wrapped in RewardCyvaRia.
        AdLauncher.loadVideoWithDialog(activity, type, adCode, preDesc, restTime, unit, new RewardCyvaRia(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCode, String adTitle, String adDesc, QfqVideoCallback callback) {
        // Calls the same launcher method as the non-1 dialog branch of the config-based variant,
        // with the callback wrapped in InterstitialCyvaRia.
        AdLauncher.loadInteractionAdWithType(activity, type, adCode, adTitle, adDesc, new InterstitialCyvaRia(callback));
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup root, String adCode, QfqCpuAdCallback callback) {
        // The callback is handed to the launcher unwrapped.
        AdLauncher.loadCpuAd(activity, root, adCode, callback);
    }

}
