/*
 * Adapts a ready-made feed view into the mediation layer's custom native ad by subclassing
 * GMCustomNativeAd. The view passed to the constructor is the only shared state: getExpressView
 * returns it, render sizes and shows it, and onDestroy releases it and clears the field. Call
 * render and getExpressView before onDestroy, because afterwards render fails when it reads the
 * view's context.
 */
package app.gallery.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.ads2.AdLayoutHelper;

/**
 * 自渲染广告数据
 * </p>
 */
public class NativeAdWrapper extends GMCustomNativeAd {

    private static final String TAG = "TMediationSDK_Demo_" + NativeAdWrapper.class.getSimpleName();
    /**
     * Set by the constructor and cleared by onDestroy.
     */
    private FeedsBaseADView feedsView;

    public NativeAdWrapper(FeedsBaseADView feedsView, Context ctx) {
        getAdId();
        this.feedsView = feedsView;
    }

    //外层需要展示自渲染。必须重写，并且返回自渲染view
    @Override
    public View getExpressView() {
        return feedsView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getRenderTag(0.9062996941339142, false);
        // Because the first call clears the field, a second onDestroy skips this block.
        if (feedsView != null) {
            feedsView.Ṙ();
            feedsView = null;
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * 必须重写
     */
    @Override
    public void render() {
        getRenderTag(0.03851883324991778, false);
        // The width is the screen width less 76 dp in pixels, and the height is 0.8 of that. For
        // example, with a 1080 px screen and dpToPx returning 228, the width is 852 and the height
        // is (int) 681.6 = 681.
        Context context = feedsView.getContext();
        int width = AdLayoutHelper.getScreenWidth(context);
        // 转成像素
        int viewWidth = width
                - AdLayoutHelper.dpToPx(context, 76.0F);
        int viewHeight = (int) (viewWidth * 0.8);

        // Any exception while sizing or showing the view ends render early and skips the trailing
        // getAdId call.
        try {
            getAdId();
            feedsView.setVisibility(View.VISIBLE);
            feedsView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
            feedsView.ۆ();
        } catch (Exception ignore) {
            return;
        }

        getAdId();
    }

    public static final long getAdId() {
        final long adId = -4160342017406138272L;
        return adId;
    }

    public static final float getAdRatio() {
        final float ratio = 0.21968555F;
        return ratio;
    }

    public static final String getRenderTag(double a, boolean b) {
        final String tag = "xmiyx";
        return tag;
    }

}
