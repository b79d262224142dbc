/*
 * Stand-in for com.bytedance.msdk.api.v2.GMAdConfig (GroMore mediation SDK), which no registry
 * serves: the settings the app starts the SDK with. The stand-in SDK fetches and loads nothing,
 * so the builder takes the settings without keeping them.
 */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {

    /** Collects the SDK settings. */
    public static class Builder {

        /** Sets the app's id at the ad platform. */
        public Builder setAppId(String appId) {
            return this;
        }

        /** Sets the app's name. */
        public Builder setAppName(String appName) {
            return this;
        }

        /** Turns the SDK's debug log on or off. */
        public Builder setDebug(boolean debug) {
            return this;
        }

        /** Sets the publisher's device id. */
        public Builder setPublisherDid(String publisherDid) {
            return this;
        }

        /** Turns the ad networks' test mode on or off. */
        public Builder setOpenAdnTest(boolean openAdnTest) {
            return this;
        }

        /** Sets the user details that select the ad segment. */
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            return this;
        }

        /** Sets the Pangle network's options. */
        public Builder setPangleOption(GMPangleOption pangleOption) {
            return this;
        }

        /** Sets what device data the SDK may use. */
        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return this;
        }

        /** The settings. */
        public GMAdConfig build() {
            return new GMAdConfig();
        }
    }
}
