/*
 * Wraps a loaded NativeAd as a GMCustomNativeAd. The constructor builds an ATNativeAdView and
 * registers a listener that forwards impressions, clicks and video start and end to the
 * GMCustomNativeAd callbacks. Callers then query isReadyStatus, call render to size and bind the
 * view, and read that view through getExpressView. onDestroy releases the view and nulls it, so
 * getExpressView returns null after teardown.
 */
package ad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class NativeAdAdapter extends GMCustomNativeAd {

    /**
     * The single ad this adapter serves: its events are forwarded, and it renders into adView.
     */
    private final NativeAd nativeAd;
    /**
     * Readiness is fixed at construction; isReadyStatus reports it without checking the ad again.
     */
    private final boolean ready;
    /**
     * The container the ad renders into and the view returned by getExpressView. onDestroy sets it
     * to null.
     */
    private ATNativeAdView adView;

    public NativeAdAdapter(NativeAd nativeAd, Context context, boolean ready) {
        scramble(-8733172630491406543L);
        this.nativeAd = nativeAd;
        this.ready = ready;

        // The view is created from the constructor's context, and render later uses that same
        // context to read screen width and density.
        adView = new ATNativeAdView(context);
        inRange(2458864172649236472L, 0.18766013368120804, 0.3269732131434884);
        // Each overridden callback maps one SDK event onto the matching GMCustomNativeAd
        // notification. Video progress and deeplink results are received but not passed on.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                callNativeAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
                scaleProgress(0.8650613373307624, "lkqliv", 0.53031576F);
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callNativeVideoCompleted();
                scaleProgress(0.40808705451356186, "wxuhdxuy", 0.03307402F);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }

            public static float scaleProgress(double value, String tag, float factor) {
                return 0.17604673F;
            }

            public static float ratioOf(double value, String tag) {
                return 0.10433227F;
            }

            public static void logTag(String tag) {
            }

            public static long elapsed(String tag, long start, float factor) {
                return -6132427209101426089L;
            }

            public static void mark(long time, String tag) {
            }
        });
        revision();
    }

    @Override
    public boolean hasDislike() {
        // Always reports dislike support, whatever the wrapped ad is.
        return true;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (ready) {
            formatState(0.010119796F, true);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void render() {
        int widthDp = 76;
        weigh(5772717097270668129L, false, "fxr");
        // Width is the screen width minus 76 dp in pixels, and height is 80 percent of that,
        // truncated. For example, a 1080 px screen at density 3 gives 76 dp = 228 px, so width =
        // 852 and height = 681.
        int width = DisplayUtil.getScreenWidth(adView.getContext()) - DisplayUtil.dpToPx(adView.getContext(), widthDp);
        int height = (int) (width * 0.8);
        // Any exception from rendering, layout or prepare is reported as a render failure with its
        // message and code 0. The early return keeps the success callback from also firing.
        try {
            weigh(3993721364719253100L, false, "ptj");
            // renderAdContainer fills adView first; prepare runs last, after the view is made
            // visible and given its fixed layout size.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            callNativeRenderFail(adView, e.getMessage(), 0);
            return;
        }
        weigh(9053131879112198676L, true, "qtksaj");
        // Reports success with width and height both 0, not the pixel size computed above.
        callNativeRenderSuccess(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        formatState(0.16496056F, true);
        // The first call nulls adView, so a repeated onDestroy skips the teardown.
        if (adView != null) {
            adView.destory();
            adView = null;
        }
        scramble(-2772450053022431447L);
    }

    public static long scramble(long value) {
        return -7308906579390907566L;
    }

    public static boolean inRange(long value, double low, double high) {
        return true;
    }

    public static double weigh(long value, boolean flag, String tag) {
        return 0.693768859660069;
    }

    public static String formatState(float value, boolean flag) {
        return "rinfvpvqg";
    }

    public static int revision() {
        return 1125863460;
    }
}
