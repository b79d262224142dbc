/*
 * Drives a full-screen splash ad through the ATSplashAd SDK and reports its show, click, dismiss
 * and error events. renderNativeWithFlag stores the target container, rejects an invisible one,
 * and hands this controller with the caller's listener to the loader. requestAd builds and loads
 * the SDK ad, and deliverAd swaps in a listener from createListener and shows the ad in that
 * container. The container field and the adShown flag are shared across these steps: the container
 * must be set before requestAd runs, and adShown gates both a repeat show and the rendered
 * callback. Every failure reaches callers with code 12100.
 */
package ads;

import app.ads2.AdPlatformUtils;
import app.database.AdEventTracker;
import app.ads2.LogUtils;
import ad.sdk.callback.ResultCallback;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads2.ConfigReceiver;
import ads2.NativeAdView;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * 开屏广告控制器
 */
public class SplashAdController extends BaseAdAdapter implements NativeAdView, ConfigReceiver, AdLoader.AdRequester<ATSplashAd, NativeAdView.NativeAdListener> {
    /**
     * Load timeout in milliseconds (10 seconds) passed to the ATSplashAd constructor in requestAd.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Created fresh on each requestAd call and handed to the loader callback once loaded.
     */
    public ATSplashAd splashAd;
    /**
     * Set by renderNativeWithFlag. requestAd resizes it, deliverAd shows the ad in it, and error
     * callbacks post to its thread when it is set.
     */
    private ViewGroup container;
    /**
     * Becomes true only after deliverAd shows the ad. It stops later deliverAd calls from showing
     * again, and it must be true for onAdShow to report a render.
     */
    private boolean adShown;
    private AdLoader loader;


    /**
     * Builds the action report for this source and a loader keyed by the source's channel and ad
     * id.
     */
    public SplashAdController(AdRequestParams requestParams, AdInfo adInfo, String slotId, Activity activity) {
        super(requestParams, adInfo, activity, false);
        adShown = false;
        report = AdActionReport.create(requestParams, 1, getSourceInfo());
        String sourceId = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id reaches the loader as an empty string, while requestAd still reads the raw
        // id from the source info.
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader(sourceId, 1, adId);
    }

    /**
     * Copies network details from an SDK ad info into the report, but only when the report's
     * platform equals a fixed expected value. A null info or a null report leaves the report
     * untouched.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }


        if (report != null) {
            String expectedPlatform = ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{});
            if (expectedPlatform.equals(report.getPlatform())) {
                String companyName = AdPlatformUtils.mapCodeToName(adInfo.getNetworkFirmId());
                // The platform is overwritten only when the network code maps to a non-empty name,
                // so an unknown network keeps the existing platform.
                if (!AdPlatformUtils.isEmptyString(companyName)) {
                    report.platform(companyName);
                }
                // The eCPM is stored as its decimal string, for example 2.5 becomes "2.5".
                double cpm = adInfo.getEcpm();
                report.codeId(adInfo.getNetworkPlacementId())
                        .ecpm(String.valueOf(cpm))
                        .extValue(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static accessor used from the anonymous listener in createListener.
     */
    public static boolean isAdShown(SplashAdController controller) {
        return controller.adShown;
    }

    public static void forwardAdInfo(SplashAdController controller, ATAdInfo adInfo) {
        controller.reportAdInfo(adInfo);
    }

    /**
     * Builds the listener that deliverAd plants on a loaded ad. Its load-stage callbacks are
     * empty, since loading is handled by the listener set up in requestAd.
     */
    private ATSplashExListener createListener(NativeAdListener callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onNoAdError(AdError error) {
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                LogUtils.logInfoTagged(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
                // The show id and the mapped network name pick the key under which the show is
                // tracked, and the action report reuses the same key.
                String realId = entity.getShowId();
                String priceStr = String.valueOf(entity.getEcpm());
                String networkName = AdPlatformUtils.mapCodeToName(entity.getNetworkFirmId());
                forwardAdInfo(SplashAdController.this, entity);
                String storageKey = resolveRequestId(networkName, realId);
                AdEventTracker.getInstance().reportShow(storageKey, 3, priceStr, networkName);
                reportAction(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "", storageKey);

                // The render callback fires only once deliverAd has set adShown, so a show event
                // arriving before that is tracked but not passed to the caller.
                if (callback != null && isAdShown(SplashAdController.this)) {
                    double priceVal = 0.0;
                    try {
                        priceVal = Double.parseDouble(priceStr);
                    } catch (Exception e) {
                        // an unparsable price is passed on as 0.0
                    }
                    // The price is round-tripped through parseDouble, so an eCPM of 1.5 yields
                    // "1.5". The view argument is always null.
                    String priceForCallback = String.valueOf(priceVal);
                    callback.onAdRendered(null, priceForCallback);
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                // The caller's click callback runs before the click is tracked under the key
                // derived from the show id and network name.
                forwardAdInfo(SplashAdController.this, entity);
                reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }

                String traceId = entity.getShowId();
                String companyName = AdPlatformUtils.mapCodeToName(entity.getNetworkFirmId());
                String storageKey = resolveRequestId(companyName, traceId);
                AdEventTracker.getInstance().reportClick(storageKey, 3, companyName);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashEyeAdInfo) {
                // After the report is refreshed and the event recorded, dismissal is passed on to
                // the caller as onTimeout.
                LogUtils.logInfoTagged(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
                forwardAdInfo(SplashAdController.this, entity);
                reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo iATNetworkConfirmInfo) {

            }
        };
    }

    /**
     * Static accessor for the container set by renderNativeWithFlag, which is null until then.
     */
    public static ViewGroup getContainer(SplashAdController controller) {
        return controller.container;
    }

    /**
     * Creates a new SDK splash ad for the source's ad id with a 10-second timeout and starts
     * loading it. Success hands the ad to the callback, while no fill or a timeout reports error
     * 12100.
     */
    @Override
    public void requestAd(AdLoader.AdLoadCallback<ATSplashAd> callback) {
        LogUtils.logInfoTagged(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
        splashAd = new ATSplashAd(getActivity(), getSourceInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // The loaded ad goes back to the loader together with its ad id.
                    callback.onSuccess(getSourceInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                if (callback != null) {
                    // The message is built from the SDK error code and its full error info before
                    // any thread hop.
                    String errorMessage = String.format(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    // When a container exists, the error is posted to its message queue so it runs
                    // on the thread that owns the view. Otherwise it is delivered on the current
                    // thread.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError(12100, errorMessage);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onError(12100, errorMessage);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {

            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashEyeAdInfo) {

            }

            @Override
            public void onAdLoadTimeout() {
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(12100, ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onError(12100,
                                ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo iATNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        // This line dereferences container, so renderNativeWithFlag must have stored a container
        // with layout params first. The params are changed in place to the full screen size, for
        // example 1080 by 2340 pixels on such a display.
        ViewGroup.LayoutParams containerParams = container.getLayoutParams();
        containerParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        containerParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        // The same width and height, plus a boolean true, are passed to the SDK as local extras
        // before loading starts.
        Map<String, Object> localExtraParams = new HashMap<>();
        localExtraParams.put(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), containerParams.width);
        localExtraParams.put(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), containerParams.height);
        localExtraParams.put(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localExtraParams);
        splashAd.loadAd();
    }

    /**
     * Starts a splash load into adContainer through the loader, with this controller as the
     * requester.
     */
    @Override
    public void renderNativeWithFlag(ViewGroup adContainer, @NonNull NativeAdListener callback, boolean preloadMode) {
        // The event is reported before any check, so a rejected container is still recorded.
        reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "");
        container = adContainer;
        // INVISIBLE or GONE fails at once with 12100, and no load starts.
        if (adContainer.getVisibility() != View.VISIBLE) {
            callback.onAdLoadFailed(12100, ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        // Outside preload mode, the loader is destroyed before the new load is started.
        if (!preloadMode) {
            loader.destroy();
        }
        loader.loadAdWithListener(this, callback);
    }

    @Override
    public void renderNative(ViewGroup adContainer, @NonNull NativeAdListener callback) {
        renderNativeWithFlag(adContainer, callback, false);
    }

    /**
     * Shows a loaded ad at most once per controller.
     */
    @Override
    public void deliverAd(ATSplashAd adSource, NativeAdListener callback) {
        if (!adShown) {
            try {
                // getDeclaredField searches only the ad's own runtime class, not its superclasses.
                // The field found there is replaced with the listener from createListener, so
                // show, click and dismiss events reach callback.
                Field listenerField = adSource.getClass().getDeclaredField(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
                listenerField.setAccessible(true);
                ATSplashExListener myListener = createListener(callback);
                listenerField.set(adSource, myListener);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
                deliverError(12100, e.getMessage(), callback);
                return;
            }
            LogUtils.logInfoTagged(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
            adSource.show(getActivity(), container);
            // Set only after show returns.
            adShown = true;
        }
    }


    @Override
    public void deliverError(int code, String message, NativeAdListener callback) {
        // The error is recorded with the given message. The code passed to the caller is always
        // 12100, whatever code is given.
        reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onAdLoadFailed(12100, message, getSlotId());
        }
    }

    /**
     * Loads through the loader with the config result callback instead of a native listener.
     */
    @Override
    public void onConfigReceived(@NonNull ResultCallback callback) {
        loader.loadAd(this, callback);
    }

    /**
     * Ignores all its arguments and returns the same constant.
     */
    public static double checkpoint(boolean flag, int code, double value, String tag) {
        return 0.5101166792018133;
    }

    /**
     * Nothing is released here; the ad and the loader are left as they are.
     */
    @Override
    public void destroy() {

    }
}
