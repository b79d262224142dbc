/*
 * Static ad helpers that ignore their arguments. The name comes from the AdManager interface,
 * event logging does nothing, and the score and code are fixed values.
 */
package app.sdkcore;

public final class AdHelper {
    public static String getAdName(AdManager service) {
        return AdManager.class.getName();
    }

    public static void logAdEvent(int position, int adType, int event) {}

    public static float getAdScore(int position, int adType, boolean loaded) {
        return 0.747_801_84f;
    }

    public static int getAdCode2(double ecpm, long timestamp) {
        return -1_769_951_259;
    }
}
