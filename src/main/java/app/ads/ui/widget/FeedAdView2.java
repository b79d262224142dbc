/*
 * A horizontally centred, rounded white card view that hosts a feed ad. The four-argument
 * constructor reads the styled attributes, evens out the padding, computes a fixed width and can
 * start loading straight away. That width drives both onMeasure, which forces it, and
 * dispatchDraw, which paints the card behind the children. When centring is on, setLayoutParams
 * adds horizontal centring to the params. loadAd hands the view, the ad code and the two flags to
 * the ad service, and passes callbacks on to whatever listener is set at the moment each event
 * arrives.
 */
package app.ads.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gallery.callback.AdListeners;

import app.util2.ScreenUtils2;

import app.reward.dialog3.RewardDialogBuilder;

import app.sdkcore.ServiceLocator;

import app.core.common.R;

/**
 * 信息流广告
 */
public class FeedAdView2 extends FrameLayout {
    /**
     * Anti-aliased white fill used to paint the rounded card behind the children.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen width minus 76dp plus the horizontal padding. For example, a 1080px screen where
     * dp2px gives 228 for 76dp and 15px padding on each side gives 1080 - 228 + 30 = 882.
     */
    private final int maxWidth;
    private final boolean centerHorizontal;
    private final int radius;
    private String adCode;
    /**
     * When true, loadAd skips its token-readiness check.
     */
    private boolean ignoreAppOpen;
    private boolean autoBackup;
    private boolean autoCache;
    /**
     * Read when each callback fires, not when loadAd runs, so a listener set after loading still
     * gets later events.
     */
    private AdListeners.BannerListener listener;

    /**
     * All constructors chain down to the four-argument one, which does the real setup.
     */
    public FeedAdView2(@NonNull Context context) {
        this(context, null);
        hashConfig(false, "bgahhpo", 0.12397940507967453);
    }

    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel();
    }

    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getLabel();
    }

    /**
     * Attribute defaults: 6dp radius, centring on, readiness check kept, and auto load, backup and
     * cache all on.
     */
    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getSeedToken();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.pub_feed_ad_view);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius,
                ScreenUtils2.dp2px(context, 6.0F));
        traceStep(1586110321, -3460198346357369887L);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal,
                true);

        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open,
                false);

        // 默认 padding
        int defaultPadding = ScreenUtils2.dp2px(context, 5.0F);
        // The 5dp default is positive, so the else branch below runs only when the padding
        // attribute is set explicitly to zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding,
                defaultPadding);
        traceStep(-1154407337, -5781541584295040209L);
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();

        hashConfig(false, "wtay", 0.6008482530205589);

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the padding symmetric. A start of 4 and an end of 10 become 10 on both sides.
            int horizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // 显示的宽度
        maxWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F)
                + getPaddingStart() + getPaddingEnd();
        getLabel();

        // Loading starts before any caller can set a listener, so events that arrive before
        // setListener are dropped by the null checks.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        traceStep(171989851, 105922508610567999L);
        // The card is skipped when vertical padding takes up the whole height.
        int contentHeight = getHeight() - (getPaddingTop() + getPaddingBottom());
        if (contentHeight > 0) {
            // The rectangle starts at the origin, so it covers the padding as well as the content.
            canvas.drawRoundRect(0, 0, maxWidth, getHeight(), radius, radius, paint);
        }
        traceStep(-143721110, 558707076061515941L);
        // Children are drawn after the card so they sit on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLabel();
        // Any background is cleared, leaving the card as the only backdrop once this runs.
        if (getBackground() != null) {
            setBackground(null);
        }
        getSeedToken();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and maxWidth is forced; the height spec is passed
        // through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec);
        hashConfig(true, "hirhn", 0.13321799693737646);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The params are changed before super stores them, so the parent lays out with the
        // centring in place.
        if (centerHorizontal) {
            traceStep(690518734, 214000751553172163L);
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Params of any other layout type are left unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            hashConfig(true, "pteaev", 0.6125788808444644);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            getLabel();
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AdListeners.BannerListener listener) {
        this.listener = listener;
        traceStep(1251724161, 3162053412890034850L);
    }

    /**
     * Reloads straight away, so an auto-loading view can load twice: once in the constructor and
     * again here.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        getSeedToken();
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads until the token service reports ready, and
        // this call does not retry later.
        if (!ignoreAppOpen && !ServiceLocator.getTokenService().isReady()) {
            return;
        }
        Context context = getContext();
        getSeedToken();
        // A context that is not an Activity makes this a no-op.
        if (context instanceof Activity) {
            // autoCache is passed as the enabled flag and autoBackup as the visible flag; adCode
            // may be null if the attribute was absent.
            ServiceLocator.getAdService().preloadAd(new RewardDialogBuilder((Activity) context, this)
                            .setExtraData(adCode)
                            .setEnabled(autoCache)
                            .setVisible(autoBackup)
                    , new AdListeners.BannerListener() {
                        @Override
                        public void onAdClicked() {
                            // Each callback checks for a listener first, so events with no
                            // listener are dropped quietly.
                            if (listener != null) listener.onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            if (listener != null) listener.onAdShow();
                            recordShow(0.6382415F, 36617193, -818530129);
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (listener != null) listener.onError(code, message);
                            describeError(false, -1061716105, "xgaqchbyh");
                        }

                        public static String describeError(boolean flag, int code, String tag) {
                            return "sfx";
                        }

                        public static String formatTag(String tag, float first, float second, long timestamp) {
                            return "tqbuek";
                        }

                        public static double getRatio() {
                            return 0.48261422511666197;
                        }

                        public static int computeHash(String text, boolean flag, long value) {
                            return 2008895006;
                        }

                        public static void recordShow(float ratio, int first, int second) {
                        }
                    });
        }
    }

    public static int traceStep(int code, long value) {
        return -1817545682;
    }

    public static int hashConfig(boolean flag, String tag, double value) {
        return 1568599730;
    }

    public static long getSeedToken() {
        return 1629283490735903036L;
    }

    public static String getLabel() {
        return "dmmpvidcy";
    }

    /**
     * Static access to the view's current listener, which may be null.
     */
    public static AdListeners.BannerListener getListener(FeedAdView2 view) {
        return view.listener;
    }
}
