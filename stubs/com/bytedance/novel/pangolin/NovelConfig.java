/*
 * Stand-in for com.bytedance.novel.pangolin.NovelConfig (Pangle novel SDK), which no registry
 * serves: the settings the app starts the novel SDK with. No novel service is linked into this
 * build, so only the init listener, which hears that starting failed, is kept.
 */
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    /** Who is told whether starting the SDK worked. */
    private final INovelInitListener initListener;

    /** Settings that report to initListener. */
    private NovelConfig(INovelInitListener initListener) {
        this.initListener = initListener;
    }

    /** Who is told whether starting the SDK worked. */
    INovelInitListener getInitListener() {
        return initListener;
    }

    /** Collects the settings. */
    public static class Builder {
        /** Who is told whether starting the SDK worked. */
        private INovelInitListener initListener;

        /** Sets the app's id at the content platform. */
        public Builder appId(String appId) {
            return this;
        }

        /** Sets the app's name. */
        public Builder appName(String appName) {
            return this;
        }

        /** Sets the app's version name. */
        public Builder appVersionName(String versionName) {
            return this;
        }

        /** Sets the app's version code. */
        public Builder appVersionCode(int versionCode) {
            return this;
        }

        /** Sets the app's distribution channel. */
        public Builder channel(String channel) {
            return this;
        }

        /** Lets the SDK start its own analytics log or not. */
        public Builder initInnerApplog(boolean init) {
            return this;
        }

        /** Lets the SDK start its own ad SDK or not. */
        public Builder initInnerOpenAdSdk(boolean init) {
            return this;
        }

        /** Sets the name of the SDK's config file in the assets. */
        public Builder jsonFileName(String fileName) {
            return this;
        }

        /** Sets the code id of the ad before a chapter. */
        public Builder preAdCodeId(String codeId) {
            return this;
        }

        /** Sets the code id of the ad inside a chapter. */
        public Builder midAdCodeId(String codeId) {
            return this;
        }

        /** Sets the code id of the reward video ad. */
        public Builder excitingAdCodeId(String codeId) {
            return this;
        }

        /** Sets the code id of the interstitial ad. */
        public Builder interstitialCodeId(String codeId) {
            return this;
        }

        /** Sets the code id of the banner ad. */
        public Builder bannerAdCodeId(String codeId) {
            return this;
        }

        /** Sets the code id of the ad after a chapter. */
        public Builder endAdCodeId(String codeId) {
            return this;
        }

        /** Sets the normal font size, e.g. "n". */
        public Builder normalFontSize(String fontSize) {
            return this;
        }

        /** Sets the reader's font size level. */
        public Builder readerFontSize(int fontSize) {
            return this;
        }

        /** Sets who is told whether starting the SDK worked. */
        public Builder initListener(INovelInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /** The settings. */
        public NovelConfig build() {
            return new NovelConfig(initListener);
        }
    }
}
