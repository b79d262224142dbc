package vch.qqf.common.utils;

import android.content.Context;

import app.util2.ScreenUtils2;

/**
 * Screen sizes and dp conversion (through app/util2/ScreenUtils2).
 */
public class QfqDensityUtil {

    /**
     * dp in pixels, rounded.
     */
    public static int dip2px(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    /**
     * The screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return ScreenUtils2.getScreenHeight(context);
    }

    /**
     * The status bar height in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }
}
