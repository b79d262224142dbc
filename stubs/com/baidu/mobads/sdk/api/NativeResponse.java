/*
 * Stand-in for com.baidu.mobads.sdk.api.NativeResponse (Baidu mobads SDK), which no registry
 * serves: one loaded native ad. Only a Baidu load hands one out, and none is linked into this
 * build, so no instance exists here.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {

    /** The ad's title. */
    String getTitle();

    /** The ad's description. */
    String getDesc();

    /** The ad's icon URL. */
    String getIconUrl();

    /** The ad's main image URL. */
    String getImageUrl();

    /** The ad's image URLs, for a multi-image ad. */
    List<String> getMultiPicUrls();

    /** The main image's width in pixels. */
    int getMainPicWidth();

    /** The main image's height in pixels. */
    int getMainPicHeight();

    /** What the ad shows: e.g. a video. */
    MaterialType getMaterialType();

    /** What a click does: e.g. 1 open a page, 2 download an app. */
    int getAdActionType();

    /** The call-to-action button's text. */
    String getActButtonString();

    /** The advertiser's brand name. */
    String getBrandName();

    /** The offered app's publisher. */
    String getPublisher();

    /** The offered app's size in bytes. */
    long getAppSize();

    /** The offered app's version. */
    String getAppVersion();

    /** The URL of the offered app's permission list. */
    String getAppPermissionLink();

    /** The URL of the offered app's privacy policy. */
    String getAppPrivacyLink();

    /** The offered app's download state: 0 to 100 percent, or a state code above 100. */
    int getDownloadStatus();

    /** Binds the app's views to the ad and sets who is told of exposures and clicks. */
    void registerViewForInteraction(View container, List<View> imageViews, List<View> clickViews, AdInteractionListener listener);

    /** What a native ad shows. */
    enum MaterialType {
        /** A video. */
        VIDEO
    }

    /** Told of a native ad's exposures, clicks and state changes. */
    interface AdInteractionListener {

        /** The ad was seen. */
        void onADExposed();

        /** The exposure could not be counted, with a reason code. */
        void onADExposureFailed(int reason);

        /** The ad's download state changed. */
        void onADStatusChanged();

        /** The ad was clicked. */
        void onAdClick();

        /** The ad's union (Baidu) logo was clicked. */
        void onAdUnionClick();
    }
}
