/*
 * Loads a native feed ad into a layout inflated from an XML attribute and fills in its
 * call-to-action views. Views marked with tags are found once in the constructor. requestAd waits
 * for the main image's laid-out size, and loadAd derives the ad size from it and hands a
 * RewardDialogBuilder to the ad service. The idle flag allows one request at a time: loadAd clears
 * it, and it is set again on a successful show, in handleError or when the activity is unusable.
 * The current ad is destroyed before each new load and on detach.
 */
package app.ads.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.gallery.callback.AdListeners;

import app.util2.ScreenUtils2;

import app.reward.dialog3.RewardDialogBuilder;

import app.sdkcore.ServiceLocator;

import app.ads.core.R;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 信息流广告
 */
public class FeedAdView extends TTNativeAdView {
    private String adCode;
    private GMNativeAd ad;
    /**
     * False while a request is in flight; loadAd refuses new requests until the callback,
     * handleError or the activity check sets it back.
     */
    private boolean idle = true;
    private AdListeners.FeedListener listener;
    /**
     * The call-to-action views come from the inflated layout by tag and stay null if the layout
     * has no view with that tag.
     */
    private View callToActionImageView;
    private View callToActionText;
    private LottieAnimationView callToActionLottie;

    /**
     * Zero means nothing is inflated, so no tagged views exist and requestAd cannot find a main
     * image.
     */
    private int layoutId;
    private boolean autoCache;
    private boolean removeIfClicked;
    private boolean hideOnError;
    private final boolean centerHorizontal;
    private boolean ignoreAppOpen;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        // Centering and auto-loading default to on, so a bare XML tag centers itself and loads
        // right away.
        centerHorizontal = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // The default is 5dp, so the symmetric-padding branch runs only when padding is set to
        // zero or less.
        final int padding = ta.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5F));

        final boolean autoLoad = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        this.autoCache = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        this.layoutId = ta.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        this.removeIfClicked = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        this.hideOnError = ta.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);

        ta.recycle();

        final LayoutInflater inflater = LayoutInflater.from(context);
        if (layoutId != 0) {
            inflater.inflate(layoutId, this);
        }
        // Looked up after inflation, because the tagged views only exist once the layout has been
        // added as children.
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = (LottieAnimationView) findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            final int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            final int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        if (autoLoad) {
            requestAd();
        }
    }

    /**
     * 刷新广告
     */
    public void requestAd() {
        final ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // An INVISIBLE view still takes part in layout, so the main image gets a real size before
        // it is measured.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        if (imageView != null) {
            // Posting runs after the pending layout pass, so the image has its laid-out width and
            // height; with no tagged main image, nothing loads.
            imageView.post(() -> reloadWithSize(imageView));
        }
    }

    private void reloadWithSize(final ImageView imageView) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        loadAd(width, height);
    }

    public void loadAd(final int imgWidth, int imgHeight) {
        // A second request while one is in flight is rejected with code 0, and idle stays false.
        if (!idle) {
            if (null != listener) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The previous ad is destroyed before a new request, so at most one ad is held.
        if (null != ad) {
            ad.destroy();
            ad = null;
        }
        idle = false;

        // A review-gate failure goes through handleError, which restores idle and may hide the
        // view.
        if (!ignoreAppOpen && !ServiceLocator.getTokenService().isReviewPassed()) {
            handleError(404, "审核状态");
            return;
        }
        final Activity ctx = getContext() instanceof Activity ? (Activity) getContext() : null;
        if (null != ctx && !ctx.isDestroyed() && !ctx.isFinishing()) {
            // A missing dimension is derived from the other one using the factor 1.78. With width
            // 0 and height 200, width is 356. With both 0, width is the screen width minus 76dp
            // (852 on a 1080px screen at density 3), and height is 852 / 1.78 = 478.
            int width = imgWidth <= 0
                    ? (imgHeight > 0
                    ? (int) (1.78f * imgHeight)
                    : (ScreenUtils2.getScreenWidth(ctx) - ScreenUtils2.dp2px(ctx, 76.0F)))
                    : imgWidth;

            int height = imgHeight <= 0 ? (int) (width / 1.78f) : imgHeight;
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }

            // The layout id, the remove-if-clicked flag, the derived size and the ad code all
            // travel to the ad service on this builder; results return through the anonymous
            // listener below.
            ServiceLocator.getAdService().attachAdView(new RewardDialogBuilder(ctx, this)
                            .setMaxCount(layoutId)
                            .setDismissible(removeIfClicked)
                            .setSize(width, height)
                    .setExtraData(adCode),
                            new AdListeners.FeedListener() {
                                @Override
                                public <T> void onAdShow(T data) {
                                    FeedAdView.this.ad = data != null ? (GMNativeAd) data : null;
                                    // Only a non-express ad with an image mode other than -1 fills
                                    // the views; anything else is reported as an error and
                                    // destroyed.
                                    if (null != ad && !ad.isExpressAd() && ad.getAdImageMode() != -1) {
                                        if (null != callToActionText) {
                                            String txt = ad.getActionText();
                                            // Without action text from the ad, the label comes
                                            // from the interaction type, and any type other than 4
                                            // or 5 gets the generic label.
                                            if (TextUtils.isEmpty(txt)) {
                                                final int type = ad.getInteractionType();
                                                // 4: 下载类, 5: 拨打电话类
                                                switch (type) {
                                                    case 4:
                                                        txt = "立即下载";
                                                        break;
                                                    case 5:
                                                        txt = "立即拨打";
                                                        break;
                                                    default:
                                                        txt = "查看详情";
                                                        break;
                                                }
                                            }
                                            if (callToActionText instanceof TextView) {
                                                ((TextView) callToActionText).setText(txt);
                                            } else if (callToActionText instanceof Button) {
                                                ((Button) callToActionText).setText(txt);
                                            }
                                            if (null != callToActionImageView) {
                                                // The icon shows only for interaction type 4, and it
                                                // is updated only when the text view exists.
                                                callToActionImageView.setVisibility(4 == ad.getInteractionType() ?
                                                        View.VISIBLE :
                                                        View.GONE);
                                            }
                                        }
                                        // Checking isAnimating keeps a later show from restarting
                                        // an animation that is already playing.
                                        if (null != callToActionLottie && !callToActionLottie.isAnimating()) {
                                            callToActionLottie.setVisibility(View.VISIBLE);
                                            callToActionLottie.playAnimation();
                                        }
                                        if (null != listener) {
                                            listener.onAdShow(data);
                                        }
                                        // idle is restored only after the listener has been told,
                                        // so a new request made from inside onAdShow is still
                                        // rejected.
                                        idle = true;
                                    } else {
                                        handleError(404, "模板广告或不支持的广告类型");
                                        if (null != ad) {
                                            ad.destroy();
                                            ad = null;
                                        }
                                    }
                                }

                                @Override
                                public void onAdClicked() {
                                    if (null != listener) {
                                        listener.onAdClicked();
                                    }
                                }

                                @Override
                                public void onDislike() {
                                    if (null != listener) {
                                        listener.onDislike();
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    handleError(code, msg);
                                }
                            });
        } else {
            // An unusable or non-Activity context ends the request silently, without calling the
            // listener.
            idle = true;
        }
    }

    public void setListener(AdListeners.FeedListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String code) {
        adCode = code;
        // Setting a code starts a new load, which is rejected if one is still in flight.
        requestAd();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != getBackground()) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // With centering turned off, the params pass through unchanged.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the loaded ad when the view leaves the window; a later loadAd starts from a
        // null ad.
        if (null != ad) {
            ad.destroy();
            ad = null;
        }
        super.onDetachedFromWindow();
    }

    private void handleError(int code, String msg) {
        String.format("errorCode: %d, error:%s", code, msg);
        // Each failure path ends here, so the next request is accepted; with hide-on-error the
        // view becomes GONE until requestAd or loadAd makes it INVISIBLE again.
        idle = true;
        if (hideOnError) {
            setVisibility(View.GONE);
        }

        if (null != listener) {
            listener.onError(code, msg);
        }
    }
}
