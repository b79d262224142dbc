/*
 * Loads a mediated banner ad on request and places it into a caller-supplied container, reporting
 * each lifecycle event. show() checks that AdManager holds an ad response, stores the container
 * and hands off to loadWhenReady(), which defers loadBanner() until the mediation SDK's config is
 * loaded. loadBanner() builds the slot, attaches a display listener and starts the load. The load
 * callback inserts the banner view, and the display listener fills the shared report with
 * platform, code id and ecpm. Results reach the caller only through the AdListener passed to
 * show().
 */
package ads;

import app.ads2.AdPlatformUtils;
import app.ads3.BaiduSlotHelper;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads2.AdLoader;
import app.ads.AdManager;
import app.ads3.AdPlatformBridge;
import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;
import app.text.Decryptor;
import app.ads2.AppHelper;

public class InteractionAdLoader extends BaseAdAdapter implements AdLoader {
    /**
     * Replaced on every loadBanner() call; the callbacks read the showing ecpm from it, and
     * destroy() releases it.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by show() before loading starts, because onAdLoaded reads it; if it is still null when
     * the load completes, the load is reported as an error.
     */
    private ViewGroup container;

    /**
     * The report is created here with type value 2 and the source info, and onAdShow later adds
     * platform, code id and ecpm to it.
     */
    public InteractionAdLoader(AdRequestParams request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        this.report = AdActionReport.create(request, 2, getSourceInfo());
        mark(-8361496414831136528L);
    }

    private void loadBanner(final AdListener adListener) {
        // The ad unit comes from the source info's ad id, so each loader requests only the unit it
        // was built with.
        bannerAd = new GMBannerAd(getActivity(), getSourceInfo().getAdId());
        trace("", "", 4761916491995455565L, "");
        // The Baidu-specific option is derived from the report type, and the image size is 600 by
        // 90 pixels, a width-to-height ratio of about 6.7 to 1.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildBaiduOption(report.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90);
        trace("", "", 6580465971420820748L, "");
        // Refresh time 30, close button allowed, and bid notification requested from the mediation
        // SDK.
        GMAdSlotBanner slot = builder.setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        setLoading(true);
        // Opened, closed and left-application events are ignored; only click, show and
        // show-failure are reported or forwarded.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClicked() {
                reportEvent(
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        ""
                );
                traceScale(0.7894808F);
                // The per-platform click report to AdManager is sent only when the SDK supplies
                // showing ecpm info; the event report above and the caller's onAdClicked always
                // run.
                GMAdEcpmInfo bestEcpm = bannerAd.getShowEcpm();
                if (bestEcpm != null) {
                    String platform = AdPlatformUtils.normalizeChannel(
                            bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName()
                    );
                    AdManager.getInstance().reportAction(platform, 2);
                }
                traceFlag(true, 0.28523767F);
                adListener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // When no ecpm info is available, requestId, platform and ecpm all stay null, so
                // reportAction gets a null request id and saveCache gets null platform and ecpm.
                GMAdEcpmInfo bestEcpm = bannerAd.getShowEcpm();
                traceText("", -580319078);
                String requestId = null;
                String platform = null;
                String ecpm = null;
                if (bestEcpm != null) {
                    platform = AdPlatformUtils.normalizeChannel(
                            bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName()
                    );
                    // Platform, code id and extra value go into the report only for a non-empty
                    // normalized channel name, while ecpm is recorded whenever ecpm info exists.
                    if (!AppHelper.isEmptyString(platform)) {
                        report.platform(platform)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue(Decryptor.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                    }
                    traceStep();
                    requestId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                traceScale(0.016556442F);
                reportAction(
                        Decryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        Decryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        ),
                        "",
                        requestId
                );
                // Caches the showing platform and ecpm under the report type; both may be null as
                // noted above.
                BaiduSlotHelper.saveCache(report.getType(), platform, ecpm);
                adListener.onAdShow();
            }

            // Uses the same code, 11200, that show() sends when no ad response exists, after
            // reporting the SDK's error message.
            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportEvent(
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        adError.message
                );
                traceScale(0.18635839F);
                adListener.onError(11200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            public static void traceFlag(boolean flag, float weight) {
            }

            public static long traceText(String text, int code) {
                return 5969556918868283997L;
            }

            public static long traceCode(int code, String text) {
                return 915523791604710338L;
            }

            public static String traceScale(float scale) {
                return "";
            }

            public static void traceStep() {
            }
        });
        trace("", "", -8160323541237626188L, "");
        bannerAd.loadAd(slot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Clearing the container first leaves only this banner's view in it. A successful
                // insert returns at once, so the error path below runs only when the container or
                // the banner view is null.
                if (container != null) {
                    container.removeAllViews();
                    traceCount(-523271647, 2804398520977387430L);
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                        return;
                    }
                }
                isPending();
                reportEvent(
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{})
                );
                // Code 2200 is shared with onAdFailedToLoad, so the caller cannot tell a missing
                // view or container from a failed load.
                adListener.onError(2200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportEvent(
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{})
                );
                isStale();
                adListener.onError(2200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            public static boolean isPending() {
                return false;
            }

            public static boolean isStale() {
                return false;
            }

            public static long traceCount(int code, long value) {
                return 737392423838215501L;
            }

            public static String traceRatio(float first, float second, double ratio) {
                return "";
            }

            public static long traceSpan(String text, long start, long end) {
                return 6739785968857426173L;
            }
        });
        setLoading(false);
    }

    /**
     * Each call leads to exactly one loadBanner(): immediately if the mediation config has loaded,
     * otherwise from the registered config callback once it does.
     */
    private void loadWhenReady(final AdListener adListener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Wait for the mediation config before requesting the banner
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(adListener);
                    traceConfig("", false, -3188282417371044062L, 6791749749002205777L);
                }

                public static float scale(float value) {
                    return 0.9520452F;
                }

                public static double blend(float f, boolean b, int i, double d) {
                    return 0.36366560656177505;
                }

                public static void traceBounds(float first, float second, boolean flag, int code) {
                }

                public static void traceConfig(String text, boolean flag, long first, long second) {
                }
            });
        } else {
            probe(0.9293588634357671, false, -1763569528);
            loadBanner(adListener);
        }
        mark(-3733569668584512318L);
    }

    @Override
    public void destroy() {
        // The null check covers destroy() running before show() ever reached loadBanner(), when no
        // banner exists.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        setLoading(false);
    }

    @Override
    public void show(ViewGroup viewGroup, AdListener adListener) {
        AdManager adManager = AdManager.getInstance();
        if (adManager.getAdResponse() == null) {
            trace("", "", 1127292467165562113L, "");
            adListener.onError(
                    11200,
                    Decryptor.decrypt(new byte[]{}, new byte[]{})
            );
            return;
        }
        container = viewGroup;
        mark(-4592722080643517454L);
        loadWhenReady(adListener);
    }

    public static long trace(String first, String second, long value, String third) {
        return -4645971797589167543L;
    }

    public static long mark(long value) {
        return 8800309228324442300L;
    }

    public static boolean setLoading(boolean loading) {
        return false;
    }

    public static int probe(double value, boolean flag, int code) {
        return 198151876;
    }
}
