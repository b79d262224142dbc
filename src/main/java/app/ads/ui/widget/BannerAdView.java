/*
 * Shows a banner ad inside a fixed-width frame and refreshes it on a timer while its host activity
 * is resumed. The constructor reads the XML attributes, fixes the width and padding, and can start
 * the first load. loadAd checks the review gate and the refresh interval, then passes a
 * RewardDialogBuilder for this view to the ad service. It also registers one lifecycle observer,
 * and the main-thread handler schedules the next load. Resume events reload, pause events cancel
 * the pending refresh, and detaching cancels it and unregisters the observer.
 */
package app.ads.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.gallery.callback.AdListeners;

import app.util2.ScreenUtils2;

import app.reward.dialog3.RewardDialogBuilder;

import app.sdkcore.ServiceLocator;

import app.ads.core.R;

/**
 * Banner 广告控件
 * <p>
 * 支持圆角与定时刷新
 */
public class BannerAdView extends FrameLayout {

    /**
     * Refresh period in milliseconds, used when the interval attribute is absent; loadAd compares
     * it with differences of SystemClock.uptimeMillis.
     */
    private static final long DEFAULT_INTERVAL = 30000;
    /**
     * 广告代码
     */
    private String adCode;
    /**
     * 刷新间隔
     */
    private long interval;
    /**
     * 上次刷新时间
     */
    private long lastRefreshTime;
    /**
     * 监听者
     */
    private AdListeners.BannerCloseListener listener;
    /**
     * 圆角半径
     */
    private final int cornerRadius;
    /**
     * White fill paint for the rounded backdrop that dispatchDraw paints behind the children.
     */
    private final Paint paint;
    /**
     * Pixel width fixed once in the constructor; both onMeasure and the rounded backdrop use it.
     */
    private final int width;

    /**
     * Main-thread handler whose only queued work is the next loadAd, so
     * removeCallbacksAndMessages(null) cancels any pending refresh.
     */
    private Handler handler;
    /**
     * Non-null only while registered with the activity lifecycle, which keeps loadAd from adding a
     * second observer.
     */
    private LifecycleEventObserver lifecycleObserver;
    private final int gravity;
    /**
     * When true, loadAd skips the token service's review check.
     */
    private boolean ignoreAppOpen;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = ta.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = ta.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // The padding attribute defaults to 5dp, so the else branch below runs only when it is set
        // to zero or less.
        final int padding = ta.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        final boolean autoLoad = ta.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        this.interval = ta.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, (int) DEFAULT_INTERVAL);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes the existing padding symmetric, so start 4 and end 10 both become 10.
            final int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            final int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // Screen width minus 76dp plus the horizontal padding; with a 1080px screen, density 3 and
        // 15px padding per side, that is 1080 - 228 + 30 = 882.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();

        // Loading here needs the view's context to be a ComponentActivity, otherwise loadAd does
        // nothing.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            int height = getHeight();
            int vPadding = getPaddingTop() + getPaddingBottom();
            // Paints the backdrop only when the content area has height, and paints it before
            // super so the children draw on top.
            if (height - vPadding > 0) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    /**
     * 刷新广告
     */
    public void loadAd() {
        // Without the override, nothing loads until the token service reports the review as
        // passed.
        if (!ignoreAppOpen && !ServiceLocator.getTokenService().isReviewPassed()) {
            return;
        }
        final ComponentActivity ctx = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (null != ctx && !ctx.isFinishing() && !ctx.isDestroyed()) {
            final long currentTime = SystemClock.uptimeMillis();
            // Within the interval it reschedules for the remaining time instead of loading: with
            // an interval of 30000, a last refresh at 10000 and now at 25000, it posts again after
            // 15000.
            if (0 != lastRefreshTime && currentTime - lastRefreshTime < interval && interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(BannerAdView.this::loadAd, interval - currentTime + lastRefreshTime);
                return;
            }

            // Records the time before the request, so a resume shortly after a load is throttled
            // by the check above.
            lastRefreshTime = SystemClock.uptimeMillis();
            ServiceLocator.getAdService().setAdCallback(new RewardDialogBuilder(ctx, this)
                            .setExtraData(adCode)
                            .setAutoClose(true),
                            listener);

            // Registers at most once per attachment; onDetachedFromWindow clears the field so a
            // later load registers again.
            if (null == lifecycleObserver) {
                lifecycleObserver = this::onLifecycleChanged;
                ctx.getLifecycle().addObserver(lifecycleObserver);
            }

            // Clearing first keeps only one pending refresh, and an interval of zero or less
            // disables the timer.
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(BannerAdView.this::loadAd, interval);
            }
        }
    }

    public void setAdCode(String code) {
        adCode = code;
        loadAd();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the pending refresh so a detached view stops reloading.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }

        final ComponentActivity ctx = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (null != ctx && null != lifecycleObserver) {
            ctx.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background when drawing, so only the rounded backdrop shows behind the ad.
        if (null != getBackground()) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the measured width to the constructor's value, whatever width the parent offers.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // RelativeLayout gets a rule only for CENTER_HORIZONTAL; any other gravity leaves
            // those params unchanged.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    /**
     * 刷新间隔，不大于0时不定时刷新
     *
     * @param interval
     */
    public void setInterval(long interval) {
        // Takes effect at the next loadAd call; a refresh that is already scheduled keeps its old
        // delay.
        this.interval = interval;
    }

    public void setListener(AdListeners.BannerCloseListener listener) {
        this.listener = listener;
    }

    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Resume reloads, or defers the reload if the interval has not yet passed, while pause
        // drops the scheduled refresh until the next resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
