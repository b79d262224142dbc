/*
 * Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotNative (GroMore mediation SDK), which no
 * registry serves: a native ad request. The stand-in SDK requests no ad, so the builder takes the
 * settings without keeping them.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {

    /** Collects the request's settings. */
    public static class Builder {

        /** Sets the Baidu network's options. */
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        /** Sets the wanted image size in pixels. */
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        /** Sets whether a download asks first. */
        public Builder setDownloadType(int downloadType) {
            return this;
        }

        /** Sets how many ads to request. */
        public Builder setAdCount(int adCount) {
            return this;
        }

        /** Asks for bidding results to be reported. */
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        /** Starts videos muted or not. */
        public Builder setMuted(boolean muted) {
            return this;
        }

        /** The request. */
        public GMAdSlotNative build() {
            return new GMAdSlotNative();
        }
    }
}
