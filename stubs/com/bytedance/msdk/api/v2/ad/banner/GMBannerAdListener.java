/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener (GroMore mediation SDK),
 * which no registry serves: told what happens to a shown banner.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {

    /** The banner opened a page. */
    void onAdOpened();

    /** The banner's click left the app. */
    void onAdLeftApplication();

    /** The banner was closed. */
    void onAdClosed();

    /** The banner was clicked. */
    void onAdClicked();

    /** The banner was shown. */
    void onAdShow();

    /** The banner could not be shown, for the given reason. */
    void onAdShowFail(AdError adError);
}
