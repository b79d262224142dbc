/*
 * Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotBanner (GroMore mediation SDK), which no
 * registry serves: a banner ad request. The stand-in SDK requests no ad, so the builder takes the
 * settings without keeping them.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {

    /** Collects the request's settings. */
    public static class Builder {

        /** Sets the Baidu network's options. */
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        /** Sets the banner size type. */
        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        /** Sets the wanted image size in pixels. */
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        /** Sets the refresh interval in seconds. */
        public Builder setRefreshTime(int seconds) {
            return this;
        }

        /** Shows a close button or not. */
        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        /** Asks for bidding results to be reported. */
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        /** The request. */
        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
