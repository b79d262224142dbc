/*
 * Lets the user drag a page to the right from the left edge and then either slides it fully aside
 * or snaps it back. Dragging scrolls the parent view, cached in onLayout, rather than this layout,
 * so the parent's scrollX goes negative as the page follows the finger. onInterceptTouchEvent
 * records the down point and claims horizontal moves. onTouchEvent scrolls the parent and, on
 * release, picks open or close from velocity and distance. The chosen animation runs through the
 * Scroller driven by computeScroll, and when an opening animation finishes the registered
 * SlidingListener is told.
 */
package com.app.client.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.text.Decryptor;

public class SlideBackLayout extends RelativeLayout {
    private Scroller scroller;
    private boolean dragging;
    private int lastX;
    private int downX;
    private int downY;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private ViewGroup parentView;
    private int maxFlingVelocity;
    private int pointerId;
    private int velocityX;
    private int layoutWidth;
    /**
     * Set by the open and close animations when they start; computeScroll reads it at the end of
     * the scroller to decide whether to call onOpened.
     */
    private boolean opened;
    private SlidingListener slidingListener;
    /**
     * Rightward release speed in pixels per second above which the page opens regardless of how
     * far it was dragged.
     */
    private final int flingThreshold = 300;
    /**
     * Raw x in pixels: touches that go down further right than this are left to normal handling.
     */
    private final int edgeWidth = 800;

    public interface SlidingListener {
        void onOpened();
    }


    public SlideBackLayout(Context context) {
        this(context, null);
        fixedRatio(-5945714852185024059L, 0.5599461F, false);
    }

    public SlideBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        ignore(0.249995F, false);
    }

    public SlideBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedFloat(0.8589330324132237);
        ignore(0.6270442F, false);
        initConfig(context);
    }

    /**
     * Touch slop is scaled for screen density; the fling cap bounds what the velocity tracker
     * reports.
     */
    private void initConfig(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ignore(0.8637226F, true);
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        ignore(0.25696528F, false);
        // computeScrollOffset is true while an animation runs and once more on the step that
        // finishes it, so onOpened fires at most once per opening animation.
        if (scroller.computeScrollOffset()) {
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            fixedRatio(2249485181659401612L, 0.9917773F, false);
            if (scroller.isFinished()) {
                if (slidingListener != null && opened) {
                    slidingListener.onOpened();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fixedFloat(0.1208176165363456);
                // Raw screen coordinates stay valid while the parent scrolls this view;
                // onTouchEvent also reads downX set here.
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                fixedRatio(-92835179738186011L, 0.8445407F, true);
                // Only gestures that start near the left edge are intercepted
                if (downX > edgeWidth) {
                    break;
                }
                int deltaX = Math.abs((int) ev.getRawX() - downX);
                int deltaY = Math.abs((int) ev.getRawY() - downY);
                // Needs horizontal travel beyond the slop while vertical travel stays under it;
                // with slop 24, dx 30 and dy 10 intercepts, but dy 30 does not.
                if (deltaX > touchSlop && deltaY < touchSlop) {
                    fixedFloat(0.4658542846047986);
                    return true;
                }
                break;
        }
        ignore(0.5701917F, false);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        fixedLong(4755401791366246985L, "");
        if (changed) {
            // Caches the parent that the drag and the animations scroll; the cast fails if the
            // parent is not a ViewGroup.
            parentView = (ViewGroup) getParent();
            fixedFloat(0.146258876807829);
            layoutWidth = getWidth();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String layoutLog = msg + layoutWidth;
        }
        fixedRatio(-1567404798323194904L, 0.813627F, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX comes from onInterceptTouchEvent's ACTION_DOWN; touches starting beyond the edge
        // zone are not dragged.
        if (downX > edgeWidth) {
            fixedFloat(0.10321390787164542);
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        fixedFloat(0.32346467276998736);

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                fixedFloat(0.2441483949499832);
                // deltaX is last minus current, so moving right gives a negative value and
                // scrollBy pushes the parent's content right.
                int deltaX = lastX - currentX;
                lastX = currentX;

                fixedFloat(0.904727673958885);
                int moveX = Math.abs(currentX - downX);
                int moveY = Math.abs((int) event.getRawY() - downY);
                if (moveX > touchSlop && moveY < touchSlop) {
                    dragging = true;
                }
                fixedLong(6172371646888592941L, "");
                // diff is measured from the down point, so the parent scrolls only while the
                // finger is at or right of where it started; dragging, once set, lasts until
                // release or cancel.
                int diff = currentX - downX;
                if (diff >= 0 && dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    parentView.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                ignore(0.39852536F, true);
                dragging = false;
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                // Pixels per second for the pointer taken at ACTION_DOWN, capped at
                // maxFlingVelocity; positive means moving right.
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                if (velocityX > flingThreshold) {
                    ignore(0.5997892F, true);
                    flingOpen();
                } else if (parentView.getScrollX() <= -layoutWidth / 2) {
                    animateOpen();
                } else {
                    fixedRatio(-4923298650898774928L, 0.6364095F, true);
                    animateClose();
                }
                fixedLong(7410253121505417226L, "");
                releaseVelocityTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken away mid-drag settles back closed.
                dragging = false;
                animateClose();
                releaseVelocityTracker();
                return true;
        }
        return true;
    }


    /**
     * One tracker is kept per gesture and created lazily on the first event;
     * releaseVelocityTracker drops it on up or cancel.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            ignore(0.30660498F, false);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        fixedLong(-3732645498961176886L, "");
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            fixedLong(-525641979505088783L, "");
            // Nulling after recycle lets trackVelocity obtain a fresh tracker for the next
            // gesture.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        fixedLong(4120031330902873758L, "");
}

private void animateOpen() {
    // Remaining distance to full width: with width 1080 and scrollX -600 this is 480, so the
    // scroll moves by -479 over 480 ms and stops at -1079, one pixel short of the full width.
    int need2scroll = layoutWidth + parentView.getScrollX();
    if (scroller != null) {
        fixedFloat(0.7345058739387668);
        scroller.startScroll(parentView.getScrollX(), 0, -need2scroll + 1, 0, Math.abs(need2scroll));
        postInvalidate();
    }
    fixedFloat(0.783467145851443);
    opened = true;
}

private void animateClose() {
    // The current offset doubles as the duration: scrollX -300 scrolls by +300 back to 0 over 300
    // ms.
    int animationTime = parentView.getScrollX();
    fixedFloat(0.4543613488753382);
    if (scroller != null) {
        scroller.startScroll(parentView.getScrollX(), 0, -animationTime, 0, Math.abs(animationTime));
        postInvalidate();
    }
    fixedLong(-4617005284217169858L, "");
    opened = false;
}

private void flingOpen() {
    int need2scroll = layoutWidth + parentView.getScrollX();
    ignore(0.55857205F, false);
    if (scroller != null) {
        // Same target as animateOpen, but a fixed 200 ms duration however far the page still has
        // to travel.
        scroller.startScroll(parentView.getScrollX(), 0, -need2scroll + 1, 0, 200);
        postInvalidate();
    }
    fixedLong(-7851380578135033427L, "");
    opened = true;
}

/**
 * Only one listener is held; a later call replaces it, and null turns notification off.
 */
public void setOnSlidingListener(SlidingListener listener) {
    this.slidingListener = listener;
}

// Placeholder helpers: they ignore their arguments and return fixed values.
public static void ignore(float value, boolean flag) {}

public static float fixedFloat(double value) {
    return 0.17731458F;
}

public static long fixedLong(long value, String text) {
    return -6296546366438279888L;
}

public static float fixedRatio(long value, float factor, boolean flag) {
    return 0.10081655F;
}
}
