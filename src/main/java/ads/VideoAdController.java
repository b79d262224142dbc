/*
 * Loads and shows interstitial ads through the AnyThink SDK for ad type 5, reporting results to
 * banner-style listeners and the app's trackers. showBanner and onConfigReceived hand this adapter
 * to an AdLoader. requestAd builds a fresh ATInterstitial with a load-phase listener and reports
 * success or error code 12300 to the load callback. deliverAd replaces that listener with the one
 * from createListener, which reports clicks, shows, closes and video errors, and then shows the
 * ad. The interstitial field, the inherited report and the AdLoader are shared across these steps,
 * and updateTrackingInfo fills the report from the first ATAdInfo that arrives.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads2.BannerLoader;
import ads2.ConfigReceiver;

import ad.sdk.callback.ResultCallback;
import app.database.AdEventTracker;
import app.text.Decryptor;
import app.ads2.LogUtils;
import app.ads2.AdPlatformUtils;
import app.ads2.AdSourceSelector;

import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;
import app.core.data.remote.model.AdActionReport;

public class VideoAdController extends BaseAdAdapter implements BannerLoader, ConfigReceiver, AdLoader.AdRequester<ATInterstitial, BannerLoader.BannerListener> {

    /**
     * Replaced by each requestAd call; the load listener reads this field, not a captured copy, so
     * a newer request's ad is the one checked.
     */
    public ATInterstitial interstitial;
    /**
     * Built once per controller with the source's channel, type 5 and its ad id, or "" when the id
     * is null; showBanner destroys its state unless told to reuse it.
     */
    private AdLoader requestManager;

    /**
     * 构造函数
     * @param params 广告请求参数
     * @param sourceInfo 广告源信息
     * @param positionId 广告位置ID
     * @param activity 广告Activity
     */
    public VideoAdController(
            AdRequestParams params,
            AdInfo sourceInfo,
            String positionId,
            Activity activity
    ) {
        super(params, sourceInfo, positionId, activity, true);
        // Type 5 matches the AdLoader below and the show counter in createListener, so the report,
        // loader and counts all refer to the same ad kind.
        this.report = AdActionReport.create(params, 5, getSourceInfo());
        this.requestManager = new AdLoader(getSourceInfo().getChannel(), 5, getSourceInfo().getAdId() == null? "" : getSourceInfo().getAdId());
    }

    /**
     * 更新广告信息到跟踪器
     * @param info 广告信息对象
     */
    private void updateTrackingInfo(ATAdInfo info){
        if (info == null) return;
        // Fills the report only while its platform still equals the decoded text; once a network
        // name replaces it, later clicks and shows skip this block, so the first event fixes
        // platform, code id and eCPM.
        if (this.report != null && Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(this.report.getPlatform())) {

            String name = AdPlatformUtils.mapCodeToName(info.getNetworkFirmId());
            // An unmapped network id leaves the platform as it was, but the code id and eCPM are
            // still written, so the next event tries again.
            if (!AdPlatformUtils.isEmptyString(name)) {
                this.report.platform(name);
            }
            String ecpmValue = String.valueOf(info.getEcpm());
            this.report.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpmValue)
                    .extValue(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放广告资源
     */
    private void destroyAd() {
        // Only hides the loading controller inherited from the base class; the interstitial itself
        // is not released here.
        if (loadingController != null){
            loadingController.hide();
        }
    }

    /**
     * 请求广告
     * @param loadCallback 广告加载回调
     */
    @Override
    public void requestAd(AdLoader.AdLoadCallback<ATInterstitial> loadCallback) {
        // The listener is set before load() so no load callback fires without a listener attached.
        interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                // A loaded event with no ready ad counts as a failure with code 12300, so callers
                // never get a null or unready interstitial.
                if (interstitial == null || !interstitial.isAdReady()) {
                    if (loadCallback != null) {
                        loadCallback.onError(12300, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (loadCallback != null) {
                    loadCallback.onSuccess(getSourceInfo().getAdId(), interstitial);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Hides the loading indicator before the error reaches the callback.
                destroyAd();
                if (loadCallback != null) {
                    String locErrMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError(12300, locErrMsg);
                }
            }
            // During loading, show-phase events are ignored; deliverAd swaps in createListener's
            // listener before showing.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) { /* no-op */ }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) { /* no-op */ }
            
            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) { /* no-op */ }
            
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) { /* no-op */ }
            
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) { /* no-op */ }
            
            @Override
            public void onInterstitialAdVideoError(AdError adError) { /* no-op */ }
            
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) { /* no-op */ }
            
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) { /* no-op */ }
        });
        interstitial.load();
    }

    /**
     * 包装回调监听器
     * @param callback 广告回调监听器
     * @return 创建的ATInterstitialExListener对象
     */
    private ATInterstitialExListener createListener(BannerListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Runs before the report is sent so the report carries the network's platform,
                // code id and eCPM.
                updateTrackingInfo(atAdInfo);
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}),Decryptor.decrypt(new byte[]{}, new byte[]{}),"");
                if (callback != null) callback.onAdVideoBarClick();
                String reqId = atAdInfo.getShowId();
                String adSource = AdPlatformUtils.mapCodeToName(atAdInfo.getNetworkFirmId());
                // The request id comes from the base class's resolveRequestId for this network and
                // show id, the same id the show report uses.
                AdEventTracker.getInstance().reportClick(resolveRequestId(adSource, reqId), 1, adSource);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String netName = AdPlatformUtils.mapCodeToName(atAdInfo.getNetworkFirmId());
                // Filled in before resolving the request id and reporting, so reportAction sends
                // the updated report.
                updateTrackingInfo(atAdInfo);
                String reqId = resolveRequestId(netName, showId);
                AdEventTracker.getInstance().reportShow(reqId, 1, ecpm, netName);
                reportAction(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}),"",reqId);
                AdSourceSelector.incrementShowCount(5);
                if (callback != null) {
                    // eCPM is passed on scaled by 100; unparsable values become 0.0
                    String cpm;
                    try {
                        // For example, an eCPM of "12.5" is passed on as "1250.0".
                        cpm = String.valueOf(Double.parseDouble(ecpm) * 100.0);
                    } catch (Exception e) {
                        cpm = String.valueOf(0.0);
                    }
                    callback.onAdShow(cpm);
                }
            }

            // The listener gets the ad id of the source, not a show id.
            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {if (callback != null) callback.onAdClose(getSourceInfo().getAdId());}

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                LogUtils.logInfoTagged(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                // Video errors go through deliverError, which reports the event, hides loading and
                // tells the listener.
                deliverError(12500, errorMsg, callback);
            }
            @Override
            public void onInterstitialAdLoaded() {
                // By show time the ad is already loaded, so a load event here is only logged.
                LogUtils.logInfoTagged(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) { /* no-op */ }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) { /* no-op */ }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) { /* no-op */ }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) { /* no-op */ }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) { /* no-op */ }
        };
    }

    /**
     * 显示广告
     * @param interstitial 广告对象
     * @param callback 广告回调监听器
     */
    @Override
    public void deliverAd(ATInterstitial interstitial, BannerListener callback) {
        // Loading is hidden whether or not the ad can be shown.
        destroyAd();
        if (interstitial != null && interstitial.isAdReady()) {
            // Replaces the load-phase listener so show, click and close events now reach callback.
            interstitial.setAdListener(createListener(callback));
            interstitial.show(getActivity());
        } else {
            // An absent or unready ad is reported with code 12500 instead of being shown.
            deliverError(12500, Decryptor.decrypt(new byte[]{}, new byte[]{}), callback);
        }
    }
    /**
     * 发出错误通知
     * @param locErrCode 错误码
     * @param locErrMsg 错误信息
     * @param loadingLoadingCallback 加载回调
     */
    @Override
    public void deliverError(int locErrCode, String locErrMsg, BannerLoader.BannerListener loadingLoadingCallback) {
        // The event carries the message; the listener always gets code 12500, whatever locErrCode
        // is.
        reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), locErrMsg);
        destroyAd();
        if (loadingLoadingCallback != null) {
            loadingLoadingCallback.onError(12500, locErrMsg);
        }
    }

    /**
     * 加载BannerLoader
     * @param loadCallback 广告加载回调
     */
    @Override
    public void loadBanner(BannerListener loadCallback) {
        // A plain load always starts from a fresh AdLoader state.
        showBanner(loadCallback, false);
    }

    /**
     * 使用AdLoader加载广告
     * @param callback 加载回调函数
     * @param useExisting 是否使用已有的AdLoader
     */
    @Override
    public void showBanner(BannerListener callback, boolean useExisting) {
        // The base class's timeout is scheduled before the request starts, so a slow load can
        // still time out.
        scheduleTimeout();
        if (!useExisting) {
            // When not reusing, the previous AdLoader state is discarded before the new request.
            requestManager.destroy();
        }
        requestManager.loadAdWithListener(this, callback);
    }

    /**
     * 处理收到的广告配置
     * @param callback 广告配置请求回调
     */
    @Override
    public void onConfigReceived(@NonNull ResultCallback callback) {
        // The config path loads through the same AdLoader but reports to a ResultCallback and has
        // no banner listener.
        requestManager.loadAd(this, callback);
    }
}
