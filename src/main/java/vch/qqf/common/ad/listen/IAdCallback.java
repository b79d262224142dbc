package vch.qqf.common.ad.listen;

/**
 * The callbacks of the ad loads that take an AdConfig.
 */
public interface IAdCallback {

    /**
     * Told how a video ad went.
     */
    interface IVideoCallback {

        /**
         * The video ended; success says whether it was watched, codeId names the ad shown.
         */
        void onResponse(boolean success, String codeId);

        /**
         * The video started showing.
         */
        void onVideoShow(String codeId);

        /**
         * The user skipped the video.
         */
        void onVideoSkip();

        /**
         * The user clicked the video's bar.
         */
        void onAdVideoBarClick();
    }

    /**
     * Told how a full interstitial ad went.
     */
    interface IInteractionAdCallback {

        /**
         * The ad ended; success says whether it was shown.
         */
        void onResponse(boolean success);

        /**
         * The ad started showing.
         */
        void onAdShow();
    }
}
