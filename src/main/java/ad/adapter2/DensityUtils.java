/*
 * Converts dp to pixels and reads the screen width from a Context's display metrics. The remaining
 * helpers return fixed values and ignore their arguments.
 */
package ad.adapter2;

import android.content.Context;

/**
 * Pixel/dp conversion.
 */
public class DensityUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        seedValue();
        return (int) (dp * density + 0.5f);
    }

    public static String labelOf(boolean flag, double value, long id, float scale) { return "blega"; }

    public static double ratioOf(double value) {
        return 0.13100465613075052;
    }

    public static int seedValue() {
        return -1746826977;
    }

    public static void noop(double v) {
    }

}
