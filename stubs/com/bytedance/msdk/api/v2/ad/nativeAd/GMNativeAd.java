/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd (GroMore mediation SDK), which no
 * registry serves: a loaded native ad. Only a load hands one out, and the stand-in loads find no
 * ad, so no instance exists here.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;

public interface GMNativeAd {

    /** Whether the SDK draws the ad itself (express) rather than the app. */
    boolean isExpressAd();

    /** The ad's title. */
    String getTitle();

    /** The ad's description. */
    String getDescription();

    /** The ad's source (advertiser) name. */
    String getSource();

    /** The ad's icon URL. */
    String getIconUrl();

    /** The ad's main image URL. */
    String getImageUrl();

    /** The ad's image URLs, for a group-image ad. */
    List<String> getImageList();

    /** The ad's call-to-action text. */
    String getActionText();

    /** How the ad shows its images: e.g. large image, group images or video. */
    int getAdImageMode();

    /** What a click does: e.g. open a page or download an app. */
    int getInteractionType();

    /** Whether the ad has a dislike dialog. */
    boolean hasDislike();

    /** The ad's dislike dialog in the given activity. */
    GMAdDislike getDislikeDialog(Activity activity);

    /** Sets who is told what the user does in the dislike dialog. */
    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    /** Sets who is told of shows and clicks (and renders, for an express listener). */
    void setNativeAdListener(GMNativeAdListener listener);

    /** Binds the app's views to the ad: container, clickable views, creative views, view ids. */
    void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder);

    /** Renders the express view. */
    void render();

    /** The express view the SDK drew. */
    View getExpressView();

    /** The eCPM details of the ad being shown. */
    GMAdEcpmInfo getShowEcpm();

    /** The eCPM details of the best ad the load found. */
    GMAdEcpmInfo getBestEcpm();

    /** Frees the ad. */
    void destroy();
}
