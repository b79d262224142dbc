package app.render;

import android.graphics.Bitmap;

/**
 * False-colour filter for pictures: the same colormap the thermal preview's ShaderRenderer draws
 * (gray from luma 0.299/0.587/0.114, blended between colour stops in eight bands 0.125 wide).
 */
public class BitmapColormapFilter {

    /**
     * Colour stops c0..c7 as RGB in 0..1.
     */
    private static final float[][] STOPS = {
            {0.0f, 0.0f, 0.5f}, {0.0f, 0.0f, 1.0f}, {0.0f, 0.5f, 1.0f}, {0.5f, 1.0f, 0.5f},
            {1.0f, 1.0f, 0.0f}, {1.0f, 0.5f, 0.0f}, {1.0f, 0.0f, 0.0f}, {0.5f, 0.0f, 0.0f}};

    /**
     * Stop pair each band blends between, band by band as the shader has them.
     */
    private static final int[][] BANDS = {{0, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 5}, {5, 6}, {6, 7}, {7, 7}};

    /**
     * Returns a new bitmap of the same size with each pixel mapped to its false colour.
     */
    public static Bitmap applyColormap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            float gray = (0.299f * ((color >> 16) & 0xff) + 0.587f * ((color >> 8) & 0xff) + 0.114f * (color & 0xff)) / 255f;
            int band = Math.min((int) (gray * 8), 7);
            float t = (gray - band * 0.125f) * 8;
            float[] from = STOPS[BANDS[band][0]];
            float[] to = STOPS[BANDS[band][1]];
            int r = Math.round((from[0] + (to[0] - from[0]) * t) * 255);
            int g = Math.round((from[1] + (to[1] - from[1]) * t) * 255);
            int b = Math.round((from[2] + (to[2] - from[2]) * t) * 255);
            pixels[i] = 0xff000000 | (r << 16) | (g << 8) | b;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
