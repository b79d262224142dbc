/*
 * Stand-in for com.bytedance.sdk.dp.DPWidgetVideoCardParams (Pangle content SDK), which no
 * registry serves: the settings of a video card. The stand-in keeps the listeners and the
 * activity the card shows in.
 */
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {

    /** Who is told what happens in the card. */
    IDPVideoCardListener listener;

    /** The activity the card shows in. */
    Activity activity;

    /** Who is told when the user dislikes the card. */
    IDislikeListener dislikeListener;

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
        this.listener = listener;
        return this;
    }

    /** Sets who is told when the user dislikes the card in activity. */
    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener listener) {
        this.activity = activity;
        this.dislikeListener = listener;
        return this;
    }

    /** Told when the user dislikes a card. */
    public interface IDislikeListener {

        /** The user disliked the card, for the given reason. */
        void onSelected(String message);
    }
}
