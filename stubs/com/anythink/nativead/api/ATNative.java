/*
 * Stand-in for com.anythink.nativead.api.ATNative (AnyThink ad SDK), which no registry serves:
 * requests native ads for a placement. No ad network is linked into this build, so a request
 * finds no ad (the listener hears it later on the main thread) and there is no ad to hand out.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    /** Who is told how requests end. */
    private final ATNativeNetworkListener listener;

    /** A requester for the placement placementId that tells listener how requests end. */
    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** Sets extra request settings, such as the wanted size; nothing is requested here. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** Requests an ad: none is found, and the listener is told so on the main thread. */
    public void makeAdRequest() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(AdError.noFill()));
        }
    }

    /** The loaded ad: none is loaded, so null. */
    public NativeAd getNativeAd() {
        return null;
    }
}
