/*
 * Stand-in for com.anythink.nativead.api.ATNativeNetworkListener (AnyThink ad SDK), which no
 * registry serves: told how a native ad request ended.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {

    /** An ad was loaded; ATNative.getNativeAd hands it out. */
    void onNativeAdLoaded();

    /** The request found no ad, for the given reason. */
    void onNativeAdLoadFail(AdError adError);
}
