package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * Checks of the ad platforms: whether ads are on, network names, and empty strings.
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
    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The name of the ad network a mediation SDK reports: its own network name, or the custom
     * network's name when it reports none.
     */
    public static String normalizeChannel(String platformName, String customPlatformName) {
        return isEmptyString(platformName) ? customPlatformName : platformName;
    }

    /**
     * The name of the ad network with this firm id (AnyThink's network ids): the id itself.
     */
    public static String mapCodeToName(int firmId) {
        return String.valueOf(firmId);
    }

    /**
     * The name of the mobile network operator the device is on; empty when there is none.
     */
    public static String getNetworkName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null || manager.getNetworkOperatorName() == null ? "" : manager.getNetworkOperatorName();
    }

    /**
     * The type of the active connection ("WIFI", "MOBILE", ...); empty when offline.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }
}
