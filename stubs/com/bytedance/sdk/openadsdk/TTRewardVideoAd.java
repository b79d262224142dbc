/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTRewardVideoAd (Pangle ad SDK), which no registry
 * serves: a loaded reward video ad. Only a load hands one out; the stand-in loads hand out a
 * placeholder ad (see TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public interface TTRewardVideoAd {

    /** Sets who is told what happens to the shown ad. */
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    /** Sets who is told how the offered app's download goes. */
    void setDownloadListener(TTAppDownloadListener listener);

    /** Shows the ad in the activity. */
    void showRewardVideoAd(Activity activity);

    /** Told what happens to a shown reward video ad. */
    interface RewardAdInteractionListener {

        /** The ad was shown. */
        void onAdShow();

        /** The ad's bar was clicked. */
        void onAdVideoBarClick();

        /** The ad was closed. */
        void onAdClose();

        /** The video played to its end. */
        void onVideoComplete();

        /** The video failed to play. */
        void onVideoError();

        /** The user skipped the video. */
        void onSkippedVideo();

        /** The reward check ended: verified, amount, name, error code and message. */
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        /** The reward arrived: valid, its type and extra details. */
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }
}
