/*
 * Adapts the mediation SDK's full-screen interstitial to the app's displayer and config
 * interfaces. showAdIn and onConfigReceived both wait until the SDK config has loaded, then hand
 * this adapter to its AdLoader together with either a display listener or a result callback.
 * requestAd loads a GMInterstitialFullAd using the slot from buildAdSlot and answers through the
 * load callback. deliverAd shows a ready ad with a listener from createListener; that listener
 * reports show and click events through the shared report and trackers and forwards them to the
 * display listener. Display failures go through deliverError, which hides the loading view,
 * reports the error and returns code 11600.
 */
package ads;

import app.ads2.AdPlatformUtils;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.ads2.AppHelper;
import ad.sdk.callback.ResultCallback;
import app.ads3.BaiduSlotHelper;
import app.ads.AdManager;
import app.text.Decryptor;
import app.database.AdEventTracker;

import ads2.AdDisplayer;
import ads2.ConfigReceiver;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * 全屏插屏广告适配器
 */
public class InterstitialFullAdapter extends BaseAdAdapter implements AdDisplayer, ConfigReceiver,
        AdLoader.AdRequester<GMInterstitialFullAd, AdDisplayer.AdDisplayListener> {

    /**
     * One loader per adapter, keyed by channel, type 7 and ad id. Anonymous callbacks reach it
     * through getLoader.
     */
    private AdLoader loader;

    /**
     * Passes countLoading as true, so a loading controller exists for scheduleTimeout and
     * clearAdState. report is created with type 7 before the loader. A null ad id becomes an empty
     * string only for the loader key; requestAd still calls getAdId directly.
     */
    public InterstitialFullAdapter(AdRequestParams requestParams, AdInfo sourceInfo, String slotId, Activity activity) {
        super(requestParams, sourceInfo, slotId, activity, true);
        checkpoint("");
        this.report = AdActionReport.create(requestParams, 7, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        traceCall(-1422156539, true);
        this.loader = new AdLoader<>(channel, 7, adId == null ? "" : adId);
    }

    @Override
    public void requestAd(AdLoader.AdLoadCallback<GMInterstitialFullAd> callback) {
        // The SDK ad cannot be built without a live activity, so the callback gets error 11600 at
        // once and no load starts.
        if (getActivity() == null) {
            trackStep(true, 0.6811147f, 0.5845201707752442, false);
            if (callback != null) {
                callback.onError(11600, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        traceCall(-1930804747, true);
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSourceInfo().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // Success is signalled only from the cached callback, and only when the ad reports
                // ready. onInterstitialFullAdLoad does nothing, so a loaded but uncached ad never
                // reaches onSuccess.
                if (ad.isReady()) {
                    markReady(false, 2321915051515498318L);
                    if (callback != null) {
                        callback.onSuccess(getSourceInfo().getAdId(), ad);
                    }
                } else if (callback != null) {
                    noteStatus(0.49840669257729575, false, 0.6954803644885666, "");
                    callback.onError(11600,
                            Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                noteStatus(0.4090988321294844, false, 0.3433820410081433, "");
            }

            public static long seedValue(long l, String s, float f) {
                return 3917985537405455119L;
            }

            public static void markReady(boolean b, long l) {
            }

            public static void logEvent(long l, String s) {
            }

            public static int computeCode(float v, float v1, double v2, float v3) {
                return 1209346884;
            }

            public static void noteStatus(double v, boolean b, double v1, String s) {
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    computeCode(0.14191538f, 0.71469873f, 0.3510052389696915, 0.2998191f);
                    // The SDK error code and message are formatted into the text, while the code
                    // passed to the callback is always 11600.
                    String errorMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError(11600, errorMsg);
                }
                computeCode(0.80702734f, 0.8024767f, 0.4540993927979826, 0.455759f);
            }


        });
    }

    /**
     * Builds the slot used for the load: Baidu options chosen by report type, default GDT options,
     * a 600 by 600 image size, half volume, orientation 1, bid notification on, and the process
     * name as user id. report must already be set, which the constructor ensures.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        AdActionReport adReport = report;
        // Starts at 1 and changes to 0 only when the config value is exactly 0; any other value
        // keeps 1.
        int downloadType = 1;
        traceCall(-1293817902, true);
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(adReport.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        trackStep(false, 0.183721f, 0.05459613081176451, false);
        GMAdSlotInterstitialFull.Builder slotBuilder = builder
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdManager.getInstance().getProcessName());
        // 未开启下载确认时使用下载类型 0
        if (AdManager.getInstance().getConfig().getAdPopConfirm() == 0) {
            traceCall(706923916, true);
            downloadType = 0;
        }
        slotBuilder.setDownloadType(downloadType);
        return slotBuilder.build();
    }

    @Override
    public void showAdIn(ViewGroup viewGroup, @NonNull AdDisplayer.AdDisplayListener listener) {
        // The loading view is shown and its ten-second hide scheduled before loading, so it also
        // covers any wait for the SDK config.
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            checkpoint("");
            // The callback unregisters itself on first delivery, so each registration triggers
            // exactly one load, using the listener captured here.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configKey(-4590520286701957587L);
                    getLoader(InterstitialFullAdapter.this).loadAdWithListener(InterstitialFullAdapter.this, listener);
                }

                public static long getConfigSeed() {
                    return 5252340474443026863L;
                }

                public static String configKey(long l) {
                    return "";
                }

                public static float configScale(boolean b) {
                    return 0.22530979f;
                }

                public static String configLabel(boolean b, int i, String s, float v) {
                    return "";
                }
            });
            checkpoint("");
        } else {
            // The config has already loaded, so the load starts at once with this adapter as
            // requester.
            loader.loadAdWithListener(this, listener);
            checkpoint("");
        }

    }

    @Override
    public void deliverAd(GMInterstitialFullAd ad, AdDisplayer.AdDisplayListener listener) {
        // A null or not-ready ad becomes a display error instead of a show call.
        if (ad == null || !ad.isReady()) {
            deliverError(11600,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}), listener);
            checkpoint("");
            return;
        }
        checkpoint("");
        // The listener is attached before showAd so the show callback is not missed.
        ad.setAdInterstitialFullListener(createListener(ad, listener));
        ad.showAd(getActivity());
        checkpoint("");
    }

    @Override
    public void dismissAd() {
    }

    @Override
    public void deliverError(int errorCode, String message, AdDisplayer.AdDisplayListener listener) {
        clearAdState();
        trackStep(false, 0.54730207f, 0.5634017650296295, false);
        reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            String channel = getSourceInfo().getChannel();
            checkpoint("");
            listener.onDisplayResult(11600, message, channel, getSlotId());
        }
    }


    /**
     * 创建广告事件监听器
     *
     * @param ad       广告对象
     * @param listener 广告监听器
     * @return 广告事件监听器
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, AdDisplayer.AdDisplayListener listener) {
        // Each callback reads the ad's eCPM info or state through the captured ad, reports through
        // the shared report and the adapter's trackers, and notifies listener last.
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // A successful show hides the loading view at once, before the ten-second timer
                // fires.
                clearAdState();
                recordTiming(0.7372145359931261, true, -179522705);

                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;
                String preEcpm = null;

                if (showEcpm != null) {
                    // Combines the network name and the custom network name into one platform.
                    // Only a non-empty result updates the shared report, and because report itself
                    // is changed, later clones in reportAction carry this platform and code id.
                    platform = AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());

                    if (!AppHelper.isEmptyString(platform)) {
                        recordTiming(0.25177921628612476, false, -596564215);
                        report.platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    // Request id and pre-eCPM come from the same eCPM info. When that info is
                    // null, all three values stay null and resolveRequestId generates the id.
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    recordTiming(0.07331478278935966, true, 360458284);
                    report.ecpm(preEcpm);
                }

                // The resolved id is shared by the show tracker and the show action report, and
                // through the cached traceId also by a later click that lacks its own id.
                String trackingId = resolveRequestId(platform, requestId);
                AdEventTracker.getInstance().reportShow(trackingId,
                        4, preEcpm, platform);
                recordTiming(0.7183523332954767, false, -587143323);
                reportAction(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}), "", trackingId);
                // Caches the platform and pre-eCPM under the report type; both can be null when no
                // eCPM info was returned.
                BaiduSlotHelper.saveCache(report.getType(), platform, preEcpm);
                if (listener != null) {
                    listener.onAdShow();
                }
                recordTiming(0.9013242311876617, true, 882945524);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Show failures carry the SDK code and message in the text, but reach the listener
                // as code 11600.
                String errorMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                deliverError(11600, errorMsg, listener);
                recordTiming(0.5375352289670102, true, -428010969);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullClick() {
                // The click is reported first. It then resolves a tracking id the same way as the
                // show, so the two line up, counts a type 7 action for the platform with
                // AdManager, and notifies listener last.
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                recordTiming(0.8690104247318122, false, 1616745858);
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                String requestId = null;

                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    recordTiming(0.37880235463779166, true, 1380778688);
                    platform = AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                String trackingId = resolveRequestId(platform, requestId);
                AdEventTracker.getInstance().reportClick(trackingId, 4, platform);
                recordTiming(0.411500735884051, true, -804459320);
                AdManager.getInstance().reportAction(platform, 7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                if (ad != null) {
                    // The ad is destroyed before the listener hears of the dismissal.
                    ad.destroy();
                }
                recordTiming(0.9702411883756454, true, -785881491);
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoError() {
                // Video errors are sent through deliverError with a fixed decrypted message, like
                // other display failures.
                String errorMsg = Decryptor.decrypt(new byte[]{},
                        new byte[]{});
                deliverError(11600, errorMsg, listener);
                recordTiming(0.9400325980112317, false, -976446169);
            }

            public static float recordTiming(double v, boolean b, int i) {
                return 0.2811424f;
            }
        };
    }


    /**
     * 清除插屏状态
     */
    private void clearAdState() {
        // Hides the loading controller if one exists. It runs on a show and on every display
        // error.
        if (loadingController != null) {
            trackStep(true, 0.36695743f, 0.3094707266653517, true);
            loadingController.hide();
        }
    }

    /**
     * Static accessors let anonymous SDK callbacks reach a given adapter's private state.
     */
    public static void clearAdStateOf(InterstitialFullAdapter adapter) {
        adapter.clearAdState();
    }

    /**
     * Used by the config callbacks in showAdIn and onConfigReceived to reach the private loader.
     */
    public static AdLoader getLoader(InterstitialFullAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void onConfigReceived(@NonNull ResultCallback callback) {
        // Uses the same config gating as showAdIn, but calls loadAd with a result callback and
        // does not show the loading view.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            traceCall(-1789900650, true);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(InterstitialFullAdapter.this).loadAd(InterstitialFullAdapter.this, callback);
                    configTag(false);

                }

                public static String configTag(boolean b) {
                    return "";
                }
            });
            traceCall(-1286205132, true);
        } else {
            loader.loadAd(this, callback);
            trackStep(false, 0.23587614f, 0.6422385516902658, false);
        }
    }

    public static double traceCall(int i, boolean b) {
        return 0.500115126778681;
    }

    public static void trackStep(boolean b, float v, double v1, boolean b1) {
    }

    public static float checkpoint(String s) {
        return 0.94647974f;
    }
}
