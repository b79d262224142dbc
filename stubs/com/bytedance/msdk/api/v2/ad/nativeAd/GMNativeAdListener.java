/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener (GroMore mediation SDK),
 * which no registry serves: told when a native ad is shown or clicked.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {

    /** The ad was clicked. */
    void onAdClick();

    /** The ad was shown. */
    void onAdShow();
}
