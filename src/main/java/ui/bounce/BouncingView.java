/*
 * Moves this layout around a rectangle in its parent like a bouncing ball, in straight legs driven
 * by one ValueAnimator at a time. startView or setVisibility(VISIBLE) picks the rectangle (the one
 * given, or the parent's visible rect once layout has run), places the view and starts a leg. Each
 * leg animates x linearly to the left or right edge, and updatePosition derives y from a random
 * angle. A leg ends at a horizontal edge or is cancelled at a vertical limit, and the end listener
 * starts the next leg unless stopAnimation set stopped; a bound Lifecycle pauses and resumes the
 * current leg.
 */
package ui.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    /**
     * Area the view's x and y stay within, in parent coordinates; while empty it is filled from
     * the parent on first show.
     */
    private final Rect movingRange;
    private final Random random;
    /**
     * stopped tells pending callbacks (the layout listener and the end listener) not to continue,
     * while started makes a second startView return until stopAnimation clears it.
     */
    private boolean stopped;
    private boolean started;

    private boolean movingLeft;
    private boolean movingUp;
    /**
     * Degrees used by updatePosition; startAnimation rerolls it before every leg, so the initial
     * 60 never drives motion.
     */
    private int angle;
    private ValueAnimator animator;

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    private long maxDuration;

    /**
     * Leg start x, target x and start y, set in startAnimation and computeEndX and read on every
     * update.
     */
    private int startX;
    private int endX;
    private int startY;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5000;
        movingRange = new Rect();
        setTranslationZ(10);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    public void setMaxDuration(long duration) {
        this.maxDuration = duration;
    }

    public void setMovingRange(Rect rect) {
        // A null or empty rect is ignored and the previous range kept; the values are copied into
        // the owned Rect.
        if (null != rect && !rect.isEmpty()) movingRange.set(rect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // VISIBLE clears stopped and calls startView, which returns at once while started is true;
        // this keeps showView's own setVisibility(VISIBLE) from recursing.
        if (visibility != View.VISIBLE) {
            stopAnimation();
        } else {
            stopped = false;
            startView(false);
        }
    }

    public void startView(boolean clear) {
        if (started) return;
        // Hiding goes through setVisibility and stopAnimation, which reset both flags, so started
        // and stopped must be set after this call.
        if (clear) setVisibility(View.INVISIBLE);
        started = true;
        stopped = false;
        // With no range yet, wait for the next layout so the parent has a size; the listener
        // removes itself to run once and returns if stopAnimation ran meanwhile.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (stopped) return;
                    showView(clear);
                }
            });
        } else
            showView(clear);
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (null == lifecycle) return;
        // Only one lifecycle drives the view: the previous observer is removed from the lifecycle
        // it was added to before the new one is registered.
        if (null != lifecycleObserver) {
            if (null != boundLifecycle) boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
            onLifecycleEvent(source, event);
        };
        lifecycle.addObserver(lifecycleObserver);
        boundLifecycle = lifecycle;
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void resumeAnimation() {
        if (null != animator && animator.isPaused()) {
            animator.resume();
        }
    }

    public void stopAnimation() {
        stopped = true;
        started = false;
        if (null != animator) {
            // Listeners go before cancel, so the end listener cannot start another leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    public void pauseAnimation() {
        if (null != animator && !animator.isPaused()) {
            animator.pause();
        }
    }

    /**
     * Direction changes only when x exactly equals an edge, which is where a leg that ran to its
     * end leaves it; a leg cut short at a vertical limit keeps its horizontal direction. Example:
     * resetPosition leaves x at right - width, so the first leg turns left toward
     * movingRange.left.
     */
    private void computeEndX() {
        int width = getWidth();
        float x = getX();
        if (x == movingRange.left) {
            movingLeft = false;
        }
        // At the right limit the leg turns left, and at the left limit it turns right. Otherwise the previous
        // direction is kept.
        if (x == movingRange.right - width) {
            movingLeft = true;
        }
        startX = (int) x;
        if (movingLeft) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - width;
        }
    }

    private void showView(boolean clear) {
        ensureMovingRange();
        if (clear) {
            moveToRandomPosition();
        } else {
            resetPosition();
        }
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    private void ensureMovingRange() {
        // The parent must be a ViewGroup; its visible rect in its own coordinates becomes the
        // range.
        if (movingRange.isEmpty()) {
            ((ViewGroup)getParent()).getLocalVisibleRect(movingRange);
        }
    }

    /**
     * Puts x at the right limit and y at 0, each only when the view fits along that axis.
     */
    private void resetPosition() {
        int width = getWidth();
        int height = getHeight();
        int dw = movingRange.right - width;
        int dh = movingRange.bottom - height;
        if (dw > 0) setX(dw);
        if (dh > 0) setY(0);
    }

    private void startAnimation() {
        // No leg starts unless the range is strictly larger than the view in both axes.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) return;
        if (null != animator) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        // A fresh angle in 30..69 degrees for every leg.
        angle = 30 + random.nextInt(40);
        computeEndX();
        animator = ObjectAnimator.ofInt(startX, endX);
        int dx = Math.abs(startX - endX);
        // About 6 ms per pixel, capped by maxDuration: dx 500 gives 500 / 0.05 * 0.3 = 3000 ms,
        // while dx 1000 gives 6000, cut to the default 5000.
        long duration = Math.min(maxDuration, (long) (dx / 0.05 * 0.3));
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            updatePosition(dx, animation);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs both when a leg reaches its end and when updatePosition cancels it, so
                // either case chains the next leg from the current position.
                if (stopped) {
                    started = false;
                } else {
                    startAnimation();
                }
            }
        });
        animator.start();
    }

    private void updatePosition(int dx, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        setX(x);
        if (movingLeft) {
            // dx is reused: moving right it becomes x - startX, moving left the leg length minus
            // x. Example: at angle 45 (tan 1), moving right from startX 100, x 200 gives dx 100,
            // so y = startY + 100.
            dx = dx - x;
        } else {
            dx = x - startX;
        }
        // Vertical position follows the travel angle; direction flips at the bottom or top edge.
        double y;
        if (movingUp) {
            y = startY - dx / Math.tan(Math.toRadians(angle));
        } else {
            y = startY + dx / Math.tan(Math.toRadians(angle));
        }
        int newY = (int) y;
        setY(newY);
        // Hitting the bottom (view height counted) or the top flips movingUp and cancels the leg,
        // so the next leg starts here with a new angle.
        if (!movingUp && newY >= movingRange.bottom - getHeight()) {
            movingUp = true;
            animator.cancel();
        }
        if (movingUp && newY <= movingRange.top) {
            movingUp = false;
            animator.cancel();
        }
    }

    private void moveToRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        int dw = movingRange.right - width;
        int dh = movingRange.bottom - height;
        if (dw > 0) {
            // nextInt needs a positive bound, which dw > 0 ensures; with left 0, right 1080 and
            // width 200, x falls in 0..879.
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
        }
        if (dh > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
        }
    }
}
