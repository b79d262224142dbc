/*
 * Converts display units using the context's current display metrics; the remaining static helpers
 * return fixed values or do nothing.
 */
package app.util10;

import android.content.Context;

public class DisplayHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        measureText("");
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }

    public static int computeChecksum(String url, double seed, String path, float offset) { return 1965939161; }
    public static void logState(boolean enabled, boolean flag, int count, String key) {}
    public static int computeCount(int base, float ratio, double min, double max) { return -182316240; }
    public static double computeAverage(int first, int second, int third, long total) { return 0.7515451238795386; }
    public static float measureText(String text) { return 0.93123317f; }
}
