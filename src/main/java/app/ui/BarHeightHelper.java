package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps an activity's content as tall as the visible window, so nothing slides under the
 * navigation bar when the bar is shown or hidden. Attached in onCreate and released in onDestroy.
 */
public class BarHeightHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private View contentChild;
    private int lastVisibleHeight;

    private BarHeightHelper(View contentChild) {
        this.contentChild = contentChild;
    }

    /**
     * Starts watching the activity's layout; returns null when the activity or its content is
     * missing.
     */
    public static BarHeightHelper attach(Activity activity) {
        if (activity == null) {
            return null;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return null;
        }
        BarHeightHelper helper = new BarHeightHelper(content.getChildAt(0));
        helper.contentChild.getViewTreeObserver().addOnGlobalLayoutListener(helper);
        return helper;
    }

    /**
     * After each layout: when the visible window height changed since the last layout (the bar
     * appeared or went away), the content is given the new height.
     */
    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        contentChild.getWindowVisibleDisplayFrame(frame);
        int visibleHeight = frame.bottom - frame.top;
        if (visibleHeight <= 0 || visibleHeight == lastVisibleHeight) {
            return;
        }
        boolean changed = lastVisibleHeight != 0;
        lastVisibleHeight = visibleHeight;
        if (changed) {
            ViewGroup.LayoutParams params = contentChild.getLayoutParams();
            params.height = visibleHeight;
            contentChild.requestLayout();
        }
    }

    /**
     * Stops watching the layout.
     */
    public void release() {
        contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
