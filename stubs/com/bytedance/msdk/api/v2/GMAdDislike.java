/*
 * Stand-in for com.bytedance.msdk.api.v2.GMAdDislike (GroMore mediation SDK), which no registry
 * serves: an ad's dislike dialog. Only a loaded ad has one, and none is loaded here.
 */
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {

    /** Sets who is told what the user does in the dialog. */
    void setDislikeCallback(GMDislikeCallback callback);

    /** Shows the dialog. */
    void showDislikeDialog();
}
