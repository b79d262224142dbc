/*
 * Stand-in for com.bytedance.msdk.api.format.TTMediaView (GroMore mediation SDK), which no
 * registry serves: the frame a native ad's video or main image is placed in. A plain FrameLayout.
 */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {

    /** A frame made in code. */
    public TTMediaView(Context context) {
        super(context);
    }

    /** A frame inflated from XML. */
    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A frame inflated from XML with a default style attribute. */
    public TTMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A frame inflated from XML with a default style attribute and style resource. */
    public TTMediaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
