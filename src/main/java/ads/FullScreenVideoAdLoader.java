/*
 * Shows a full-screen video ad, and uses one already cached by AdLoader when there is one.
 * loadBanner, also reached through showBanner, first checks that the SDK manager exists, then
 * starts a report with action type 5 and polls the cache for this source. A cached ad is bound and
 * shown immediately. Otherwise a timeout is scheduled and AdLoader.loadAd delivers either the ad
 * or an error. Binding attaches the interaction listener and then posts the show call to the UI
 * thread.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads2.BannerLoader;

import app.ads2.AdLoader;
import ad.sdk.callback.FullScreenAdListener;
import app.ads.AdManager;
import app.text.Decryptor;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * 全屏视频广告加载器
 */
public class FullScreenVideoAdLoader extends BaseAdAdapter implements BannerLoader {

    /**
     * Holds the cached or newly loaded ad; each loadBanner call replaces it.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdLoader(AdRequestParams adParam, AdInfo adInfo, Activity activity) {
        super(adParam, adInfo, activity, true);
    }

    @Override
    public void loadBanner(@NonNull BannerListener callback) {
        // Without the SDK manager nothing can load, so the callback gets code 5200 and no report
        // is created.
        if (AdManager.getInstance().getAdManager() == null) {
            callback.onError(5200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        report = AdActionReport.create(adInfo, 5, getSourceInfo());
        fullScreenAd = AdLoader.getInstance().pollFullScreenVideoAd(getSourceInfo());
        // A non-null polled ad skips the network request and is shown straight away.
        if (fullScreenAd != null) {
            bindFullScreenListener(callback);
        } else {
            // The timeout is scheduled only on the request path. The error branch hides any
            // loading indicator and passes the SDK message on with the same code 5200.
            scheduleTimeout();
            AdLoader.getInstance().loadAd(adInfo, getSourceInfo(), 5, new FullScreenAdListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenAd = ad;
                    bindListener(FullScreenVideoAdLoader.this, callback);
                }

                @Override
                public void onError(int code, String message) {
                    if (loadingController != null) {
                        loadingController.hide();
                    }
                    reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
                    callback.onError(5200, message);
                }
            });
        }
    }

    /**
     * Loading here also shows the ad, so showBanner just delegates, and async has no effect.
     */
    @Override
    public void showBanner(BannerListener callback, boolean async) {
        loadBanner(callback);
    }

    /**
     * Builds a single-ad request with a portrait 1080x1920 image size, a 500x500 template size,
     * and the request's user id.
     */
    private AdSlot buildVideoSlot(AdRequestParams adParam, String adId) {
        return new AdSlot.Builder()
                .setCodeId(adId)                  // 广告位ID
                .setAdCount(1)                      // 请求广告数量为1条
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(adParam.getUserId())
                .build();
    }

    /**
     * These static accessors let the anonymous listener and Runnable reach fullScreenAd through
     * the loader instance.
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdLoader that, TTFullScreenVideoAd ad) {
        that.fullScreenAd = ad;
        return ad;
    }

    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdLoader that) {
        return that.fullScreenAd;
    }

    public static void bindListener(FullScreenVideoAdLoader that, BannerListener callback) {
        that.bindFullScreenListener(callback);
    }

    /**
     * fullScreenAd must be non-null here; both callers assign it just before calling this.
     */
    private void bindFullScreenListener(@NonNull BannerListener callback) {
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Hides the loading indicator only after the ad is visible, then applies config
                // for the source channel with type 5.
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                callback.onAdShow(null);
                if (loadingController != null) {
                    loadingController.hide();
                }

                applyConfig(getSourceInfo().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                callback.onAdVideoBarClick();
            }

            // Hides the indicator, reports, notifies the callback, and then starts another load
            // with no listener, so its result is not delivered to this callback.
            @Override
            public void onAdClose() {
                if (loadingController != null) {
                    loadingController.hide();
                }

                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                callback.onAdClose(null);

                // 预加载下一条广告
                AdLoader.getInstance().loadAd(adInfo, getSourceInfo(), 5, null);
            }

            // Completion is reported only; the callback is not notified.
            @Override
            public void onVideoComplete() {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                if (loadingController != null) {
                    loadingController.hide();
                }
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                callback.onSkippedVideo();
            }
        });

        // 在主线程展示广告
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getFullScreenAd(FullScreenVideoAdLoader.this).showFullScreenVideoAd(getActivity());
            }
        });
    }

}
