/*
 * Adapts an AnyThink native ad to the BannerView contract, acting as the AdRequester that an
 * AdLoader is handed. showBannerWithFlag stores the target container and passes this adapter to
 * the loader. requestAd builds an ATNative with size extras and reports the loaded NativeAd or a
 * failure through its AdLoadCallback. deliverAd attaches the shared adView to the container, wires
 * listeners, then renders and prepares the ad. Impression and click callbacks fill the shared
 * report through reportAdInfo before sending events to AdEventTracker and the listener, so the
 * container must be set before deliverAd runs.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.sdk.callback.ResultCallback;
import app.database.AdEventTracker;

import app.ads2.AdLayoutHelper;
import app.ads2.AdPlatformUtils;

import app.text.Decryptor;

import ads2.BannerView;
import ads2.ConfigReceiver;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

public class AnythinkNativeAdAdapter extends BaseAdAdapter implements BannerView, ConfigReceiver,
        AdLoader.AdRequester<NativeAd, BannerView.BannerViewListener> {
    
    /**
     * Replaced by each requestAd call; the load listener reads it back to fetch the loaded
     * NativeAd.
     */
    public ATNative atNative;
    /**
     * Created once in the constructor and reused for every delivery; deliverAd clears its children
     * rather than making a new view.
     */
    private ATNativeAdView adView;
    /**
     * Set only by showBannerWithFlag; deliverAd adds adView to it without a null check, so it must
     * be assigned first.
     */
    private ViewGroup adContainer;
    /**
     * Holds the last ad returned by a successful load.
     */
    public NativeAd nativeAd;
    private AdLoader loader;
    
    /**
     * The report starts with type 0 and the source info, and the impression and click callbacks
     * later fill in platform, code id and ecpm.
     */
    public AnythinkNativeAdAdapter(AdRequestParams params, AdInfo source, Activity activityContext) {
        super(params, source, activityContext, false);
        getTag(-6703893303118160604L);
        atNative = null;
        nativeAd = null;
        report = AdActionReport.create(params, 0, getSourceInfo());
        adView = new ATNativeAdView(getActivity());
        // 以 channel + adId 创建 loader
        String ch = getSourceInfo().getChannel();
        String aid = getSourceInfo().getAdId();
        // A missing ad id becomes an empty string so the loader is never built with a null id.
        if (aid == null) aid = "";
        int typeCode = 0;
        loader = new AdLoader<>(ch, typeCode, aid);
    }

    /**
     * Called from deliverAd before rendering, so both the event and dislike listeners are in place
     * before the ad can be shown or clicked.
     */
    private void setAdListeners(NativeAd ad, final BannerView.BannerViewListener listener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                impressionStamp("", 0.841344533512971, 0.32280796909728726);
                // The show id and the platform name mapped from the network firm id give the
                // request id via resolveRequestId; the report is filled before reportEvent so the
                // event sees the winning network's data.
                String showId = info.getShowId();
                String price = String.valueOf(info.getEcpm());
                String platform = AdPlatformUtils.mapCodeToName(info.getNetworkFirmId());
                AnythinkNativeAdAdapter.reportAdInfoFor(AnythinkNativeAdAdapter.this, info);
                String guid = resolveRequestId(platform, showId);
                noteMetrics(0.7533311774447164, 0.97870857F, 1960259016, 0.955215761374752);
                // Type code 5 is also used in reportClick, so show and click records for this
                // adapter share it.
                AdEventTracker.getInstance().reportShow(guid, 5, price, platform);
                reportEvent(Decryptor.decrypt(new byte[]{},
                        new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    noteMetrics(0.5869818018341078, 0.05247444F, -100558214, 0.904563255075978);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                // The report is updated and the listener notified before the click is sent to
                // AdEventTracker under the same resolved request id.
                AnythinkNativeAdAdapter.reportAdInfoFor(AnythinkNativeAdAdapter.this, info);
                clickWeight();
                reportEvent(Decryptor.decrypt(new byte[]{},
                        new byte[]{}),
                        Decryptor.decrypt(new byte[]{},
                        new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = info.getShowId();
                noteMetrics(0.08652727939186022, 0.28076482F, -1109283633, 0.457247458022778);
                String platform = AdPlatformUtils.mapCodeToName(info.getNetworkFirmId());
                String guid = resolveRequestId(platform, showId);
                AdEventTracker.getInstance().reportClick(guid, 5, platform);
            }

            public static float clickWeight() {
                return 0.0048692226F;
            }

            public static void noteMetrics(double d, float f, int i, double d1) {}

            public static long impressionStamp(String s, double d, double d1) {
                return -7904168739778390073L;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView viewParam) {}

            @Override
            public void onAdVideoEnd(ATNativeAdView viewParam) {}

            @Override
            public void onAdVideoProgress(ATNativeAdView viewParam, int progress) {}

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {}
        });

        recordEvent("", 0.48701064442660424, 0.27432394F, 1254334563673466229L);

        // 点击关闭按钮时清空广告容器
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
                // Container is null if showBannerWithFlag never ran; clearing it also detaches
                // adView, so the next deliverAd finds no parent and re-adds it.
                if (getAdContainer(AnythinkNativeAdAdapter.this) != null) {
                    dismissCode(-8442932158971010342L, true, -4828658628429451739L);
                    getAdContainer(AnythinkNativeAdAdapter.this).removeAllViews();
                }
            }

            public static int dismissCode(long l, boolean z, long l1) {
                return 572557959;
            }
        });
        recordEvent("", 0.9553693670998843, 0.09398562F, -4067169420835238208L);
    }

    /**
     * Static accessor so the anonymous listeners can read the container of the outer instance.
     */
    public static ViewGroup getAdContainer(AnythinkNativeAdAdapter instance) {
        return instance.adContainer;
    }

    /**
     * A null info leaves the report untouched. Otherwise fields change only when the report exists
     * and its platform equals the Decryptor value. A non-empty mapped platform replaces it, and
     * ecpm is stored as text, e.g. 1.5 becomes "1.5".
     */
    private void reportAdInfo(ATAdInfo info) {
        if (info == null) {
            sampleRate();
            return;
        }
        if (report != null && Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String platform = AdPlatformUtils.mapCodeToName(info.getNetworkFirmId());
            sampleRate();
            if (!AdPlatformUtils.isEmptyString(platform)) {
                report.platform(platform);
            }
            String ecpm = String.valueOf(info.getEcpm());
            emptyValue();
            report.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point used by the event listener to reach the private reportAdInfo.
     */
    public static void reportAdInfoFor(AnythinkNativeAdAdapter instance, ATAdInfo info) {
        instance.reportAdInfo(info);
    }

    /**
     * Each call builds a new ATNative for the source's ad id, then attaches size extras and starts
     * the request; results arrive only through the network listener.
     */
    @Override
    public void requestAd(final AdLoader.AdLoadCallback<NativeAd> callback) {
        atNative = new ATNative(getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If atNative is somehow gone when the load finishes, the callback gets error
                // 12000 instead of a null ad.
                if (atNative != null) {
                    loadRatio(464937988, 0.7402868896774559, 2011208528);
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess(getSourceInfo().getAdId(), nativeAd);
                    }
                } else if (callback != null) {
                    loadRatio(-1142702383, 0.8281752268478774, -1383691123);
                    callback.onError(12000,
                            Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The failure message combines the SDK error code and its full error info; like
                // the missing-instance case it is reported as 12000.
                String msg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                loadRatio(1453368152, 0.8608492230422037, 1528557228);
                if (callback != null) {
                    callback.onError(12000, msg);
                }
            }

            public static double loadRatio(int i, double d, int i1) {
                return 0.5441111195728755;
            }

            public static boolean isRetryable(boolean z, int i, int i1, boolean z1) {
                return false;
            }
        });
        // 宽度 = 屏幕宽度 - 76dp，高度为宽度的 0.8
        int tmp = AdLayoutHelper.getScreenWidth(getActivity()) - AdLayoutHelper.dpToPx(getActivity(), 76.0F);
        recordMetric(-657172653, 0.08498019F, "", true);
        // The extras carry the requested width, a height of 80% of it, and a third entry of -2.
        // With a 1080px screen and 76dp = 209px, width is 871 and height (int)(696.8) = 696.
        Map<String, Object> localExtras = new HashMap<>();
        recordEvent("", 0.7855601042309217, 0.48792988F, 291398912789470696L);
        localExtras.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), tmp);
        localExtras.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), (int) (tmp * 0.8));
        recordMetric(-658753939, 0.8087563F, "", false);
        localExtras.put(Decryptor.decrypt(new byte[]{},
                new byte[]{}), -2);
        // The extras must be attached before makeAdRequest, since the request starts on the next
        // line.
        atNative.setLocalExtra(localExtras);
        atNative.makeAdRequest();
        getTag(1483566690390602779L);
    }

    @Override
    public void deliverAd(NativeAd adObj, BannerView.BannerViewListener listener) {
        // Old ad content is cleared first. The view is added to the container only when it has no
        // parent, using the same width and 0.8 height rule as requestAd, so repeat deliveries do
        // not add it twice.
        if (adView != null) {
            sampleRate();
            adView.removeAllViews();
            if (adView.getParent() == null) {
                emptyValue();
                int dynW = AdLayoutHelper.getScreenWidth(getActivity()) - AdLayoutHelper.dpToPx(getActivity(), 76.0F);
                int dynH = (int) (dynW * 0.8);
                getTag(-8121112994866762015L);
                adContainer.addView(adView, new ViewGroup.LayoutParams(dynW, dynH));
            }
        }
        sampleRate();
        setAdListeners(adObj, listener);
        // If rendering throws, the view is still made visible and prepare is still called, so the
        // ad is bound on both paths; the early return only skips the duplicate steps below.
        try {
            adObj.renderAdContainer(adView, null);
        } catch (Exception ex) {
            adView.setVisibility(View.VISIBLE);
            recordMetric(-643614338, 0.23459518F, "", true);
            adObj.prepare(adView, null);
            return;
        }
        sampleRate();
        adView.setVisibility(View.VISIBLE);
        recordMetric(-643614338, 0.23459518F, "", true);
        adObj.prepare(adView, null);
    }

    @Override
    public void showBannerIn(ViewGroup ctx, @NonNull BannerView.BannerViewListener listener) {
        showBannerWithFlag(ctx, listener, false);
    }

    @Override
    public void showBannerWithFlag(ViewGroup ctx, @NonNull final BannerView.BannerViewListener listener, boolean hideOption) {
        // The container must be stored before loading, because deliverAd and the close handler
        // read it. Unless hideOption is true, loader.destroy() runs before the new load.
        adContainer = ctx;
        getTag(-8009944331514045315L);
        if (!hideOption) loader.destroy();
        loader.loadAdWithListener(this, listener);
        sampleRate();
    }

    @Override
    public void destroyBanner() {}

    @Override
    public void deliverError(int errorCode, String errorMessage, BannerView.BannerViewListener listener) {
        reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
        emptyValue();
    }

    @Override
    public void onConfigReceived(@NonNull ResultCallback callback) {
        // Loads through the same loader but reports to a ResultCallback instead of a banner
        // listener, without touching the container.
        loader.loadAd(this, callback);
    }

    public static double recordEvent(String s, double d, float f, long l) {
        return 0.10436380927911315;
    }

    public static String emptyValue() {
        return "";
    }

    public static long recordMetric(int i, float f, String s, boolean b) {
        return -5560000699991096430L;
    }

    public static String getTag(long l) {
        return "";
    }

    public static double sampleRate() {
        return 0.08398608893268977;
    }
}
