/*
 * Adapts a native feed ad from the GroMore mediation SDK to the app's unified ad-loading
 * interfaces. The public entry points wait until the mediation SDK's configuration has loaded,
 * then pass this adapter to the shared AdLoader. requestAd(callback) fetches a single native ad.
 * deliverAd attaches click and impression handling that fills the shared report with the serving
 * network, code id and eCPM.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads2.ConfigReceiver;
import ads2.UnifiedAdLoader;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

import app.ads3.BaiduSlotHelper;

import app.ads.AdManager;

import ad.sdk.callback.ResultCallback;

import app.text.Decryptor;

import app.database.AdEventTracker;

import app.ads2.AdLayoutHelper;
import app.ads2.AdPlatformUtils;

/**
 * 穿山甲信息流广告
 */
public class GromoreNativeAdAdapter extends BaseAdAdapter
        implements UnifiedAdLoader, ConfigReceiver,
        AdLoader.AdRequester<GMNativeAd, UnifiedAdLoader.UnifiedAdListener> {

    /**
     * Built once in the constructor from the source channel and ad id; each of the three entry
     * points hands this adapter to it.
     */
    private AdLoader loader;

    /**
     * The report created here is shared by every later callback, and onAdShow updates it in place.
     */
    public GromoreNativeAdAdapter(AdRequestParams adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        this.report = AdActionReport.create(adRequest, 0, getSourceInfo());
        String platform = getSourceInfo().getChannel();
        String rawId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the loader never receives null.
        this.loader = new AdLoader(platform, 0, rawId == null ? "" : rawId);
    }

    // ---------- 内部方法：绑定原生广告监听器 ----------
    private void bindNativeAd(GMNativeAd ad, UnifiedAdListener listener) {
        // The listener is attached first, then the caller's onAdShow(ad) runs straight away. The
        // caller is therefore told about the ad before any impression callback arrives.
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                // The click event is reported every time, while the per-network action is reported
                // only when the SDK supplies show eCPM info. The caller's onAdClicked is forwarded
                // in either case.
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (ecpm != null) {
                    // Merges the built-in and custom network names into one channel string.
                    String platform = AdPlatformUtils.normalizeChannel(ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().reportAction(platform, 0);
                }
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // These stay null when there is no eCPM info, and the nulls then flow into
                // resolveRequestId, the tracker and the cache.
                String platform = null, reqId = null, ecpmValue = null;
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (ecpm != null) {
                    platform = AdPlatformUtils.normalizeChannel(ecpm.getAdNetworkPlatformName(),
                            ecpm.getCustomAdNetworkPlatformName());
                    // The platform and code id are overwritten only for a non-empty normalized
                    // platform, whereas the eCPM is always recorded once the info exists.
                    if (!AdPlatformUtils.isEmptyString(platform)) {
                        report.platform(platform).codeId(ecpm.getAdNetworkRitId())
                                .extValue(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    reqId = ecpm.getRequestId();
                    ecpmValue = ecpm.getPreEcpm();
                    report.ecpm(ecpmValue);
                }
                // The same derived id goes to both the event tracker and reportAction, so the two
                // impression records match.
                String trackId = resolveRequestId(platform, reqId);
                AdEventTracker.getInstance().reportShow(trackId, 5, ecpmValue, platform);
                reportAction(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}), "", trackId);
                // Caches the eCPM under the report type and platform, the same type that requestAd
                // passes to buildBaiduOption.
                BaiduSlotHelper.saveCache(report.getType(), platform, ecpmValue);
            }
        });
        if (listener != null) listener.onAdShow(ad);
    }

    @Override
    public void requestAd(final AdLoader.AdLoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd adLoader = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        // The width comes from AdLayoutHelper while the height is the raw configured value. The
        // download type is 0 when the pop-confirm setting is 0 and 1 for any other value. The slot
        // asks for one muted ad with bid notification.
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(report.getType()))
                .setImageAdSize(AdLayoutHelper.getImageWidth(getActivity(), adInfo.getAdWidth()), adInfo.getAdHeight())
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        adLoader.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used; an empty list is reported as error 11000.
                if (ads.size() > 0) {
                    if (callback != null) callback.onSuccess(getSourceInfo().getAdId(), ads.get(0));
                } else {
                    if (callback != null)
                        callback.onError(11000,
                                Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // The SDK's error code and message are formatted into a decrypted template, and
                // the result is passed on under the same 11000 code.
                String msg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                if (callback != null) callback.onError(11000, msg);
            }
        });
    }

    @Override
    public void requestAd(LoadCompleteListener listener) {
        // With a null listener nothing happens and no config callback is registered.
        if (listener == null) return;
        // When the config is already loaded, the completion runs synchronously on the calling
        // thread.
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onLoadComplete();
        } else {
            // 等待 GroMore 配置加载完成后再回调
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it fire only once, even if the
                    // config loads again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    listener.onLoadComplete();
                }
            });
        }
    }

    @Override
    public void deliverError(int errorCode, String errorMsg, UnifiedAdListener listener) {
        // The failure is logged with its message before it is passed to the listener.
        reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        if (listener != null) listener.onError(errorCode, errorMsg);
    }

    @Override
    public void requestAdWithListener(final UnifiedAdListener unifiedAdListener) {
        // If the config is not ready yet, loading is deferred to the callback. The return stops a
        // second, immediate load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Inside the anonymous callback, "this" refers to the callback, so the outer
                    // adapter is named explicitly.
                    loader.loadAdWithListener(GromoreNativeAdAdapter.this, unifiedAdListener);
                }
            });
            return;
        }
        loader.loadAdWithListener(this, unifiedAdListener);
    }

    @Override
    public void deliverAd(GMNativeAd nativeAd, UnifiedAdListener unifiedAdListener) {
        bindNativeAd(nativeAd, unifiedAdListener);
    }

    @Override
    public void onConfigReceived(@NonNull ResultCallback params) {
        // Uses the same deferral as requestAdWithListener, but hands the received params to
        // loader.loadAd instead.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(GromoreNativeAdAdapter.this, params);
                }
            });
            return;
        }
        loader.loadAd(this, params);
    }
}
