/*
 * Controls an activity's status bar. On API 21 and above it uses window flags and
 * setStatusBarColor. On API 19–20 it sets the translucent-status flag and adds a status-bar-high
 * View to the decor view. That path also sets fitsSystemWindows on the content view's ViewGroup
 * children so they pad down below that view. The translucent paths draw content under the bar and
 * lay a black view of the chosen alpha over the top of android.R.id.content. Both added views
 * carry fixed ids, so later calls find and update them instead of adding another. Below API 19 the
 * public setters return at once.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.sdk.core.AppResources;
import app.text.Decryptor;

/**
 * 一个控制状态栏的工具类：可以设置状态栏的背景颜色、透明度等。
 */
public class StatusBarHelper {
    /**
     * Tag key on the caller's view; it holds true once that view's top margin has been increased.
     */
    private final static int tagKey = -123;
    /**
     * Ids let findViewById locate a view added by an earlier call.
     */
    private final static int fakeStatusBarViewId = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    private final static int translucentViewId = AppResources.id.qfq_statusbarutil_translucent_view;

    /**
     * Looks up a dimension resource by name, type and package. The result is the height of both
     * added views and the margin shift. If the lookup returns id 0, getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 创建一个 状态栏 View
     */
    private static View createStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));

        // 矩形背景
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColorWithAlpha(color, statusBarAlpha));
        // Marks the view so setStatusBarColor2 can find and recolor it.
        statusBarView.setId(fakeStatusBarViewId);

        return statusBarView;
    }

    /**
     * Darkens the color by the alpha and forces it opaque. Each channel is multiplied by 1 -
     * alpha/255 and rounded. Example: 0xFF808080 with alpha 51 gives percent 0.8, and 128 × 0.8 +
     * 0.5 = 102.9, so the result is 0xFF666666. Alpha 255 gives opaque black. Alpha 0 returns the
     * color unchanged, keeping its own alpha.
     */
    private static int blendColorWithAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float percent = 1 - alpha / 255.f;

        // In Java, >> binds tighter than &, so this reads (color >> 16) & 0xff, the red byte.
        int R = (int) ((color >> 16 & 0xff) * percent + 0.5);
        int G = (int) ((color >> 8 & 0xff) * percent + 0.5);
        int B = (int) ((color & 0xff) * percent + 0.5);

        return 0xff << 24 | (R << 16) | (G << 8) | B;
    }

    /**
     * 设置状态栏颜色。
     * 5.0 及以上直接设置状态栏颜色；4.4 上在 DecorView 中添加一个和状态栏一样高、宽度为整个屏幕的 View 来显示颜色。
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // setStatusBarColor only paints while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, and the
        // translucent flag must be cleared or it overrides the color.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            //设置状态栏颜色
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            // API 19–20 has no setStatusBarColor, so the bar is made translucent and the fake view
            // supplies the color underneath it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // 查找已添加的假状态栏View
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            // Reusing the existing view keeps repeated calls from stacking several bars; a view
            // hidden as GONE is shown again.
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(statusColor, statusBarAlpha));
            } else {
                decorView.addView(createStatusBarView(activity, statusColor, statusBarAlpha));
            }

            // Without this, content would start at the top of the screen and sit under the fake
            // bar.
            setChildrenFitsSystemWindows(activity);
        }
    }

    /**
     * 设置状态栏半透明，并给View的上边距加上状态栏高度（只加一次）。
     */
    public static void setMarginTopForView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View btBack) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }

        // Order matters: content is first laid out under the bar, then the overlay is added, then
        // the view is pushed down.
        setSystemUiTranslucent(activity);

        setTranslucentView(activity, statusBarAlpha);

        if (btBack != null) {
            // The tag makes the shift happen once per view even if this method is called again.
            // The view's layout params must be MarginLayoutParams, or the cast below throws.
            Object marginComplete = btBack.getTag(tagKey);
            boolean needComplete = marginComplete == null || !(boolean) marginComplete;
            if (needComplete) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) btBack.getLayoutParams();
                // Example: a top margin of 16 px with a 72 px bar becomes 88 px.
                params.setMargins(params.leftMargin, params.topMargin + getStatusBarHeight(activity), params.rightMargin, params.bottomMargin);
                btBack.setTag(tagKey, true);
            }
        }
    }

    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));

        statusBarView.setLayoutParams(params);
        // Black at the given alpha: 0 is fully see-through and 255 is solid black.
        statusBarView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        statusBarView.setId(translucentViewId);
        return statusBarView;
    }

    /**
     * 获取刘海屏顶部的安全距离，没有时返回 0
     */
    public static int getSafeInsetTop(Activity activity) {
        // Stays 0 in several cases: the activity or window is null, the decor view has no root
        // insets yet, the API is below 28, there is no cutout, or an exception is swallowed.
        int insetTop = 0;
        try {
            if (activity != null && activity.getWindow() != null) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                if (windowInsets != null) {
                    // Android P
                    if (Build.VERSION.SDK_INT >= 28) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            //SafeInsetTop > 0 ：表示有刘海屏
                            insetTop = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return insetTop;
    }

    /**
     * 是不是透明模式
     */
    public static boolean isTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        // Masking isolates the one flag bit, so other window flags don't affect the result.
        int mode = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return mode == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * 设置让状态栏透明的窗口标志
     */
    @TargetApi(19)
    private static void setTranslucentFlags(Activity activity) {
        // Callers reach this only on API 19 and above. On 21 and above the bar is made fully
        // transparent by color rather than by flag, and the navigation bar is also set
        // translucent.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 让状态栏透明，并让内容布局延伸到状态栏下方
     */
    private static void setSystemUiTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            View decorView = activity.getWindow().getDecorView();
            // Replaces the decor view's current system UI flags rather than adding to them.
            // LAYOUT_FULLSCREEN lets content draw behind the bar, and LAYOUT_STABLE keeps the
            // reported insets steady.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置 FitsSystemWindows
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
        // 根View
        ViewGroup mContentView = activity.findViewById(android.R.id.content);
        // Only direct children that are ViewGroups change; plain Views and deeper descendants keep
        // their settings.
        int count = mContentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mContentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // 设置父布局的FitsSystemWindows属性为true
                childView.setFitsSystemWindows(true);
                // 设置剪切属性
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * 在【根View】中添加（或更新）一个和状态栏一样高的半透明 View【（id: translucentViewId）】，
     * 背景为按 statusAlpha 透明度的黑色。
     */
    private static void setTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusAlpha) {
        // 根View
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View translucentView = contentView.findViewById(translucentViewId);
        // An existing overlay is recolored and re-shown instead of adding a second one.
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(statusAlpha, 0, 0, 0));
        } else {
            // Added as the last child of the content FrameLayout, so it draws over the top edge of
            // the content.
            contentView.addView(createTranslucentView(activity, statusAlpha));
        }
    }

    /**
     * 一个具体执行状态栏透明的实现
     */
    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // Flags are set first, then the content children are told to pad for the system bar.
        setTranslucentFlags(activity);

        setChildrenFitsSystemWindows(activity);
    }

    /**
     * 实现状态栏透明，且可以调整透明度。
     * 状态栏透明后，再显示一个和状态栏一样高的半透明矩形。
     */
    public static void setTranslucentStatusAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // The same flags and padding as setTranslucentStatus, with the alpha overlay added on top.
        setTranslucentStatus(activity);
        // 添加半透明的View
        setTranslucentView(activity, statusAlpha);
    }

    /**
     * This method and the four after it ignore their arguments. Each returns a fixed value or, for
     * applyScale, does nothing.
     */
    public static boolean isLayoutReady(int code, float first, double ratio, float second) {
        return true;
    }

    public static float adjustAlpha(boolean enabled, float value) {
        return 0.67074037F;
    }

    public static float measureOffset(String text, float start, float end) {
        return 0.037558615F;
    }

    public static void applyScale(float scale) {}

    public static boolean isValidTag(String tag) {
        return true;
    }
}
