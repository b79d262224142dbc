/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdDislike (Pangle ad SDK), which no registry serves:
 * an ad's dislike dialog. The app only names its callback type.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    /** Told what the user does in the dislike dialog. */
    interface DislikeInteractionCallback {

        /** The dialog is shown. */
        void onShow();

        /** The user picked a reason, at position, with its text; enforce says the ad must go. */
        void onSelected(int position, String value, boolean enforce);

        /** The user closed the dialog without a choice. */
        void onCancel();
    }
}
