/*
 * Stand-in for com.baidu.mobads.sdk.api.CPUWebAdRequestParam (Baidu mobads SDK), which no registry
 * serves: the settings of a content feed request. The stand-in feed requests nothing, so the
 * builder takes the settings without keeping them.
 */
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {

    /** Collects the request's settings. */
    public static class Builder {

        /** Sets the font size of the content pages. */
        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            return this;
        }

        /** Sets the app's own id of the user. */
        public Builder setCustomUserId(String userId) {
            return this;
        }

        /** The request settings. */
        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
