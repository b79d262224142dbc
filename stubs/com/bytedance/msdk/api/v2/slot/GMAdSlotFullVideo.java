/*
 * Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo (GroMore mediation SDK), which no
 * registry serves: a full-screen video ad request. The stand-in SDK requests no ad, so the builder
 * takes the settings without keeping them.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo {

    /** Collects the request's settings. */
    public static class Builder {

        /** Sets the GDT network's options. */
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        /** Sets the Baidu network's options. */
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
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

        /** Asks for bidding results to be reported. */
        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        /** Sets the orientation, 1 portrait or 2 landscape. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** The request. */
        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo();
        }
    }
}
