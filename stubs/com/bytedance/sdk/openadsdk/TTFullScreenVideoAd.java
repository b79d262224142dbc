/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTFullScreenVideoAd (Pangle ad SDK), which no registry
 * serves: a loaded full-screen video ad. Only a load hands one out; the stand-in loads hand out a
 * placeholder ad (see TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {

    /** Sets who is told what happens to the shown ad. */
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    /** Shows the ad in the activity. */
    void showFullScreenVideoAd(Activity activity);

    /** Told what happens to a shown full-screen video ad. */
    interface FullScreenVideoAdInteractionListener {

        /** The ad was shown. */
        void onAdShow();

        /** The ad's bar was clicked. */
        void onAdVideoBarClick();

        /** The ad was closed. */
        void onAdClose();

        /** The video played to its end. */
        void onVideoComplete();

        /** The user skipped the video. */
        void onSkippedVideo();
    }
}
