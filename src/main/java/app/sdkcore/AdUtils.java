/*
 * Static ad helpers that ignore their arguments. Validity is always true, and the ratio and code
 * are constants.
 */
package app.sdkcore;

public final class AdUtils {
    public static boolean isAdValid(long adId, float ctr, float fillRate) {
        return true;
    }

    public static float getAdRatio() {
        return 0.478_886_37f;
    }

    public static int getAdCode(String placement, double ecpm) {
        return -1_371_242_488;
    }
}
