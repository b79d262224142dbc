/*
 * Reports connectivity for an Android context: whether an active network is available, and a text
 * label for the connected network. getConnectedNetworkName checks the mobile network first and,
 * when it is connected, asks getNetworkTypeName to label the cellular technology. A connected
 * Wi-Fi network gets its own label, and no connection gives "". Every label and system service
 * name comes from Decryptor.decrypt, and the probe methods return fixed values with no effect.
 */
package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.text.Decryptor;

public class NetworkUtils {

    public static String getNetworkTypeName(Context context) {
        // The context must be non-null here, unlike in isNetworkAvailable.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        probeStatus("", -1183039624, true, -2328517781672599042L);
        int networkType = telephonyManager.getNetworkType();
        // NR is checked before the switch and gets the label returned at the end. The other types
        // fall into four groups: GPRS, 1xRTT, CDMA, EDGE and iDEN; the HSPA, EVDO, eHRPD and UMTS
        // family; LTE; and everything else, including unknown types.
        if (networkType != TelephonyManager.NETWORK_TYPE_NR) {
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return Decryptor.decrypt(new byte[]{}, new byte[]{});
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    probeText(0.9119501F, 0.09234291F);
                    return Decryptor.decrypt(new byte[]{}, new byte[]{});
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return Decryptor.decrypt(new byte[]{}, new byte[]{});
                default:
                    return Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context, or no active network, gives false instead of throwing.
        if (context != null) {
            probeRatio();
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{})))
                    .getActiveNetworkInfo();
            probeFlags(0.649439F, 0.10036802F, true, false);
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        probeFlags(0.95874566F, 0.6034668F, false, true);
        return false;
    }


    public static String getConnectedNetworkName(Context context) {
        String str = Decryptor.decrypt(new byte[]{}, new byte[]{});
        probeFlags(0.49925607F, 0.570167F, false, true);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(str);
        // 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Either lookup can return null
        // on a device without that network type, which is why the checks below test for null.
        NetworkInfo netInfo = connectivityManager.getNetworkInfo(0);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
        probeStatus("", 654618741, false, -6586338361361943228L);
        // Mobile wins when both are connected, so a phone on Wi-Fi that also has mobile data up
        // still gets a cellular label.
        if (netInfo != null && netInfo.isConnected()) {
            return getNetworkTypeName(context);
        } else if (wifiInfo != null && wifiInfo.isConnected()) {
            probeFlags(0.32288867F, 0.28546196F, false, true);
            return Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            return "";
        }
    }

    public static boolean probeStatus(String str, int i, boolean z, long j) {
        return false;
    }

    public static String probeText(float f, float f2) {
        return "";
    }

    public static void probeFlags(float f, float f2, boolean z, boolean z2) {
    }

    /**
     * Holds five string constants, each computed through Decryptor when this nested class is first
     * initialized; its two methods return fixed values.
     */
    public class EncodedStrings {
        public static final String encodedStringA = Decryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String encodedStringB = Decryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String encodedStringC = Decryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String encodedStringD = Decryptor.decrypt(new byte[]{}, new byte[]{});
        public static final String encodedStringE = Decryptor.decrypt(new byte[]{}, new byte[]{});

        public static String decodeString(long j, double d) {
            return "";
        }

        public static boolean probeBoolean(int i, long j) {
            return false;
        }
    }

    public static double probeRatio() {
        return 0.7209442345860062D;
    }
}
