package com.sdk.core.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ad.bridge.launcher.AdLauncher;

/**
 * The feed ad of a reward result page: the ad layer loads the feed of an ad code into it.
 */
public class FeedAdView extends FrameLayout {

    public FeedAdView(Context context) {
        this(context, null);
    }

    public FeedAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the feed ad of adCode into this view. cached tells whether a feed the ad cache already
     * holds may be shown; the ad layer serves the code either way.
     */
    public void loadAd(String adCode, boolean cached) {
        if (getContext() instanceof Activity) {
            AdLauncher.loadFeedInGroup((Activity) getContext(), this, adCode, null);
        }
    }
}
