/*
 * Stand-in for com.anythink.splashad.api.ATSplashAd (AnyThink ad SDK), which no registry serves: a
 * splash ad for a placement. No ad network is linked into this build, so a load finds no ad (the
 * listener hears it later on the main thread) and showing it shows nothing.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    /** Who is told how the ad goes. */
    private ATSplashExListener listener;

    /**
     * A splash ad for the placement placementId that tells listener how it goes, with a load
     * timeout in milliseconds and an optional fallback source setting.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeoutMillis, String fallbackConfig) {
        this.listener = listener;
    }

    /** Sets extra request settings, such as the wanted size; nothing is requested here. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** Requests an ad: none is found, and the listener is told so on the main thread. */
    public void loadAd() {
        ATSplashExListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onNoAdError(AdError.noFill()));
        }
    }

    /** Shows the loaded ad in container: none is loaded, so nothing is shown. */
    public void show(Activity activity, ViewGroup container) {
    }
}
