package app.ads2;

import android.text.TextUtils;

/**
 * Checks of the ad platforms: whether ads are on, and blank strings.
 */
public class AdPlatformUtils {

    /**
     * Whether ads are on: the ad switch of the ad config from the server (AppHelper.isAdTurnOn).
     */
    public static boolean isAdEnabled() {
        return AppHelper.isAdTurnOn();
    }

    /**
     * Whether text is null or empty.
     */
    public static boolean isBlank(String text) {
        return TextUtils.isEmpty(text);
    }
}
