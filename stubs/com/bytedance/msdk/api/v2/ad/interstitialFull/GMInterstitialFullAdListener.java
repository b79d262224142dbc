/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener (GroMore
 * mediation SDK), which no registry serves: told what happens to a shown interstitial.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {

    /** The ad was shown. */
    void onInterstitialFullShow();

    /** The ad could not be shown, for the given reason. */
    void onInterstitialFullShowFail(AdError adError);

    /** The ad was clicked. */
    void onInterstitialFullClick();

    /** The ad was closed. */
    void onInterstitialFullClosed();

    /** The video played to its end. */
    void onVideoComplete();

    /** The video failed to play. */
    void onVideoError();

    /** The user skipped the video. */
    void onSkippedVideo();

    /** The ad opened a page. */
    void onAdOpened();

    /** The ad's click left the app. */
    void onAdLeftApplication();

    /** The reward was verified. */
    void onRewardVerify(RewardItem rewardItem);
}
