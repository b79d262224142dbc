/*
 * Stand-in for com.bytedance.sdk.dp.DPSdkConfig (Pangle content SDK), which no registry serves:
 * the settings the app starts the content SDK with. Only the init listener, which DPSdk.init
 * reports to, is kept.
 */
package com.bytedance.sdk.dp;

public class DPSdkConfig {
    /** Who is told how starting the SDK went. */
    private final InitListener initListener;

    /** Settings that report to initListener. */
    private DPSdkConfig(InitListener initListener) {
        this.initListener = initListener;
    }

    /** Who is told how starting the SDK went. */
    InitListener getInitListener() {
        return initListener;
    }

    /** Sets who answers the SDK's privacy questions, such as teenager mode. */
    public void setPrivacyController(IDPPrivacyController controller) {
    }

    /** Collects the settings. */
    public static class Builder {
        /** Who is told how starting the SDK went. */
        private InitListener initListener;

        /** Turns the SDK's debug log on or off. */
        public Builder debug(boolean debug) {
            return this;
        }

        /** Sets the live-stream settings. */
        public Builder liveConfig(LiveConfig liveConfig) {
            return this;
        }

        /** Sets who is told how starting the SDK went. */
        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /** The settings. */
        public DPSdkConfig build() {
            return new DPSdkConfig(initListener);
        }
    }

    /** The live-stream settings. */
    public static class LiveConfig {

        /** Sets the app id of the live-stream service. */
        public LiveConfig setGeneralAppId(String appId) {
            return this;
        }
    }

    /** Told how starting the SDK went. */
    public interface InitListener {

        /** Starting ended: success, and a message. */
        void onInitComplete(boolean success, String message);
    }
}
