/*
 * Stand-in for com.xunmeng.amiibo.feedsAD.template.view.FeedsBaseADView (Pinduoduo feed ad SDK),
 * which no registry serves: the view of a loaded feed ad. The SDK ships with obfuscated member
 * names, which the app calls as they are: ۆ() shows the ad and Ṙ() releases it. Only the SDK
 * hands out such a view after a load, and none is linked into this build, so the view is empty
 * and shows nothing.
 */
package com.xunmeng.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedsBaseADView extends FrameLayout {

    /** An empty feed ad view. */
    public FeedsBaseADView(Context context) {
        super(context);
    }

    /** Shows the ad in the view: there is no ad, so nothing is shown. */
    public void ۆ() {
    }

    /** Releases the ad: clears the view. */
    public void Ṙ() {
        removeAllViews();
    }
}
