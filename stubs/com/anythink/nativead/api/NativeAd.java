/*
 * Stand-in for com.anythink.nativead.api.NativeAd (AnyThink ad SDK), which no registry serves: a
 * loaded native ad. Only ATNative hands one out after a load: a placeholder ad.
 */
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public interface NativeAd {

    /** Sets who is told what happens to the rendered ad. */
    void setNativeEventListener(ATNativeEventExListener listener);

    /** Sets who is told when the user closes the ad. */
    void setDislikeCallbackListener(ATNativeDislikeListener listener);

    /** Renders the ad into view, with the app's own layout or null for the network's. */
    void renderAdContainer(ATNativeAdView view, View selfRenderView);

    /** Makes the rendered ad clickable, through the given views or all when null. */
    void prepare(ATNativeAdView view, List<View> clickViews);
}
