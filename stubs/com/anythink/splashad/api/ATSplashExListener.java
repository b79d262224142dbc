/*
 * Stand-in for com.anythink.splashad.api.ATSplashExListener (AnyThink ad SDK), which no registry
 * serves: told how a splash ad's load and show go.
 */
package com.anythink.splashad.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;

public interface ATSplashExListener {

    /** An ad was loaded; isTimeout says whether it came after the timeout. */
    void onAdLoaded(boolean isTimeout);

    /** The load took longer than its timeout. */
    void onAdLoadTimeout();

    /** The load found no ad, for the given reason. */
    void onNoAdError(AdError adError);

    /** The ad was shown. */
    void onAdShow(ATAdInfo adInfo);

    /** The ad was clicked. */
    void onAdClick(ATAdInfo adInfo);

    /** The ad went away. */
    void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo);

    /** A deep link from the ad was followed, successfully or not. */
    void onDeeplinkCallback(ATAdInfo adInfo, boolean success);

    /** A download from the ad waits for the user's confirmation. */
    void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo);
}
