/*
 * Loads and shows a full-screen video ad through the mediation SDK, reporting its lifecycle to
 * trackers and to a BannerListener. loadBanner, showBanner and onConfigReceived wait until the SDK
 * config is loaded, then pass this adapter to the shared AdLoader. The loader calls requestAd,
 * which builds a slot and returns the cached ad or the load failure to the loader's callback;
 * deliverAd or deliverError then shows the ad or reports the failure. Show, click and close events
 * from createListener fill the shared report and hide the inherited loadingController through
 * clearPendingLoad.
 */
package ads;

import app.ads2.AdPlatformUtils;
import app.database.AdEventTracker;
import app.ads3.BaiduSlotHelper;
import app.ads2.AdSourceSelector;
import ad.sdk.callback.ResultCallback;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads2.BannerLoader;
import ads2.ConfigReceiver;

import app.ads.AdManager;
import app.ads3.AdPlatformBridge;
import app.ad.source.AdReportHelper;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * Full-screen video ad adapter.
 *
 * Responsibilities:
 * - Load {@link GMFullVideoAd} instances and hand them to the {@link AdLoader}.
 * - Register {@link GMFullVideoAdListener} callbacks and forward lifecycle events.
 * - Report clicks and impressions via {@link AdEventTracker}.
 * - Deliver {@link BannerLoader.BannerListener} callbacks and handle errors.
 */
public class FullVideoAdapter extends BaseAdAdapter implements BannerLoader, ConfigReceiver, AdLoader.AdRequester<GMFullVideoAd, BannerLoader.BannerListener> {

    /**
     * Created once per adapter; showBanner destroys it before reloading when auto-load is off, so
     * a later load starts from empty loader state.
     */
    private AdLoader loader;

    public FullVideoAdapter(AdRequestParams params, AdInfo info, String placementId, Activity activity) {
        super(params, info, placementId, activity, true);
        // Ad type 5 is used throughout this class, both here and in the show count and click
        // action reports.
        this.report = AdActionReport.create(params, 5, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A missing ad id becomes an empty string, so AdLoader is never built with a null id.
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdLoader<>(channel, 5, adId);
    }

    /**
     * Cancels any outstanding load operation.
     */
    private void clearPendingLoad() {
        // The loading indicator is inherited and may be absent; every success and failure path
        // calls this before reporting, so the indicator is not left visible.
        if (loadingController != null) {
            loadingController.hide();
        }
    }

    /**
     * Requests ad.
     */
    @Override
    public void requestAd(AdLoader.AdLoadCallback<GMFullVideoAd> callback) {
        // A new ad instance is created on every request, so each load result refers to its own
        // object.
        GMFullVideoAd loaderAd = new GMFullVideoAd(getActivity(), getSourceInfo().getAdId());
        String adUserId = AdManager.getInstance().getProcessName();
        int downLoadType = 0;
        // The download type follows the pop-confirm config: 0 stays 0, and any other value, for
        // example 2, becomes 1.
        if (AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            downLoadType = 0;
        } else {
            downLoadType = 1;
        }
        // Orientation is chosen from adInfo, so an orientation of 0 asks for slot value 1 and any
        // non-zero value asks for 2.
        GMAdSlotFullVideo adSlotRewardVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(report.getType()))
                .setUserID(adUserId)
                .setDownloadType(downLoadType)
                .setBidNotify(true)
                // 2 = landscape, 1 = portrait
                .setOrientation(adInfo.getOrientation() != 0 ? 2 : 1)
                .build();
        loaderAd.loadAd(adSlotRewardVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // On failure, the indicator is hidden before the callback receives the SDK error
                // code and a formatted message holding that code and the SDK message.
                clearPendingLoad();
                if (callback != null) {
                    String message = String.format(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError(adError.code, message);
                }
            }

            @Override
            public void onFullVideoAdLoad() { }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    // The loader receives the ad id together with the instance it later passes to
                    // deliverAd.
                    callback.onSuccess(getSourceInfo().getAdId(), loaderAd);
                }
            }
        });
    }

    /**
     * Delivers error.
     */
    @Override
    public void deliverError(int code, String message, BannerLoader.BannerListener listener) {
        // Every failure is logged, the indicator is hidden, and the listener always receives code
        // 11500 whatever code was passed in.
        reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), message);
        clearPendingLoad();
        if (listener != null) {
            listener.onError(11500, message);
        }
    }

    /**
     * Delivers ad.
     */
    @Override
    public void deliverAd(GMFullVideoAd loaderAd, BannerLoader.BannerListener listener) {
        clearPendingLoad();
        // The show listener is attached before showFullAd, so the show event is caught; a null or
        // unready ad goes to deliverError instead.
        if (loaderAd != null && loaderAd.isReady()) {
            loaderAd.setFullVideoAdListener(createListener(loaderAd, listener));
            loaderAd.showFullAd(getActivity());
            return;
        }
        deliverError(11500, ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * Loads banner.
     */
    @Override
    public void loadBanner(@NonNull BannerLoader.BannerListener callback) {
        // Loading is a show with auto-load on, so the existing loader is not destroyed first.
        showBanner(callback, true);
    }

    /**
     * Shows banner.
     */
    @Override
    public void showBanner(@NonNull BannerLoader.BannerListener callback, boolean isAutoLoadVideo) {
        // The timeout starts before any wait for the SDK config, so the wait counts toward it.
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The config callback unregisters itself on its first call, so it triggers only one
            // load; this path loads without the destroy step below.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(FullVideoAdapter.this, callback);
                }
            });
        } else {
            if (!isAutoLoadVideo) {
                loader.destroy();
            }
            loader.loadAdWithListener(FullVideoAdapter.this, callback);
        }
    }

    @Override
    public void onConfigReceived(@NonNull ResultCallback request) {
        // Same config wait as showBanner, but here the result goes to a ResultCallback through
        // loader.loadAd instead of a BannerListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(FullVideoAdapter.this, request);
                }
            });
        } else {
            loader.loadAd(FullVideoAdapter.this, request);
        }
    }

    /**
     * Creates listener.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd loaderAd, BannerLoader.BannerListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                String platformName = null;
                String requestId = null;
                String preEcpm = null;
                // Without ecpm info, platformName, requestId and preEcpm stay null, the report
                // keeps its earlier values, and the trackers receive nulls.
                GMAdEcpmInfo gmAdEcpmInfo = loaderAd.getShowEcpm();
                if (gmAdEcpmInfo != null) {
                    platformName = AdPlatformUtils.normalizeChannel(gmAdEcpmInfo.getAdNetworkPlatformName(),
                            gmAdEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are written to the report only when the
                    // normalized channel name is non-empty.
                    if (!AdPlatformUtils.isEmptyString(platformName)) {
                        report.platform(platformName).codeId(gmAdEcpmInfo.getAdNetworkRitId()).extValue(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = gmAdEcpmInfo.getRequestId();
                    preEcpm = gmAdEcpmInfo.getPreEcpm();
                    report.ecpm(preEcpm);
                }
                // The request id passed to the trackers comes from resolveRequestId, which is
                // given the platform name and the SDK request id.
                String platformReqId = resolveRequestId(platformName, requestId);
                AdEventTracker trackerUtil = AdEventTracker.getInstance();
                trackerUtil.reportShow(platformReqId, 1, preEcpm, platformName);
                reportAction(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "", platformReqId);
                // The show counter for type 5 is incremented on every show event.
                AdSourceSelector.incrementShowCount(5);
                BaiduSlotHelper.saveCache(report.getType(), platformName, preEcpm);
                if (listener != null) {
                    listener.onAdShow(preEcpm);
                }
                // This reads the report fields, which may still hold values set before this show
                // if the platform name was empty or ecpm info was missing.
                AdReportHelper.reportAdEvent(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String stamp = String.format(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                // A failed show is handled like a load failure: it is logged, the indicator is
                // hidden, and the listener receives 11500 with the formatted SDK code and message.
                deliverError(11500, stamp, listener);
            }

            @Override
            public void onFullVideoAdClick() {
                // The click event is logged before the platform lookup and is still reported when
                // ecpm info is missing, with a null platform.
                reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "");
                String platformName = null;
                String requestId = null;
                GMAdEcpmInfo gmAdEcpmInfo = loaderAd.getShowEcpm();
                if (gmAdEcpmInfo != null) {
                    requestId = gmAdEcpmInfo.getRequestId();
                    platformName = AdPlatformUtils.normalizeChannel(gmAdEcpmInfo.getAdNetworkPlatformName(),
                            gmAdEcpmInfo.getCustomAdNetworkPlatformName());
                }
                String platformReqId = resolveRequestId(platformName, requestId);
                AdEventTracker trackerUtil = AdEventTracker.getInstance();
                trackerUtil.reportClick(platformReqId, 1, platformName);
                // The click action is reported under the same ad type 5 that is used for the show
                // count.
                AdManager.getInstance().reportAction(platformName, 5);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "");
                // The ad is destroyed when it closes, before the listener is told, so the instance
                // must not be shown again afterward.
                loaderAd.destroy();
                if (listener != null) {
                    listener.onAdClose(loaderAd.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                // Video completion is only logged; the listener is not notified.
                reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoError() {
                // A video playback error takes the same path as a failed show and reports code
                // 11500.
                String stamp = ObfuscatedStrings.Helper.decrypt(new byte[]{}, new byte[]{});
                deliverError(11500, stamp, listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) { }
        };
    }

}
