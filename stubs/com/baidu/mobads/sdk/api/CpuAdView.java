/*
 * Stand-in for com.baidu.mobads.sdk.api.CpuAdView (Baidu mobads SDK), which no registry serves:
 * a view that shows Baidu's content feed with ads for a placement and channel. No content service
 * is linked into this build, so the view stays empty, and a data request reports an error to the
 * listener later on the main thread.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    /** Who is told how the feed goes. */
    private final CpuAdViewInternalStatusListener listener;

    /** A feed view for the placement codeId and the content channel channelId. */
    public CpuAdView(Context context, String codeId, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Requests the feed's data: there is no content service, so the listener hears an error. */
    public void requestData() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.loadDataError("no content: no content service is linked into this build"));
        }
    }

    /** Told how the feed and its pages go. */
    public interface CpuAdViewInternalStatusListener {

        /** The feed's data could not be loaded, with a message. */
        void loadDataError(String message);

        /** Ads were seen; the text gives how many. */
        void onAdImpression(String impressionAdNums);

        /** An ad was clicked. */
        void onAdClick();

        /** Content items were seen; the text gives how many. */
        void onContentImpression(String impressionContentNums);

        /** A content item was clicked. */
        void onContentClick();

        /** The user left a content page. */
        void onExitLp();

        /** A content page's state: type, content id, action, video duration and progress, ... */
        void onLpContentStatus(Map<String, Object> status);
    }
}
