/*
 * Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull (GroMore mediation SDK),
 * which no registry serves: a full-screen interstitial ad request. The stand-in SDK requests no ad,
 * so the builder takes the settings without keeping them.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {

    /** Collects the request's settings. */
    public static class Builder {

        /** Sets the Baidu network's options. */
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        /** Sets the GDT network's options. */
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        /** Sets the wanted image size in pixels. */
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        /** Sets the video volume. */
        public Builder setVolume(float volume) {
            return this;
        }

        /** Sets the orientation, 1 portrait or 2 landscape. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Asks for bidding results to be reported. */
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        /** Sets the user's id. */
        public Builder setUserID(String userId) {
            return this;
        }

        /** Sets whether a download asks first. */
        public Builder setDownloadType(int downloadType) {
            return this;
        }

        /** The request. */
        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
