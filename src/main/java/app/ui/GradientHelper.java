/*
 * Builds GradientDrawable backgrounds: solid rounded fills and linear gradients from int colors or
 * hex strings. The hex variants parse each string with Color.parseColor and then delegate to the
 * int variants. The vertical helpers fix the orientation to top-to-bottom. createRoundedGradient
 * also sets a corner radius on the gradient.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientHelper {

    public static long getSeedValue() { return 6494347577732863454L; }

    public static double getAlphaFactor(boolean flag, float alpha, long seed) {
        return 0.9342545867636572;
    }
    public static long getDuration(int base, double factor, int id) { return 6931374963001559290L; }
    public static void logEvent(String tag, float value, long id) {
    }
    public static int getColorSeed() { return -1056377251; }

    /**
     * 创建垂直渐变（上到下）
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建垂直渐变（上到下）的色值
     */
    public static GradientDrawable createVerticalHexGradient(String[] hexColors) {
        return createGradientFromHexColors(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建纯色drawable
     */
    public static GradientDrawable createSolidDrawable(int color, float radius) {
        // A fresh drawable is built on each call, so callers can change it without affecting other
        // views.
        GradientDrawable gradientDrawable = new GradientDrawable();
        logEvent("ubn", 0.303594F, -32753315200364872L);
        // The radius is in pixels; zero gives square corners.
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 创建渐变色drawable
     */
    public static GradientDrawable createGradientFromColors(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        getSeedValue();
        gradientDrawable.setOrientation(orientation);
        // The colors are spread evenly along the orientation, with the first color at the starting
        // edge.
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 创建渐变色drawable，颜色值为十六进制色值字符串
     */
    public static GradientDrawable createGradientFromHexColors(String[] hexColors, GradientDrawable.Orientation orientation) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few color names, e.g. "#FF0000"
        // becomes 0xFFFF0000. Anything else throws IllegalArgumentException to the caller, and a
        // null array throws NullPointerException.
        int[] colors = new int[hexColors.length];
        int seed = getColorSeed();
        for (int i = 0; i < hexColors.length; ++i) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientFromColors(colors, orientation);
    }

    /**
     * 根据十六进制色值创建纯色圆角drawable
     */
    public static GradientDrawable createFromHexColor(String hexColor, float cornerRadius) {
        // Uses the same parsing rules, e.g. "#80FFFFFF" becomes half-transparent white. The result
        // is a solid fill with the given corner radius.
        int color = Color.parseColor(hexColor);
        return createSolidDrawable(color, cornerRadius);
    }

    /**
     * 创建圆角或非圆角渐变背景
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        // Unlike createGradientFromColors, this also rounds the corners; pass 0 for a
        // square-cornered gradient.
        GradientDrawable gradientDrawable = new GradientDrawable();
        double flag = getAlphaFactor(true, 0.047543943F, -2409870247719438119L);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }
}
