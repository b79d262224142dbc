/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAppDownloadListener (Pangle ad SDK), which no registry
 * serves: told how the download of an app that an ad offers goes.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {

    /** No download has started. */
    void onIdle();

    /** The download runs: bytes so far of the total, file and app name. */
    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    /** The download is paused. */
    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    /** The download failed. */
    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    /** The download finished. */
    void onDownloadFinished(long totalBytes, String fileName, String appName);

    /** The app was installed. */
    void onInstalled(String fileName, String appName);
}
