/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener (GroMore mediation
 * SDK), which no registry serves: a native ad listener that is also told how the SDK-drawn
 * (express) view rendered.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {

    /** The express view failed to render, with a message and code. */
    void onRenderFail(View view, String message, int code);

    /** The express view rendered at the given size. */
    void onRenderSuccess(float width, float height);
}
