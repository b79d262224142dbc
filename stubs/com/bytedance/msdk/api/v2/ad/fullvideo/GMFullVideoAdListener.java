/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener (GroMore mediation
 * SDK), which no registry serves: told what happens to a shown full-screen video ad.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMFullVideoAdListener {

    /** The ad was shown. */
    void onFullVideoAdShow();

    /** The ad could not be shown, for the given reason. */
    void onFullVideoAdShowFail(AdError adError);

    /** The ad was clicked. */
    void onFullVideoAdClick();

    /** The ad was closed. */
    void onFullVideoAdClosed();

    /** The video played to its end. */
    void onVideoComplete();

    /** The video failed to play. */
    void onVideoError();

    /** The user skipped the video. */
    void onSkippedVideo();

    /** The reward was verified. */
    void onRewardVerify(RewardItem rewardItem);
}
