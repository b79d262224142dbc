/*
 * Stand-in for com.bytedance.sdk.dp.DPSdk (Pangle content SDK: short video, news and drama feeds),
 * which no registry serves. No content service is linked into this build: starting the SDK
 * reports success to the config's init listener, the widget factory makes widgets whose page
 * shows one plain placeholder item (DPFeedFragment), a video card is a plain placeholder card
 * with a dislike button, and live registration succeeds. Every report comes later on the main
 * thread.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DPSdk {

    /** Code of the errors reported to callbacks. */
    static final int ERROR_CODE = -1;

    /** The factory DPSdk.factory hands out: its widgets show one placeholder item each. */
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            String[] kinds = {"Short video", "Live preview", "Live"};
            return widget(DPFeedFragment.newInstance(kinds[Math.max(0, Math.min(2, params.contentType - 1))], null));
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return widget(DPFeedFragment.newInstance("News", params.listener));
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return widget(DPFeedFragment.newInstance("News " + params.channel, params.listener));
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return widget(DPFeedFragment.newInstance("Drama", null));
        }

        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
            if (params.activity == null) {
                post(() -> callback.onError(ERROR_CODE, "no activity to show the card in"));
                return;
            }
            post(() -> {
                IDPVideoCardListener listener = params.listener;
                Map<String, Object> item = new HashMap<>();
                item.put("title", "Video card");
                if (listener != null) {
                    listener.onDPRequestStart(null);
                    listener.onDPRequestSuccess(Collections.singletonList(item));
                }
                LinearLayout card = new LinearLayout(params.activity);
                card.setOrientation(LinearLayout.VERTICAL);
                TextView title = new TextView(params.activity);
                title.setText("Video card");
                card.addView(title);
                Button dislike = new Button(params.activity);
                dislike.setText("Dislike");
                dislike.setOnClickListener(v -> {
                    if (params.dislikeListener != null) {
                        params.dislikeListener.onSelected("dislike");
                    }
                });
                card.addView(dislike);
                callback.onSuccess(new IDPElement() {
                    @Override
                    public View getView() {
                        return card;
                    }

                    @Override
                    public void destroy() {
                    }
                });
                if (listener != null) {
                    listener.onDPClientShow(null);
                }
            });
        }
    };

    /** A widget that shows fragment. */
    private static IDPWidget widget(Fragment fragment) {
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public void destroy() {
            }
        };
    }

    /**
     * Starts the SDK with the named config file and config: the config's init listener hears that
     * it started.
     */
    public static void init(Context context, String configName, DPSdkConfig config) {
        DPSdkConfig.InitListener listener = config.getInitListener();
        if (listener != null) {
            post(() -> listener.onInitComplete(true, ""));
        }
    }

    /** The factory of content widgets. */
    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** The live-stream service: registering a listener reports success. */
    public static LiveService liveService() {
        return listener -> post(() -> listener.onLiveRegister(true));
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
