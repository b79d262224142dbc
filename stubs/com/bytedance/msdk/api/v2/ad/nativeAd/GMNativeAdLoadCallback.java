/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback (GroMore mediation
 * SDK), which no registry serves: told how a native ad request ended.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMNativeAdLoadCallback {

    /** The request found these ads. */
    void onAdLoaded(List<GMNativeAd> ads);

    /** The request found no ad, for the given reason. */
    void onAdLoadedFail(AdError adError);
}
