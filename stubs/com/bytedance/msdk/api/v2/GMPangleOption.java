/*
 * Stand-in for com.bytedance.msdk.api.v2.GMPangleOption (GroMore mediation SDK), which no registry
 * serves: the options of the Pangle network. The stand-in SDK loads no ad, so the builder takes
 * them without keeping them.
 */
package com.bytedance.msdk.api.v2;

public class GMPangleOption {

    /** Collects the Pangle options. */
    public static class Builder {

        /** Says whether the app is a paid app. */
        public Builder setIsPaid(boolean isPaid) {
            return this;
        }

        /** Sets the landing page's title bar theme. */
        public Builder setTitleBarTheme(int theme) {
            return this;
        }

        /** Allows or forbids download notifications. */
        public Builder setAllowShowNotify(boolean allow) {
            return this;
        }

        /** Allows or forbids landing pages over the lock screen. */
        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        /** Sets the network types on which downloads start without asking. */
        public Builder setDirectDownloadNetworkType(int[] networkTypes) {
            return this;
        }

        /** Says whether videos play on a TextureView. */
        public Builder setIsUseTextureView(boolean useTextureView) {
            return this;
        }

        /** Asks for the task to be cleared when an ad page is left. */
        public Builder setNeedClearTaskReset() {
            return this;
        }

        /** Sets the user keywords. */
        public Builder setKeywords(String keywords) {
            return this;
        }

        /** The options. */
        public GMPangleOption build() {
            return new GMPangleOption();
        }
    }
}
