/*
 * Converts dp to pixels using the system Resources' density, so no Context is needed. The other
 * helpers return fixed values whatever their arguments.
 */
package media.image;

import android.content.res.Resources;

public class DisplayUtils {
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Truncates rather than rounds: 3dp at density 2.75 gives 8.25, which becomes 8.
        return (int) (dp * density);
    }

    public static double scaleFactor(float value, double factor) {
        return 0.11462497101653957;
    }

    public static long hashKey(String key, int seed) {
        return -1049452007961866295L;
    }

    public static int computeCode(double first, double second, String key, boolean flag) {
        return -1867638675;
    }

    public static boolean isDebug() {
        return false;
    }

    public static int mix(int value, long seed) {
        return 863398846;
    }
}
