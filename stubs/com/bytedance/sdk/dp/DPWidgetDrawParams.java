/*
 * Stand-in for com.bytedance.sdk.dp.DPWidgetDrawParams (Pangle content SDK), which no registry
 * serves: the settings of a draw (full-screen video) feed. The stand-in keeps only what its feed
 * shows (the content type); the other settings are taken without being kept.
 */
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {

    /** What the feed shows: 1 videos (the default), 2 live previews, 3 live streams. */
    int contentType = 1;

    /** New settings. */
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /** Sets the position of the first ad in the feed. */
    public DPWidgetDrawParams adOffset(int adOffset) {
        return this;
    }

    /** Sets what the feed shows: e.g. 2 live previews, 3 live streams. */
    public DPWidgetDrawParams drawContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }

    /** Sets which channels the feed shows. */
    public DPWidgetDrawParams drawChannelType(int channelType) {
        return this;
    }

    /** Hides the channel name or not. */
    public DPWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    /** Hides the follow button or not. */
    public DPWidgetDrawParams hideFollow(boolean hide) {
        return this;
    }

    /** Hides the close control or not; listener runs when it is clicked. */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }

    /** Sets the title's top margin in pixels. */
    public DPWidgetDrawParams titleTopMargin(int margin) {
        return this;
    }

    /** Sets who is told about the feed's ads. */
    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        return this;
    }
}
