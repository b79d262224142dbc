/*
 * Stand-in for com.bytedance.msdk.api.format.TTNativeAdView (GroMore mediation SDK), which no
 * registry serves: the frame a self-rendered native ad is laid out in. A plain FrameLayout.
 */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {

    /** A frame made in code. */
    public TTNativeAdView(Context context) {
        super(context);
    }

    /** A frame inflated from XML. */
    public TTNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A frame inflated from XML with a default style attribute. */
    public TTNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
