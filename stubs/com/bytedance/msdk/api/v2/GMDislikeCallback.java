/*
 * Stand-in for com.bytedance.msdk.api.v2.GMDislikeCallback (GroMore mediation SDK), which no
 * registry serves: told what the user does in an ad's dislike dialog.
 */
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {

    /** The dialog is shown. */
    void onShow();

    /** The user picked a reason, at position, with its text. */
    void onSelected(int position, String value);

    /** The user closed the dialog without a choice. */
    void onCancel();

    /** The user refused the ad. */
    void onRefuse();
}
