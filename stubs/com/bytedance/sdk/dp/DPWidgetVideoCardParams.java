/*
 * Stand-in for com.bytedance.sdk.dp.DPWidgetVideoCardParams (Pangle content SDK), which no
 * registry serves: the settings of a video card. The stand-in factory loads no card, so the
 * settings are taken without being kept.
 */
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {

    /** New settings. */
    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    /** Hides the card's title bar or not. */
    public DPWidgetVideoCardParams hideTitle(boolean hide) {
        return this;
    }

    /** Sets who is told what happens in the card. */
    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        return this;
    }

    /** Sets who is told when the user dislikes the card in activity. */
    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener listener) {
        return this;
    }

    /** Told when the user dislikes a card. */
    public interface IDislikeListener {

        /** The user disliked the card, for the given reason. */
        void onSelected(String message);
    }
}
