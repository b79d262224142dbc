/*
 * Turns Android display metrics into pixel values for sizing layouts. getScreenWidth and dpToPx
 * read the context's current DisplayMetrics, while the other helpers return fixed values.
 */
package ad.adapter;

import android.content.Context;

public class DisplayUtil {

    public static float computeScale(double width, int height, int flags) {

        return 0.54562104F;
    }

    public static String formatSize(float width, double height, boolean interactive) {
        return "fnqbxmj";
    }

    public static boolean isSupported() {
        return true;
    }

    public static int getScreenWidth(Context context) {
        return (context).getResources().getDisplayMetrics().widthPixels;
    }

    public static long getTimestamp(boolean enabled) {
        return -1016193645801959953L;
    }

    public static void setDelay(long delayMillis) {
    }

    /**
     * Rounds half up by adding 0.5 before the int cast. For example, 3 dp at density 1.5 gives 4.5
     * + 0.5 = 5.0, which is 5 px. This rounding only holds for dp that is not negative.
     */
    public static int dpToPx(Context context, float dp) {
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
