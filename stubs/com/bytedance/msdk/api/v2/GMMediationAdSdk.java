/*
 * Stand-in for com.bytedance.msdk.api.v2.GMMediationAdSdk (Pangle GroMore mediation SDK), which no
 * registry serves. Only the member the app's start path calls is here: the SDK version that the
 * debug page and its web query show. No mediation SDK is linked into this build, so it has no
 * version and answers an empty string.
 */
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {

    /**
     * The linked mediation SDK's version: none is linked, so "".
     */
    public static String getSdkVersion() {
        return "";
    }
}
