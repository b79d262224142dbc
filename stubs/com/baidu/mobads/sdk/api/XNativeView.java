/*
 * Stand-in for com.baidu.mobads.sdk.api.XNativeView (Baidu mobads SDK), which no registry serves:
 * the player of a native ad's video. Only a NativeResponse has a video to play, and none exists
 * in this build, so the view stays empty and plays nothing.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {

    /** An empty player. */
    public XNativeView(Context context) {
        super(context);
    }

    /** Sets the ad whose video to play. */
    public void setNativeItem(NativeResponse nativeResponse) {
    }

    /** Sets who is told how the video plays. */
    public void setNativeVideoListener(INativeVideoListener listener) {
    }

    /** Mutes the video or not. */
    public void setVideoMute(boolean mute) {
    }

    /** Shows a progress bar or not. */
    public void setShowProgress(boolean show) {
    }

    /** Sets the progress bar's color. */
    public void setProgressBarColor(int color) {
    }

    /** Sets the progress bar's background color. */
    public void setProgressBackgroundColor(int color) {
    }

    /** Sets the progress bar's height in dp. */
    public void setProgressHeightInDp(int heightDp) {
    }

    /** Starts playing: there is no video, so nothing plays. */
    public void render() {
    }
}
