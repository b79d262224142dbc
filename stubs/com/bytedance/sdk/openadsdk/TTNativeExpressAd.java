/*
 * Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd (Pangle ad SDK), which no registry
 * serves: a loaded ad that the SDK draws itself. Only a load hands one out; the stand-in loads hand
 * out a placeholder ad (see TTAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {

    /** Draws the ad; the interaction listener hears the result. */
    void render();

    /** Shows a rendered interstitial in the activity. */
    void showInteractionExpressAd(Activity activity);

    /** What a click does: e.g. 4 downloads an app. */
    int getInteractionType();

    /** Sets who is told of shows, clicks and renders. */
    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    /** Sets who is told what the user does in the dislike dialog. */
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    /** Sets who is told how the offered app's download goes. */
    void setDownloadListener(TTAppDownloadListener listener);

    /** Frees the ad. */
    void destroy();

    /** Told of an express ad's shows, clicks and renders. */
    interface ExpressAdInteractionListener {

        /** The ad's view was clicked. */
        void onAdClicked(View view, int type);

        /** The ad's view was shown. */
        void onAdShow(View view, int type);

        /** The ad failed to render, with a message and code. */
        void onRenderFail(View view, String message, int code);

        /** The ad rendered into view at the given size. */
        void onRenderSuccess(View view, float width, float height);
    }

    /** An interaction listener of an interstitial, which is also told when it goes away. */
    interface AdInteractionListener extends ExpressAdInteractionListener {

        /** The interstitial was closed. */
        void onAdDismiss();
    }
}
