package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.util2.ScreenUtils2;

/**
 * Screen sizes and dp/px conversions for ad layouts. Sizes the app keeps are in px; the ad SDKs
 * take their requested ad sizes in dp.
 */
public class AdLayoutHelper {

    /**
     * The screen width, px.
     */
    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    /**
     * The screen height, px.
     */
    public static int getScreenHeight(Context context) {
        return ScreenUtils2.getScreenHeight(context);
    }

    /**
     * dp in px, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }

    /**
     * dp in px, rounded (as dpToPx).
     */
    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }

    /**
     * dp in px, rounded (as dpToPx).
     */
    public static int dip2px(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }

    /**
     * px in dp, rounded.
     */
    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp in px, unrounded.
     */
    public static float toPixels(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * An ad width the app keeps in px as the dp an ad SDK asks for.
     */
    public static float toPx(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * The dp width to request a native ad at: the given px width, or the screen width less 76 dp
     * when none is given.
     */
    public static int calcAdWidth(Activity activity, int px) {
        int width = px > 0 ? px : getScreenWidth(activity) - dpToPx(activity, 76.0F);
        return px2dip(activity, width);
    }

    /**
     * The dp width of a native ad's image (as calcAdWidth).
     */
    public static int getImageWidth(Activity activity, int px) {
        return calcAdWidth(activity, px);
    }

    /**
     * The default width of a splash ad: the screen width, px.
     */
    public static int getDefaultWidth(Activity activity) {
        return getScreenWidth(activity);
    }

    /**
     * The default height of a splash ad: the screen height, px.
     */
    public static int getDefaultHeight(Activity activity) {
        return getScreenHeight(activity);
    }
}
