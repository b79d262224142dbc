/*
 * Stand-in for com.anythink.nativead.api.ATNativeAdView (AnyThink ad SDK), which no registry
 * serves: the frame a native ad is rendered into. A plain FrameLayout.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {

    /** An empty frame. */
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Frees the frame: removes the ad's views from it. */
    public void destory() {
        removeAllViews();
    }
}
