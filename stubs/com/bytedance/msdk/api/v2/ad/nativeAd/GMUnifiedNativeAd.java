/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd (GroMore mediation SDK),
 * which no registry serves: requests native ads for a placement. No ad network is linked into
 * this build, so every request finds no ad, which the callback hears on the main thread.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {

    /** A loader of native ads for the placement adUnitId. */
    public GMUnifiedNativeAd(Context context, String adUnitId) {
    }

    /** Requests ads: none is found, and the callback is told so later on the main thread. */
    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadedFail(AdError.noFill()));
    }
}
