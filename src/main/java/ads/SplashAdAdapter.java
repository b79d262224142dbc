/*
 * Loads a splash ad through GMSplashAd and shows it inside a container supplied by the caller,
 * reporting each stage to the listener and to the tracking services. renderNative delegates to
 * renderNativeWithFlag, which checks the container, builds a GMAdSlotSplash from the ad info and
 * the global config, and starts the load. The load callback calls showSplashAd, which attaches the
 * show, click and dismiss listener and then calls showAd if the container is still visible.
 * Failures from these steps funnel through notifyLoadError. renderNativeWithFlag must run before
 * showSplashAd, because showSplashAd reads the container field that renderNativeWithFlag stores.
 */
package ads;

import app.ads2.AdPlatformUtils;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ads.AdManager;
import app.ads2.AdLayoutHelper;
import app.ads2.AdSourceSelector;
import app.ads2.AppExecutor;
import app.ads2.AppHelper;
import app.ads3.BaiduSlotHelper;
import app.database.AdEventTracker;
import app.text.Decryptor;

import ads2.NativeAdView;

import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;
import app.core.data.remote.model.AdActionReport;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends BaseAdAdapter implements NativeAdView {

    /**
     * Load timeout passed to the slot builder through setTimeOut, 10000 ms; when it elapses the
     * SDK calls onAdLoadTimeout, which reports a failure.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Created in renderNativeWithFlag and released in destroy; it stays null until a visible
     * container has been passed in, which destroy checks for.
     */
    private GMSplashAd splashAd;
    /**
     * Stored by renderNativeWithFlag so that showSplashAd, running later from the load callback,
     * can check its visibility and display the ad in it.
     */
    private ViewGroup container;
    /**
     * Guards onAdRendered so the listener hears only of the first impression, even if the SDK
     * calls onAdShow more than once.
     */
    private boolean adShown = false;

    /**
     * Passes false as the base adapter's last argument and creates the action report with type 1
     * and this adapter's source info; onAdShow later fills in platform, code id and ecpm on this
     * same report object.
     */
    public SplashAdAdapter(AdRequestParams requestParams, AdInfo adInfo, String key, Activity activity) {
        super(requestParams, adInfo, key, activity, false);
        traceStep(0.30635715F, 0.05360333132818473, -350911807);
        adShown = false;
        traceStep(0.51391625F, 0.823988771001138, 321542634);
        report = AdActionReport.create(requestParams, 1, getSourceInfo());
    }

    /**
     * Does nothing to the SDK when rendering never created an ad, because splashAd is still null
     * then.
     */
    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        traceStep(0.78093034F, 0.5771082135230396, 2018961981);
    }

    @Override
    public void renderNativeWithFlag(ViewGroup container, @NonNull NativeAdView.NativeAdListener listener, boolean bool) {
        // Logs the render start before any checks, so even a rejected container produces an event.
        reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        traceRatio(0.49166244F, 2120974573, 0.6319089F);

        this.container = container;
        // 检查容器可见性
        if (container.getVisibility() != View.VISIBLE) {
            // A hidden container aborts before the SDK ad is created, so splashAd stays null in
            // this case.
            notifyLoadError(11100, Decryptor.decrypt(new byte[]{}, new byte[]{}), listener);
            traceLabel("", false, 4527640000013730603L);
            return;
        }
        // 创建开屏广告实例
        splashAd = new GMSplashAd(getActivity(), getSourceInfo().getAdId());
        traceLabel("", false, 7792424620378888627L);
        // 获取广告尺寸
        int width = (adInfo.getAdWidth() == 0) ? AdLayoutHelper.getDefaultWidth(getActivity()) : adInfo.getAdWidth();
        // A width or height of 0 in the ad info falls back to the AdLayoutHelper default for the
        // activity; for example adWidth 0 and adHeight 1920 give the default width with a height
        // of 1920.
        int height = (adInfo.getAdHeight() == 0) ? AdLayoutHelper.getDefaultHeight(getActivity()) : adInfo.getAdHeight();
        traceStep(0.26548737F, 0.6435813616458224, -1483331149);
        // 构建广告槽位参数
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder().setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(report.getType())).setImageAdSize(width, height);
        traceStep(0.18868876F, 0.7899155798675954, 1564980984);
        // Continues the builder chain with sound unmuted at volume 1.0, timeout TIMEOUT_MS and
        // splash button type 1.
        GMAdSlotSplash.Builder mediaBuilder = builder.setMuted(false).setVolume(1.0f).setTimeOut(TIMEOUT_MS).setSplashButtonType(1);
        int downloadType;
        // An adPopConfirm value of 0 selects download type 0; any other value selects 1.
        if (AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            traceRatio(0.8013309F, -1443594194, 0.7544043F);
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        // Turns bid notification on and attaches the splashAd hashCode, as a string, as an extra
        // value under a decrypted key.
        GMAdSlotSplash adSlot = mediaBuilder.setDownloadType(downloadType).setBidNotify(true).setExtraObject(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode())).build();
        traceLabel("", true, 4649763445743406338L);
        // 构建请求信息
        PangleNetworkRequestInfo requestInfo = null;
        // Unless the config forces waterfall mode, a PangleNetworkRequestInfo is built from a
        // platform id and the splash bottom code; in forced waterfall mode requestInfo stays null
        // when passed to loadAd.
        if (!isForceWaterfall()) {
            traceStep(0.43329573F, 0.4598838012409815, -1278463554);
            String adnId = AdSourceSelector.getPlatformId(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String codeId = null;
            // codeId is taken only when the csj_unEnable section exists and its splash bottom code
            // is non-empty; otherwise it stays null.
            if (AdManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                traceRatio(0.10587984F, -1102951299, 0.6282233F);
                if (!AppHelper.isEmptyString(AdManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    codeId = AdManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            traceRatio(0.42278844F, 1639203836, 0.20231217F);

            // A missing platform id or code id aborts with 11100 before loadAd, leaving splashAd
            // created but never loaded; destroy still releases it.
            if (AppHelper.isEmptyString(adnId) || AppHelper.isEmptyString(codeId)) {
                notifyLoadError(11100, Decryptor.decrypt(new byte[]{}, new byte[]{}), listener);
                return;
            }
            requestInfo = new PangleNetworkRequestInfo(adnId, codeId);
        }
        // 加载广告
        splashAd.loadAd(adSlot, requestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // On success the same listener is handed to showSplashAd, which attaches the
                // display callbacks and shows the ad.
                showSplashAd(splashAd, listener);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // Formats the failure from the SDK code and message, then reports it on the main
                // thread through AppExecutor.
                AppExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String formattedError = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        traceRun(0.3361122159467306, 0.584651F);
                        notifyLoadError(11100, formattedError, listener);
                    }

                    public static long runSeed(boolean flag, String first, String second, long seed) {
                        return 7989561674251891883L;
                    }

                    public static String passText(String text) {
                        return "";
                    }

                    public static String traceRun(double ratio, float weight) {
                        return "";
                    }

                    public static void noteRun(int value) {}

                    public static boolean checkRun(double ratio, boolean flag) {
                        return false;
                    }
                });
                failSeed(-784024540, 0.8716282737205866);
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout after TIMEOUT_MS is reported like any other load failure.
                notifyLoadError(11100, Decryptor.decrypt(new byte[]{}, new byte[]{}), listener);
                traceTimeout(0.15272212F, 0.95496804F, 385348698);
            }

            public static String emptyTag() {
                return "";
            }

            public static String traceTimeout(float weight, float ratio, int value) {
                return "";
            }

            public static long loadSeed(boolean flag, double ratio, String text) {
                return 7541561961098905757L;
            }

            public static long failSeed(int value, double ratio) {
                return 967306151288314852L;
            }
        });
        traceLabel("", false, -3942167782685528588L);
    }

    /**
     * Logs the message as an event, then, if a listener exists, calls onAdLoadFailed with the slot
     * id; the listener always receives 11100 whatever code is passed, and every caller here passes
     * 11100.
     */
    public void notifyLoadError(int code, String message, NativeAdView.NativeAdListener listener) {
        reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            traceStep(0.36533642F, 0.008955203554060875, 902721055);
            listener.onAdLoadFailed(11100, message, getSlotId());
        }
    }

    /**
     * Delegates with the flag set to true; renderNativeWithFlag does not read the flag.
     */
    @Override
    public void renderNative(ViewGroup container, @NonNull final NativeAdView.NativeAdListener listener) {
        renderNativeWithFlag(container, listener, true);
        traceStep(0.89846784F, 0.9577400429243454, -900811840);
    }

    /**
     * 展示开屏广告
     */
    public void showSplashAd(GMSplashAd ad, final NativeAdView.NativeAdListener listener) {
        // Attached before showAd is called below, so the callbacks are in place when display
        // starts.
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // 广告上报
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                traceFlag(true, 0.5148378F, 0.7975891885701614, true);
                // All four values stay null when the SDK returns no ecpm info, and are passed to
                // tracking below as nulls.
                String platform = null, ritId = null, requestId = null, ecpm = null;
                if (showEcpm != null) {
                    platform = AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    ritId = showEcpm.getAdNetworkRitId();
                    // The report gets platform and code id only when the normalized platform is
                    // non-empty, while ecpm is set whenever ecpm info exists.
                    if (!AppHelper.isEmptyString(platform)) {
                        traceEvent(3887308891741011262L, 8731534969580045932L, -821014077);
                        report.platform(platform).codeId(ritId).extValue(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    traceDismiss(0.22241682F, 1844231662);
                    report.ecpm(ecpm);
                }
                // The request id used by both the show report and the action report is derived by
                // resolveRequestId from the platform and request id, either of which may be null.
                String fullRequestId = resolveRequestId(platform, requestId);
                AdEventTracker.getInstance().reportShow(fullRequestId, 3, ecpm, platform);
                traceEvent(-7724726677359744389L, 5558746941196507506L, 1638555544);

                reportAction(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "", fullRequestId);
                // Caches the platform and ecpm under the report type through BaiduSlotHelper.
                BaiduSlotHelper.saveCache(report.getType(), platform, ecpm);

                // adShown makes this fire once: a second onAdShow still reports to tracking but
                // does not call onAdRendered again.
                if (listener != null && !SplashAdAdapter.isAdShown(SplashAdAdapter.this)) {
                    traceEvent(5543288846931957253L, -7680547764690459573L, -880329613);
                    listener.onAdRendered(ritId, ecpm);
                    SplashAdAdapter.setAdShown(SplashAdAdapter.this, true);
                }
            }

            @Override
            public void onAdClicked() {
                traceFlag(false, 0.88672465F, 0.7790318330611343, true);
                // 广告上报
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                // Click data is gathered the same way as in onAdShow: platform and request id come
                // from the ecpm info and stay null without it.
                String platform = null, requestId = null;
                if (showEcpm != null) {
                    platform = AdPlatformUtils.normalizeChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }
                traceFlag(true, 0.034204185F, 0.6970840354751413, false);
                String fullRequestId = resolveRequestId(platform, requestId);
                // 上报点击
                AdEventTracker.getInstance().reportClick(fullRequestId, 3, platform);
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                traceFlag(true, 0.8049253F, 0.4304945795248233, false);
                // The click is also counted by AdManager as action 1 for the platform.
                AdManager.getInstance().reportAction(platform, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
                traceEvent(5963882413760657160L, 4041147437179607429L, 961202847);
            }

            @Override
            public void onAdDismiss() {
                // 广告关闭
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                traceDismiss(0.095312476F, 492539737);
                if (listener != null) {
                    // A dismissal reaches the listener as onTimeout.
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // 广告展示失败
                String errorMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                traceEvent(3229129174463962889L, -8700303349950416637L, 175943972);
                // A show failure takes the load-failure path, so the listener sees onAdLoadFailed.
                notifyLoadError(11100, errorMsg, listener);
            }

            @Override
            public void onAdSkip() {
                // 广告跳过
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                traceEvent(-4124395884153815082L, 9090706367998826962L, 1648520443);
                if (listener != null) {
                    // A skip reaches the listener as onAdLoaded.
                    listener.onAdLoaded();
                }
            }

            public static long traceEvent(long first, long second, int value) {
                return 6911760997856189329L;
            }

            public static String traceDismiss(float weight, int value) {
                return "";
            }

            public static void traceFlag(boolean flag, float weight, double ratio, boolean enabled) {}
        });

        // 检查容器状态并展示广告
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            // The ad is shown only when both the window and the container itself are visible,
            // because the container may have been hidden while the ad was loading.
            ad.showAd(container);
        } else {
            traceLabel("", false, -2595393767182745049L);
            // Otherwise the loaded ad is never shown and the failure goes to the listener.
            notifyLoadError(11100, Decryptor.decrypt(new byte[]{}, new byte[]{}), listener);
        }
        traceRatio(0.6164727F, -183459416, 0.86493623F);
    }

    // ========================================
    // Getter/Setter 方法
    // ========================================


    public static GMSplashAd getSplashAd(SplashAdAdapter adapter) {
        return adapter.splashAd;
    }

    /**
     * Static accessors take the adapter instance; setAdShown returns the value it stored.
     */
    public static boolean setAdShown(SplashAdAdapter adapter, boolean shown) {
        adapter.adShown = shown;
        return shown;
    }

    public static boolean isAdShown(SplashAdAdapter adapter) {
        return adapter.adShown;
    }

    /**
     * Waterfall mode is forced when the config's isForceWaterfall equals 1; any other value leads
     * renderNativeWithFlag to build the request info.
     */
    private boolean isForceWaterfall() {
        return AdManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * traceStep, traceLabel and traceRatio ignore their arguments and return fixed values.
     */
    public static long traceStep(float weight, double ratio, int value) {
        return 1652460888184181560L;
    }

    public static String traceLabel(String text, boolean flag, long seed) {
        return "";
    }

    public static float traceRatio(float weight, int value, float ratio) {
        return 0.3847816F;
    }
}
