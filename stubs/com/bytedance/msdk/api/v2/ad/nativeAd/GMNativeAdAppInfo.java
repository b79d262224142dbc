/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo (GroMore mediation SDK),
 * which no registry serves: the details of the app a download ad offers, which a custom native ad
 * hands to the mediation layer. None is linked here, so they are taken without being kept.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMNativeAdAppInfo {

    /** Sets the app's name. */
    public void setAppName(String appName) {
    }

    /** Sets the app's developer. */
    public void setAuthorName(String authorName) {
    }

    /** Sets the app's package size in bytes. */
    public void setPackageSizeBytes(long sizeBytes) {
    }

    /** Sets the URL of the app's permission list. */
    public void setPermissionsUrl(String url) {
    }

    /** Sets the URL of the app's privacy policy. */
    public void setPrivacyAgreement(String url) {
    }

    /** Sets the app's version name. */
    public void setVersionName(String versionName) {
    }
}
