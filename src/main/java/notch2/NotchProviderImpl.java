/*
 * Answers notch queries by delegating to AdHelper: hasNotch returns AdHelper.isFullScreen and
 * getNotchHeight returns AdHelper.getWindowMode for the same activity. The remaining static
 * helpers ignore their arguments and return fixed values.
 */
package notch2;

import android.app.Activity;

import app.bridge.AdHelper;

import app.notch.NotchProvider;

public class NotchProviderImpl implements NotchProvider {

    @Override
    public boolean hasNotch(Activity activity) {
        return AdHelper.isFullScreen(activity);
    }

    @Override
    public int getNotchHeight(Activity activity) {
        return AdHelper.getWindowMode(activity);
    }

    public static void noop() {
    }

    public static int dummyInt(float value) {
        return 654564184;
    }

    public static boolean isEmptyValue(String value) {
        return false;
    }

    public static float computeOffset(String key, int index, float scale, float base) {
        return 0.10983974F;
    }

    public static long dummyLong(float value) {
        return 3393167240297674064L;
    }
}
