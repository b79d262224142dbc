/*
 * Receives rewarded-ad events: click, error, dismissal, reward verification, skip, and playback
 * start, end and error.
 */
package ad.sdk.callback;

public interface RewardAdInteractionListener {
    void onAdClicked();
    void onError(int code, java.lang.String message);
    void onPageDismiss();
    void onRewardVerify();
    void onSkippedVideo();
    void onVideoPlayEnd();
    void onVideoPlayError(int what, int extra);
    void onVideoPlayStart();
}
