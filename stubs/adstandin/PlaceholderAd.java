/*
 * Part of the ad SDK stand-ins (Pangle, GroMore, AnyThink, vivo), which no registry serves: no ad
 * network is linked into this build, so every ad that they hand out is this plain placeholder, a
 * view that shows the word "Ad", and their callbacks run later on the main thread, one after
 * another, in the order that the SDKs call them. A request without a slot id is invalid.
 */
package adstandin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlaceholderAd {

    /** Code of the error that an invalid request gets. */
    public static final int INVALID_REQUEST = 40001;

    /** Message of the error that an invalid request gets. */
    public static final String INVALID_REQUEST_MESSAGE = "invalid request: no slot id";

    private PlaceholderAd() {
    }

    /** Whether a request for slotId is valid: it names a slot. */
    public static boolean isValid(String slotId) {
        return !TextUtils.isEmpty(slotId);
    }

    /** A new placeholder ad: the word "Ad" in white on a dark grey box. */
    public static View createView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /** Shows a placeholder ad over the whole window of activity and returns it. */
    public static View showFullScreen(Activity activity) {
        View view = createView(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Puts a placeholder ad into container, in place of what it held, and returns it. */
    public static View showIn(ViewGroup container) {
        View view = createView(container.getContext());
        container.removeAllViews();
        container.addView(view);
        return view;
    }

    /** Takes view off the screen. */
    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Runs the steps later on the main thread, one after another. */
    public static void post(Runnable... steps) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            handler.post(step);
        }
    }
}
