/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd (GroMore mediation
 * SDK), which no registry serves: the base of a native ad that the app's own adapter makes from
 * another network's ad and hands to the mediation layer. Subclasses fill in the ad's data with
 * the setters, override what they show, and report events with the call* methods. No mediation
 * layer is linked into this build, so nothing reads the data or hears the events; only the image
 * mode, which subclasses read back, is kept.
 */
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public abstract class GMCustomNativeAd {
    /** How the ad shows its images. */
    private int adImageMode;

    /** Whether the ad can be shown now: not unless the subclass says so. */
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /** The view the subclass drew the ad into: none by default. */
    public View getExpressView() {
        return null;
    }

    /** Whether the ad has a dislike dialog: no by default. */
    public boolean hasDislike() {
        return false;
    }

    /** Draws the ad into its express view: nothing to draw by default. */
    public void render() {
    }

    /** Binds the app's views to the ad; the subclass adds its own handling. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
    }

    /** Frees the ad; the subclass frees its own views. */
    public void onDestroy() {
    }

    /** Sets the ad's title. */
    public void setTitle(String title) {
    }

    /** Sets the ad's description. */
    public void setDescription(String description) {
    }

    /** Sets the ad's icon URL. */
    public void setIconUrl(String iconUrl) {
    }

    /** Sets the ad's main image URL. */
    public void setImageUrl(String imageUrl) {
    }

    /** Sets the main image's width in pixels. */
    public void setImageWidth(int width) {
    }

    /** Sets the main image's height in pixels. */
    public void setImageHeight(int height) {
    }

    /** Sets the ad's image URLs, for a group-image ad. */
    public void setImageList(List<String> imageList) {
    }

    /** Sets the call-to-action text. */
    public void setActionText(String actionText) {
    }

    /** Sets the ad's source (advertiser) name. */
    public void setSource(String source) {
    }

    /** Sets what a click does: e.g. 3 open a page, 4 download an app. */
    public void setInteractionType(int interactionType) {
    }

    /** Sets the details of the app a download ad offers. */
    public void setNativeAdAppInfo(GMNativeAdAppInfo appInfo) {
    }

    /** Sets how the ad shows its images: e.g. 3 large image, 4 group images, 5 video. */
    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    /** How the ad shows its images, as set by setAdImageMode. */
    public int getAdImageMode() {
        return adImageMode;
    }

    /** Reports that the ad was shown. */
    public void callNativeAdShow() {
    }

    /** Reports that the ad was clicked. */
    public void callNativeAdClick() {
    }

    /** Reports that the express view rendered at the given size. */
    public void callNativeRenderSuccess(float width, float height) {
    }

    /** Reports that the express view failed to render, with the error's message and code. */
    public void callNativeRenderFail(View view, String msg, int code) {
    }

    /** Reports that the ad's video started. */
    public void callNativeVideoStart() {
    }

    /** Reports that the ad's video paused. */
    public void callNativeVideoPause() {
    }

    /** Reports that the ad's video resumed. */
    public void callNativeVideoResume() {
    }

    /** Reports that the ad's video played to its end. */
    public void callNativeVideoCompleted() {
    }

    /** Reports that the ad's video failed. */
    public void callNativeVideoError(GMCustomAdError error) {
    }
}
