/*
 * Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotSplash (GroMore mediation SDK), which no
 * registry serves: a splash ad request. The stand-in SDK requests no ad, so the builder takes the
 * settings without keeping them.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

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

        /** Starts videos muted or not. */
        public Builder setMuted(boolean muted) {
            return this;
        }

        /** Sets the video volume. */
        public Builder setVolume(float volume) {
            return this;
        }

        /** Sets the load timeout in milliseconds. */
        public Builder setTimeOut(int timeOutMillis) {
            return this;
        }

        /** Sets the splash button type. */
        public Builder setSplashButtonType(int buttonType) {
            return this;
        }

        /** Sets whether a download asks first. */
        public Builder setDownloadType(int downloadType) {
            return this;
        }

        /** Asks for bidding results to be reported. */
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        /** Adds an extra key and value. */
        public Builder setExtraObject(String key, String value) {
            return this;
        }

        /** The request. */
        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
