/*
 * Stand-in for com.bytedance.sdk.openadsdk.AdSlot (Pangle ad SDK), which no registry serves: the
 * settings of one ad request. The stand-in SDK keeps the code id, the one setting it checks: a
 * request without one is invalid.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    /** The placement's code id. */
    private String codeId;

    /** The placement's code id. */
    public String getCodeId() {
        return codeId;
    }

    /** Collects the request's settings. */
    public static class Builder {

        private final AdSlot slot = new AdSlot();

        /** Sets the placement's code id. */
        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /** Sets how many ads to request. */
        public Builder setAdCount(int adCount) {
            return this;
        }

        /** Sets the wanted image size in pixels. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /** Sets the wanted size of an SDK-drawn (express) view in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        /** Allows deep links or not. */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        /** Sets the kind of ad wanted. */
        public Builder setNativeAdType(int type) {
            return this;
        }

        /** Sets the orientation, 1 portrait or 2 landscape. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Sets extra data handed back with the reward. */
        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        /** Sets the user's id. */
        public Builder setUserID(String userId) {
            return this;
        }

        /** The request. */
        public AdSlot build() {
            return slot;
        }
    }
}
