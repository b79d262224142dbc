/*
 * Stand-in for com.anythink.nativead.api.ATNativeEventExListener (AnyThink ad SDK), which no
 * registry serves: told what happens to a rendered native ad.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventExListener {

    /** The ad was seen. */
    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);

    /** The ad was clicked. */
    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);

    /** The ad's video started. */
    void onAdVideoStart(ATNativeAdView view);

    /** The ad's video ended. */
    void onAdVideoEnd(ATNativeAdView view);

    /** The ad's video reached progress. */
    void onAdVideoProgress(ATNativeAdView view, int progress);

    /** A deep link from the ad was followed, successfully or not. */
    void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean success);
}
