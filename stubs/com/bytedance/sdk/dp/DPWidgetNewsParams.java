/*
 * Stand-in for com.bytedance.sdk.dp.DPWidgetNewsParams (Pangle content SDK), which no registry
 * serves: the settings of a news widget. The stand-in keeps the listener and the channel; the
 * other settings are taken without being kept.
 */
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {

    /** Who is told what happens in the news widget. */
    IDPNewsListener listener;

    /** The channel of a one-channel widget. */
    String channel;

    /** New settings. */
    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    /** Sets how many channel pages stay loaded off screen. */
    public DPWidgetNewsParams offscreenPageLimit(int limit) {
        return this;
    }

    /** Sets who is told what happens in the news widget. */
    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }

    /** Sets who is told about the widget's ads. */
    public DPWidgetNewsParams adListener(IDPAdListener listener) {
        return this;
    }

    /** Shows the refresh animation or not. */
    public DPWidgetNewsParams showRefreshAnim(boolean show) {
        return this;
    }

    /** Sets the channel of a one-channel widget. */
    public DPWidgetNewsParams channelCategory(String category) {
        this.channel = category;
        return this;
    }
}
