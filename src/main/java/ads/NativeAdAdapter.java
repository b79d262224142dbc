/*
 * Loads a single native express ad through the GroMore mediation SDK (GMMediationAdSdk) and
 * renders it into a caller-supplied container as a banner. The adapter passes itself to an
 * AdLoader as the AdRequester. requestAd fetches the ad, deliverAd binds the listeners and renders
 * it, and deliverError reports and forwards failures. Both loading entry points wait for the
 * mediation config to finish loading before they call the loader. The container field is shared
 * state: showBannerWithFlag sets it, and the render-success and dislike callbacks later fill or
 * clear it.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads2.AdLayoutHelper;
import app.ads2.AdPlatformUtils;

import ads2.BannerView;
import ads2.ConfigReceiver;

import ad.sdk.callback.ResultCallback;
import app.ads3.BaiduSlotHelper;
import app.ads.AdManager;
import ads.ObfuscatedStrings;
import app.database.AdEventTracker;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

public class NativeAdAdapter extends BaseAdAdapter implements BannerView, ConfigReceiver, AdLoader.AdRequester<GMNativeAd, BannerView.BannerViewListener> {

    /**
     * Set by showBannerWithFlag and read asynchronously by the render and dislike callbacks, so a
     * banner must be requested before those callbacks fire.
     */
    private ViewGroup container;
    private final AdLoader loader;

    /**
     * The report is created from the request parameters before the loader. A null ad id becomes an
     * empty string so the AdLoader always receives a non-null id.
     */
    public NativeAdAdapter(AdRequestParams requestParams, AdInfo adInfo, Activity activity) {
        super(requestParams, adInfo, activity, false);
        report = AdActionReport.create(requestParams, 0, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader(channel, 0, adId);
    }

    @Override
    public void requestAd(AdLoader.AdLoadCallback<GMNativeAd> callback) {
        // Asks for exactly one ad. Width comes from AdLayoutHelper.calcAdWidth on the configured
        // width, and a height of 0 is passed. Download type is 1 when the pop-confirm config is
        // nonzero, otherwise 0.
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        ad.loadAd(builder.setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(report.getType()))
                .setImageAdSize(AdLayoutHelper.calcAdWidth(getActivity(), adInfo.getAdWidth()), 0)
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1).setBidNotify(true).build(), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad of a non-empty list is passed on. An empty list is turned into
                // error 11000, so the callback always gets exactly one outcome.
                if (list.size() > 0) {
                    if (callback != null) {
                        callback.onSuccess(getSourceInfo().getAdId(), list.get(0));
                    }
                } else {
                    if (callback != null) {
                        callback.onError(11000, ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK error code and message are formatted into the text sent with error
                // 11000.
                String message = String.format(ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) {
                    callback.onError(11000, message);
                }
            }
        });
    }

    @Override
    public void deliverError(int errCode, String errMsg, BannerView.BannerViewListener callback) {
        // Every delivered error is recorded through reportEvent before the listener is told, even
        // when the listener is null.
        reportEvent(ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}), errMsg);
        if (callback != null) {
            callback.onError(errCode, errMsg);
        }
    }

    @Override
    public void showBannerIn(ViewGroup container, @NonNull BannerView.BannerViewListener listener) {
        // Always passes true, so a plain show never destroys the loader first.
        showBannerWithFlag(container, listener, true);
    }

    @Override
    public void showBannerWithFlag(ViewGroup container, @NonNull BannerView.BannerViewListener listener, boolean flag) {
        // Stored before any early return so later render callbacks can find the container.
        this.container = container;
        // Wait for the mediation config before loading
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself on first use, so the deferred load runs once per
            // registration. On this deferred path the flag is not checked and the loader is not
            // destroyed.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithListener(NativeAdAdapter.this, listener);
                }
            });
            return;
        }
        // A false flag destroys the loader's previous state before loading again.
        if (!flag) {
            loader.destroy();
        }
        loader.loadAdWithListener(this, listener);
    }

    @Override
    public void destroyBanner() {
    }

    @Override
    public void deliverAd(GMNativeAd ad, BannerView.BannerViewListener listener) {
        // Listeners are attached before render() so the render success or failure callback is not
        // missed.
        bindAdListener(ad, listener);
        ad.render();
    }

    private void bindAdListener(final GMNativeAd nativeAd, final BannerView.BannerViewListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderFail(View view, String s, int i) {
                // A render failure goes through deliverError with code 11000, so it is reported
                // the same way as load failures.
                String errMsg = String.format(ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}), i, s);
                deliverError(11000, errMsg, listener);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Any previous view is removed before the express view is added, so the container
                // holds at most one ad view.
                if (nativeAd != null && nativeAd.getExpressView() != null) {
                    container.removeAllViews();
                    container.addView(nativeAd.getExpressView());
                }

            }

            @Override
            public void onAdClick() {
                // Platform and request id stay null when no eCPM info is available, and
                // resolveRequestId receives them as null.
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String id = resolveRequestId(platform, requestId);
                AdEventTracker.getInstance().reportClick(id, 5, platform);
                reportEvent(ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}), "");
                AdManager.getInstance().reportAction(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String platform = null;
                String price = null;
                String requestId = null;
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                if (showEcpm != null) {
                    // The report gets platform, code id and ext value only when the normalized
                    // platform is non-empty. The eCPM price is recorded whenever eCPM info exists.
                    platform = AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!AdPlatformUtils.isEmptyString(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    report.ecpm(price);
                }
                String id = resolveRequestId(platform, requestId);
                AdEventTracker.getInstance().reportShow(id, 5, price, platform);
                reportAction(ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}), ObfuscatedStrings.decrypt(new byte[]{}, new byte[]{}), "", id);
                // Caches the slot type together with the platform and price that were just
                // resolved. Both can still be null when no eCPM info was available.
                BaiduSlotHelper.saveCache(report.getType(), platform, price);
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        // The dislike callback is attached only when the ad supports dislike and the activity
        // still exists.
        if (nativeAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Picking any dislike option clears the container, which hides the ad. The
                        // position and value are ignored.
                        if (container != null) {
                            container.removeAllViews();
                        }
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
    }

    @Override
    public void onConfigReceived(@NonNull ResultCallback adLoadRequest) {
        // Same wait-for-config pattern as showBannerWithFlag, but this path loads through
        // loader.loadAd with the ResultCallback instead of a banner listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(NativeAdAdapter.this, adLoadRequest);
                }
            });
            return;
        }
        loader.loadAd(this, adLoadRequest);
    }
}
