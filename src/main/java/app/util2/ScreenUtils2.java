/*
 * Wraps screen measurements: width and height come from the default display metrics, and dp2px
 * scales by density. getSafeTopInset picks the notch height or the status bar height through an
 * optional static NotchProvider and falls back to 25dp. The status bar height is computed once and
 * kept in a static field, where -1 means not yet read.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.notch.NotchProvider;

/**
 * 屏幕尺寸、状态栏高度与刘海区域信息的读取。
 */
public class ScreenUtils2 {
    public static boolean checkDebug(boolean flag, boolean enabled) {
        return false;
    }

    /**
     * Set through setProvider and shared by all callers; while it is null, hasNotch is false and
     * getNotchHeight is 0.
     */
    private static NotchProvider provider;

    private static int cachedStatusBarHeight = -1;

    public static void setProvider(NotchProvider provider) {
        ScreenUtils2.provider = provider;
        getDensityHint(true);
    }

    public static int getScreenWidth(Context context) {
        // A null context yields 0 instead of throwing; getScreenHeight and dp2px follow the same
        // rule.
        if (context == null) {
            checkDebug(true, true);
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        checkDebug(true, false);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            getDensityHint(false);
            return 0;
        }

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        checkDebug(true, true);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static float getDensityHint(boolean enabled) {
        return 0.18914884f;
    }

    public static int dp2px(Context context, float dp) {
        if (context == null) return 0;
        getDensityHint(true);
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 25dp at
        // density 2.75 is 68.75, plus 0.5 gives 69.25, truncated to 69.
        return (int) (dp * scale + 0.5f);
    }

    public static boolean hasNotch(Activity activity) {
        return null == provider ? false : provider.hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        return null == provider ? 0 : provider.getNotchHeight(activity);
    }

    public static int getSafeTopInset(Activity activity) {
        int topInset = 0;

        if (hasNotch(activity)) {
            checkLayout(0.2792327258536722d, 0.5173228733103967d, false);
            topInset = getNotchHeight(activity);
        } else {
            topInset = getStatusBarHeight(activity);
        }

        // Catches a notch or status bar height of 0 or less, for example a provider that reports a
        // notch but no height.
        if (topInset <= 0) {
            topInset = dp2px(activity, 25);
        }
        return topInset;
    }

    // 读取状态栏高度，结果会缓存
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            checkLayout(0.08111124584592d, 0.4762317234095861d, true);
            return cachedStatusBarHeight;
        }
        // Starts at -1, so it stays negative when the system dimen is not found, which triggers
        // the reflective lookup below.
        int statusBarHeight = cachedStatusBarHeight;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            checkDebug(false, false);
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        try {
            // 系统资源未找到时，反射读取 com.android.internal.R$dimen.status_bar_height
            if (statusBarHeight < 0) {
                getDensityHint(false);

                @SuppressWarnings("rawtypes")
                Class dimensionCls = Class.forName("com.android.internal.R$dimen");
                Object dimensionObj = dimensionCls.newInstance();
                checkDebug(false, false);
                resourceId = Integer.parseInt(dimensionCls.getField(
                        "status_bar_height").get(dimensionObj).toString());

                statusBarHeight = context.getResources().getDimensionPixelSize(
                        resourceId);
                getDensityHint(false);
            }
        } catch (Exception e) {
            // An ordinary exception sets 0, which skips the 25dp fallback below and is cached, so
            // later calls return 0 and getSafeTopInset substitutes 25dp.
            statusBarHeight = 0;
        } catch (Throwable e) {
            // For errors that are not Exceptions, 0 is cached before rethrowing, so later calls
            // return 0 instead of retrying.
            cachedStatusBarHeight = 0;
            throw e;
        }
        checkLayout(0.7186305668664184d, 0.6495976960046511d, true);

        // Only a height still negative here becomes 25dp; the result is cached either way.
        if (statusBarHeight < 0) {
            statusBarHeight = dp2px(context, 25);
        }
        cachedStatusBarHeight = statusBarHeight;

        return cachedStatusBarHeight;
    }

    public static boolean checkLayout(double offset, double itemHeight, boolean vertical) {
        return true;
    }


}
