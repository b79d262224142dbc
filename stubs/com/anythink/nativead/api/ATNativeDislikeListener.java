/*
 * Stand-in for com.anythink.nativead.api.ATNativeDislikeListener (AnyThink ad SDK), which no
 * registry serves: told when the user closes a native ad.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {

    /** The ad's close button was clicked. */
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
