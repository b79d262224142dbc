package app.ads2;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import app.ads.AdManager;

/**
 * Small helpers of the ad SDK: string checks and the device values its requests carry.
 */
public class AppHelper {

    /**
     * Whether text is null or empty.
     */
    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The device's Android ID from the system settings; null when it can't be read.
     */
    public static String getSettingsString(Context context) {
        return context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The device's OAID (AdManager.getOaid): empty, no MSA SDK is linked.
     */
    public static String stubContextString(Context context) {
        return AdManager.getInstance().getOaid();
    }

    /**
     * Whether the ad switch (adTurn) of the ad config from the server is on; off while no config
     * has come.
     */
    public static boolean isAdTurnOn() {
        return AdManager.getInstance().getAdConfig() != null && AdManager.getInstance().getAdConfig().getAdTurn() != 0;
    }
}
