package com.app.client.view.widget;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A drag from the left edge of the slide-back layout: a quick flick back to the left before lifting closes it, and
 * so does a drag that a parent takes over (a cancel).
 */
@RunWith(RobolectricTestRunner.class)
public class SlideBackLayoutTest {

    private FrameLayout parent;

    private SlideBackLayout layout;

    /** Shows a 1000 px slide-back layout in a parent that it scrolls. */
    @Before
    public void showTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        layout = new SlideBackLayout(activity);
        parent.addView(layout, 1000, 1000);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFlickBackToTheLeftCloses() {
        boolean[] opened = {false};
        layout.setOnSlidingListener(() -> opened[0] = true);

        // Right at 1000 px/s, then back left past the start at 10000 px/s, lifted 10 ms later.
        int[] xs = {100, 200, 300, 400, 300, 200, 100, 0, 0};
        int[] times = {0, 100, 200, 300, 310, 320, 330, 340, 350};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + times[i], action, xs[i], 500, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout.computeScroll();

        assertEquals(0, parent.getScrollX());
        assertFalse(opened[0]);
    }

    @Test
    public void aDragThatTheParentTakesOverSettlesBack() {

        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL};
        for (int i = 0; i < actions.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, actions[i], 100 + Math.min(i, 2) * 100, 500, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout.computeScroll();

        assertEquals(0, parent.getScrollX());
    }
}
