/*
 * Stand-in for com.bytedance.sdk.dp.DPSdk (Pangle content SDK: short video, news and drama feeds),
 * which no registry serves. No content service is linked into this build: starting the SDK
 * reports to the config's init listener that it could not start, the widget factory makes no
 * widgets (null) and reports an error for a video card, and live registration reports failure.
 * Every report comes later on the main thread.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {

    /** Why nothing can be shown. */
    static final String NOT_AVAILABLE = "no content service is linked into this build";

    /** Code of the errors reported to callbacks. */
    static final int ERROR_CODE = -1;

    /** The factory DPSdk.factory hands out: it makes no widgets. */
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return null;
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return null;
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return null;
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return null;
        }

        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
            post(() -> callback.onError(ERROR_CODE, NOT_AVAILABLE));
        }
    };

    /**
     * Starts the SDK with the named config file and config: there is no service to start, so the
     * config's init listener hears a failure.
     */
    public static void init(Context context, String configName, DPSdkConfig config) {
        DPSdkConfig.InitListener listener = config.getInitListener();
        if (listener != null) {
            post(() -> listener.onInitComplete(false, NOT_AVAILABLE));
        }
    }

    /** The factory of content widgets: it makes none. */
    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** The live-stream service: registering a listener reports that live streams are unavailable. */
    public static LiveService liveService() {
        return listener -> post(() -> listener.onLiveRegister(false));
    }

    /** Runs runnable later on the main thread. */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The live-stream service. */
    public interface LiveService {

        /** Registers the app for live streams; the listener hears whether that worked. */
        void registerLiveListener(LiveListener listener);
    }

    /** Told whether live registration worked. */
    public interface LiveListener {

        /** Registration ended, successfully or not. */
        void onLiveRegister(boolean success);
    }
}
