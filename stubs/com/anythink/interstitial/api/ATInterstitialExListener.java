/*
 * Stand-in for com.anythink.interstitial.api.ATInterstitialExListener (AnyThink ad SDK), which no
 * registry serves: told how an interstitial's load and show go.
 */
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialExListener {

    /** An ad was loaded. */
    void onInterstitialAdLoaded();

    /** The load found no ad, for the given reason. */
    void onInterstitialAdLoadFail(AdError adError);

    /** The ad was clicked. */
    void onInterstitialAdClicked(ATAdInfo adInfo);

    /** The ad was shown. */
    void onInterstitialAdShow(ATAdInfo adInfo);

    /** The ad was closed. */
    void onInterstitialAdClose(ATAdInfo adInfo);

    /** The ad's video started. */
    void onInterstitialAdVideoStart(ATAdInfo adInfo);

    /** The ad's video ended. */
    void onInterstitialAdVideoEnd(ATAdInfo adInfo);

    /** The ad's video failed, for the given reason. */
    void onInterstitialAdVideoError(AdError adError);

    /** A deep link from the ad was followed, successfully or not. */
    void onDeeplinkCallback(ATAdInfo adInfo, boolean success);

    /** A download from the ad waits for the user's confirmation. */
    void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo);
}
