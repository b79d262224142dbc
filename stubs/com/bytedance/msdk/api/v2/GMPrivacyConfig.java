/*
 * Stand-in for com.bytedance.msdk.api.v2.GMPrivacyConfig (GroMore mediation SDK), which no
 * registry serves: what device data the SDK may use, which the app answers by overriding. By
 * default the SDK may use none and knows no ids.
 */
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {

    /** Whether the SDK may read the location: no. */
    public boolean isCanUseLocation() {
        return false;
    }

    /** Whether the SDK may read the Android id: no. */
    public boolean isCanUseAndroidId() {
        return false;
    }

    /** Whether the SDK may read the phone state: no. */
    public boolean isCanUsePhoneState() {
        return false;
    }

    /** Whether the SDK may read the Wi-Fi state: no. */
    public boolean isCanUseWifiState() {
        return false;
    }

    /** Whether the SDK may read the MAC address: no. */
    public boolean isCanUseMacAddress() {
        return false;
    }

    /** The Android id the app hands over: none. */
    public String getAndroidId() {
        return null;
    }

    /** The OAID the app hands over: none. */
    public String getDevOaid() {
        return null;
    }
}
