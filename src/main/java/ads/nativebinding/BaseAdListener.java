/*
 * Abstract base that gives every FullscreenAdLoader.AdInteractionListener callback a default body,
 * so subclasses override only the events they care about. Show, reward-verify and failure
 * callbacks call report(true); bar-click, skip and generic-event callbacks call report(false).
 * Download-finished and installed do nothing.
 */
package ads.nativebinding;

import java.util.Locale;

import ads2.FullscreenAdLoader;

public abstract class BaseAdListener implements FullscreenAdLoader.AdInteractionListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String channel) {
        String text = "" + channel;
        report(true);
    }

    @Override
    public void onAdVideoBarClick() {
        report(false);
    }

    @Override
    public void onRewardVerify() {
        report(true);
    }

    @Override
    public void onSkippedVideo() {
        report(false);
    }

    @Override
    public void onAdEvent(String channel) {
        report(false);
    }

    @Override
    public void onAdFailed(int code, String message) {
        String text = "onDownloadFailed:[code=" + code + ",msg=" + message + "]";
        report(true);
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onAdInfo(int code, String message, String errChannel, String backupChannel) {
        String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                code, message, errChannel, backupChannel);
    }

    /**
     * Returns a fixed constant whatever the flag; every callback above discards the result.
     */
    public static long report(boolean flag) {
        return 2275722825154287430L;
    }

}
