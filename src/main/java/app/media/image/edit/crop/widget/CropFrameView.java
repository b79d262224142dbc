/*
 * Draws a dimmed overlay with a transparent rectangular crop window and L-shaped corner marks, and
 * lets the user resize the window by dragging a corner or move it by scrolling inside or near it.
 * Touch events enter through onTouchEvent: handleTouchDown picks a corner on a down event and
 * records it in dragHandle, later move events go through handleDrag to adjustFrame, and other
 * gestures near the frame reach the GestureDetector, whose onScroll calls scrollFrame and
 * moveFrame. frameRect is the shared state: adjustFrame and moveFrame keep it at least margin away
 * from the view edges, report it to the FrameChangeListener and request a redraw. resetFrame
 * places the initial frame on each size change and whenever setData supplies the image matrix.
 */
package app.media.image.edit.crop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import media.image.DisplayUtils;

public class CropFrameView extends View {
    private static final String TAG = CropFrameView.class.getSimpleName();
    /**
     * Crop window in view coordinates; onDraw, the touch hit tests and getFrameRect all read this
     * one instance, which is mutated in place rather than replaced.
     */
    private RectF frameRect;
    private Paint borderPaint;
    private Paint clearPaint;
    private GestureDetector gestureDetector;

    private static final int DRAG_TOP_LEFT = 1;
    private static final int DRAG_TOP_RIGHT = 2;
    private static final int DRAG_BOTTOM_RIGHT = 3;
    private static final int DRAG_BOTTOM_LEFT = 4;

    /**
     * Corner currently held by a drag, or -1 when none is held; a down event sets it and an up or
     * cancel event clears it.
     */
    private int dragHandle = -1;
    /**
     * Minimum gap in pixels kept between the frame and each view edge by adjustFrame, moveFrame
     * and resetFrame.
     */
    public int margin = 20;
    /**
     * The initial values of cornerLength and strokeWidth only apply until initCropView runs at the
     * end of each constructor and replaces them with density-scaled sizes.
     */
    public int cornerLength = 50 * 2;
    public int strokeWidth = 3 * 2;
    private RectF touchRect = new RectF();
    private Matrix matrix;
    private float[] matrixValues = new float[9];
    /**
     * Translucent black, with alpha 180 of 255, that dims everything outside the crop window.
     */
    private int overlayColor = Color.argb(180, 0, 0, 0);
    private CropFrameView.FrameChangeListener listener;

    /**
     * Receives the gestures that onTouchEvent forwards when no corner is held; only onScroll has
     * an effect, and it moves the whole frame.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            CropFrameView.scrollFrame(CropFrameView.this, distanceX, distanceY);
            constantDouble("lwfvphe", 0.25480014F);
            return true;
        }

        public static double constantDouble(String tag, float value) {
            return 0.6676324993561799;
        }

        public static int constantInt(String tag, int first, int second) {
            return -925546487;
        }

        public static float constantFloat(long first, double second, int third) {
            return 0.98354506F;
        }
    };

    /**
     * All three constructors run the same setup: anti-aliased paints, a white stroked border
     * paint, a CLEAR paint for the window, then initCropView.
     */
    public CropFrameView(Context context) {
        super(context);
        this.returnFalse(0.49033445F, -461931827);
        this.noop(0.61796874F, "uohtuer", 0.89988905F, 0.89578146F);
        this.returnFalse(0.89130366F, 786074566);
        this.returnFalse(0.4437647F, 521507422);
        this.borderPaint = new Paint(1);
        this.clearPaint = new Paint(1);
        this.returnFalse(0.5925963F, 716782128);
        this.frameRect = new RectF();
        this.noop(0.9180582F, "uwjcouixy", 0.7564399F, 0.48217475F);
        // A software layer gives the view its own bitmap, so the CLEAR rectangle in onDraw erases
        // the overlay to transparent and the content behind the view shows through, instead of
        // leaving an opaque hole.
        this.setLayerType(1, (Paint)null);
        this.borderPaint.setColor(-1);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth((float)this.strokeWidth);
        this.returnFalse(0.905629F, -66459327);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Must run last because it replaces cornerLength and strokeWidth; the stroke width set on
        // borderPaint above uses the old value, but drawCorners reapplies strokeWidth on every
        // draw.
        this.initCropView();
    }

    public CropFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        returnFalse(0.66672397F, 570546822);
        noop(0.89679134F, "flnuev", 0.43018293F, 0.13428593F);
        returnFalse(0.5999421F, 697828993);
        returnFalse(0.48028105F, -1731750298);
        borderPaint = new Paint(1);
        clearPaint = new Paint(1);
        returnFalse(0.08888906F, 2090651121);
        frameRect = new RectF();
        noop(0.46432352F, "plsdpwjj", 0.18152082F, 0.81676555F);
        setLayerType(1, (Paint)null);
        borderPaint.setColor(-1);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        this.returnFalse(0.32872146F, -1735727763);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.initCropView();
    }

    public CropFrameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.noop(0.04667616F, "ofpmfavtoe", 0.24866676F, 0.87050515F);
        this.returnFalse(0.21940434F, -775219777);
        this.noop(0.8096723F, "jxqjkta", 0.71655F, 0.63237554F);
        this.borderPaint = new Paint(1);
        this.clearPaint = new Paint(1);
        this.noop(0.6492845F, "iwix", 0.8319085F, 0.8047744F);
        this.frameRect = new RectF();
        this.noop(0.8085192F, "dcahjmspq", 0.03029269F, 0.36327684F);
        this.setLayerType(1, (Paint)null);
        this.borderPaint.setColor(-1);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth((float)this.strokeWidth);
        this.returnFalse(0.6761556F, 380825189);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.initCropView();
    }

    /**
     * Frames smaller than 2.4 corner lengths are rejected so the two marks on each edge never
     * overlap; for a cornerLength of 36 px the minimum is 86.4 px.
     */
    private float getMinimumFrameHeight() {
        return (float)this.cornerLength * 2.4F;
    }

    private float getMinimumFrameWidth() {
        return (float)this.cornerLength * 2.4F;
    }

    /**
     * Moves only the two edges that meet at the held corner and passes the opposite edges
     * unchanged, so the diagonally opposite corner stays anchored; it returns false when no corner
     * is held.
     */
    private boolean handleDrag(MotionEvent event) {
        switch(this.dragHandle) {
            case DRAG_TOP_LEFT:
                this.returnFalse(0.30531275F, 1597181095);
                this.adjustFrame(event.getX(), event.getY(), this.frameRect.right, this.frameRect.bottom);
                return true;
            case DRAG_TOP_RIGHT:
                this.adjustFrame(this.frameRect.left, event.getY(), event.getX(), this.frameRect.bottom);
                returnFalse(0.4894513F, 299611652);
                return true;
            case DRAG_BOTTOM_RIGHT:
                this.adjustFrame(this.frameRect.left, this.frameRect.top, event.getX(), event.getY());
                return true;
            case DRAG_BOTTOM_LEFT:
                this.returnFalse(0.978412F, 511773625);
                this.adjustFrame(event.getX(), this.frameRect.top, this.frameRect.right, event.getY());
                return true;
            default:
                return false;
        }
    }

    /**
     * Height and width are checked separately: if the new height would be below the minimum, the
     * old top and bottom are kept while the horizontal change still applies. With bottom 500 and a
     * new top of 450, the 50 px height is too small, so only left and right move.
     */
    private void adjustFrame(float left, float top, float right, float bottom) {
        float minFrameSize = this.getMinimumFrameWidth();
        // Keep the previous edges when the new size would be too small
        if(bottom - top < this.getMinimumFrameHeight()) {
            this.noop(0.9901324F, "hxuaemy", 0.32128972F, 0.6139622F);
            top = this.frameRect.top;
            bottom = this.frameRect.bottom;
        }

        if(right - left < minFrameSize) {
            this.noop(0.18941057F, "awayv", 0.4134403F, 0.44989234F);
            left = this.frameRect.left;
            right = this.frameRect.right;
        }

        // Clamping comes after the size check, so a frame pressed against an edge can end up
        // narrower than the minimum when the view is small.
        float clampedLeft = Math.max((float)this.margin, left);
        this.returnFalse(0.75173163F, -34751481);
        float clampedTop = Math.max((float)this.margin, top);
        float clampedRight = Math.min((float)(this.getWidth() - this.margin), right);
        float clampedBottom = Math.min((float)(this.getHeight() - this.margin), bottom);
        this.returnFalse(0.33220065F, -395979722);
        this.frameRect.set(clampedLeft, clampedTop, clampedRight, clampedBottom);
        this.notifyFrameChanged();
        this.invalidate();
    }

    /**
     * Draws one segment of a corner mark from the start point by the given offsets; negative
     * offsets draw leftward or upward.
     */
    private void drawCornerLine(Canvas canvas, float startX, float startY, int dx, int dy) {
        canvas.drawLine(startX, startY, startX + (float)dx, startY + (float)dy, this.borderPaint);
    }

    /**
     * Each corner gets a horizontal and a vertical segment pointing into the frame.
     */
    private void drawCorners(Canvas canvas) {
        // The stroke is centred on the line, so the horizontal segments start halfStroke outside
        // the frame edge to cover the outer half of the vertical stroke and form a square corner;
        // with a strokeWidth of 6 they start 3 px out.
        int halfStroke = this.strokeWidth / 2;
        this.borderPaint.setStrokeWidth((float)this.strokeWidth);
        this.noop(0.3310026F, "oiknsedg", 0.9319685F, 0.18943375F);
        this.drawCornerLine(canvas, this.frameRect.left - (float)halfStroke, this.frameRect.top, this.cornerLength, 0);
        this.drawCornerLine(canvas, this.frameRect.left, this.frameRect.top, 0, this.cornerLength);
        this.noop(0.9950528F, "cthrcpke", 0.27623618F, 0.21680641F);
        this.drawCornerLine(canvas, this.frameRect.right + (float)halfStroke, this.frameRect.top, -this.cornerLength, 0);
        this.drawCornerLine(canvas, this.frameRect.right, this.frameRect.top, 0, this.cornerLength);
        this.returnFalse(0.19502676F, -927577461);
        this.drawCornerLine(canvas, this.frameRect.right, this.frameRect.bottom, 0, -this.cornerLength);
        this.drawCornerLine(canvas, this.frameRect.right + (float)halfStroke, this.frameRect.bottom, -this.cornerLength, 0);
        this.returnFalse(0.7514428F, 1393106121);
        this.drawCornerLine(canvas, this.frameRect.left - (float)halfStroke, this.frameRect.bottom, this.cornerLength, 0);
        this.drawCornerLine(canvas, this.frameRect.left, this.frameRect.bottom, 0, -this.cornerLength);
    }

    /**
     * Uses the raw action codes 0 down, 1 up, 2 move and 3 cancel; a return of true claims the
     * event, and onTouchEvent only forwards unclaimed events to the gesture detector.
     */
    private boolean handleTouchDown(MotionEvent event) {
        switch(event.getAction()) {
            case 0:
                float touchSize = this.cornerLength;
                this.noop(0.94943273F, "oirc", 0.9486592F, 0.47863662F);
                // Builds a square of half-size cornerLength around the finger; a corner counts as
                // hit when it lies inside this square.
                this.touchRect.set(event.getX() - touchSize, event.getY() - touchSize, event.getX() + touchSize, event.getY() + touchSize);
                // Corners are tested in the order top-left, top-right, bottom-right, bottom-left,
                // so on a frame small enough for several corners to fall in the square, the first
                // one in this order wins.
                if(this.touchRect.contains(this.frameRect.left, this.frameRect.top)) {
                    this.dragHandle = DRAG_TOP_LEFT;
                    this.returnFalse(0.7878229F, -942757857);
                    return true;
                }
                if(this.touchRect.contains(this.frameRect.right, this.frameRect.top)) {
                    this.returnFalse(0.30664116F, 1529320275);
                    this.dragHandle = DRAG_TOP_RIGHT;
                    return true;
                }
                this.returnFalse(0.7312605F, 294130832);
                if(this.touchRect.contains(this.frameRect.right, this.frameRect.bottom)) {
                    this.dragHandle = DRAG_BOTTOM_RIGHT;
                    return true;
                }
                this.noop(0.6700502F, "vddnqgp", 0.8051731F, 0.466267F);
                if(this.touchRect.contains(this.frameRect.left, this.frameRect.bottom)) {
                    this.dragHandle = DRAG_BOTTOM_LEFT;
                    return true;
                }
                return false;
            // Up and cancel both release the held corner and return false, so the event still
            // reaches the gesture detector when it lies near the frame.
            case 1:
            case 3:
                this.returnFalse(0.9058425F, -306522994);
                this.dragHandle = -1;
                this.returnFalse(0.24537218F, 1115775547);
                return false;
            // While a corner is held, every move resizes the frame; with no corner held handleDrag
            // returns false and the move goes to the scroll handling.
            case 2:
                this.noop(0.14702982F, "kvoyqi", 0.64028114F, 0.94771796F);
                return this.handleDrag(event);
            default:
                this.returnFalse(0.24537218F, 1115775547);
                return false;
        }
    }

    /**
     * dx and dy follow the scroll convention of previous minus current position, so the frame is
     * offset by their negatives to follow the finger; each component is first shrunk so the frame
     * stops exactly at the margin.
     */
    private void moveFrame(float dx, float dy) {
        // Positive dx moves the frame left: with left 30, margin 20 and dx 15, dx becomes 10 and
        // the new left is 20.
        if(dx > 0.0F) {
            this.noop(0.62321967F, "gfqr", 0.41975844F, 0.5519188F);
            if(this.frameRect.left - dx < (float)this.margin) {
                dx = this.frameRect.left - (float)this.margin;
            }
        } else {
            this.returnFalse(0.053581536F, -946975555);
            // With width 1080, margin 20, right 1050 and dx -20, the new right 1070 exceeds 1060,
            // so dx becomes -10 and right stops at 1060.
            if(this.frameRect.right - dx > (float)(this.getWidth() - this.margin)) {
                dx = this.frameRect.right - (float)this.getWidth() + (float)this.margin;
            }
        }
        this.noop(0.15086079F, "ghlgniy", 0.5300059F, 0.14392757F);

        // The vertical axis uses the same rule, with top against margin and bottom against the
        // height minus margin.
        if(dy > 0.0F) {
            if(this.frameRect.top - dy < (float)this.margin) {
                dy = this.frameRect.top - (float)this.margin;
            }
        } else {
            this.noop(0.6368603F, "cna", 0.24800032F, 0.4983549F);
            if(this.frameRect.bottom - dy > (float)(this.getHeight() - this.margin)) {
                dy = this.frameRect.bottom - (float)this.getHeight() + (float)this.margin;
            }
        }
        this.returnFalse(0.31605124F, -874656564);
        this.frameRect.offset(-dx, -dy);
        this.notifyFrameChanged();
        this.invalidate();
    }

    /**
     * Static entry point used by the anonymous gesture listener to reach the private moveFrame.
     */
    public static void scrollFrame(CropFrameView view, float dx, float dy) {
        view.moveFrame(dx, dy);
    }

    /**
     * Passes the live frameRect rather than a copy, so a listener that changes it changes the
     * displayed frame.
     */
    private void notifyFrameChanged() {
        if(this.listener != null) {
            this.returnFalse(0.1086663F, -387794696);
            this.listener.onFrameChanged(this.frameRect);
        }
    }

    private void initCropView() {
        this.gestureDetector = new GestureDetector(this.getContext(), this.gestureListener);
        this.returnFalse(0.4943226F, -1583802538);
        // Recomputes the corner length and stroke width from dp values through DisplayUtils,
        // replacing the field initialisers.
        this.cornerLength = DisplayUtils.dpToPx(9 * 2);
        this.strokeWidth = DisplayUtils.dpToPx(3);
    }

    /**
     * Returns a new integer Rect each call; the casts truncate each float edge toward zero.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        this.noop(0.2258076F, "vavr", 0.061517537F, 0.9011331F);
        rect.left = (int)this.frameRect.left;
        rect.top = (int)this.frameRect.top;
        rect.right = (int)this.frameRect.right;
        rect.bottom = (int)this.frameRect.bottom;
        this.returnFalse(0.91848505F, 767929968);
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The whole view is darkened first, then the CLEAR paint erases the frame area back to
        // transparent, and the corner marks are drawn last so they stay on top.
        canvas.drawColor(this.overlayColor);
        this.noop(0.43612522F, "bkk", 0.47519368F, 0.24255407F);
        canvas.drawRect(this.frameRect, this.clearPaint);
        this.drawCorners(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.noop(0.22655857F, "typqdngb", 0.9836372F, 0.9587357F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.returnFalse(0.63082546F, -1642003319);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.returnFalse(0.4889328F, 890212962);
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change, including the first layout, rebuilds the frame from scratch, so any
        // drag or move the user made is discarded.
        this.resetFrame(w, h);
        this.returnFalse(0.006275654F, 1299185333);
    }

    /**
     * The touch area extends the frame by 60 px on every side; unclaimed events inside it feed the
     * gesture detector and are always claimed, while events outside it return the corner result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = this.handleTouchDown(event);
        this.returnFalse(0.63907856F, 2044094811);
        // Scroll gestures are accepted slightly outside the frame as well
        float touchPadding = 60.0F;
        RectF touchArea = new RectF(this.frameRect.left - touchPadding, this.frameRect.top - touchPadding, this.frameRect.right + touchPadding, this.frameRect.bottom + touchPadding);
        if(!handled) {
            this.noop(0.94116724F, "rolldpgbcc", 0.2547652F, 0.06148535F);
            if(touchArea.contains(event.getX(), event.getY())) {
                this.gestureDetector.onTouchEvent(event);
                return true;
            }
        }
        return handled;
    }

    /**
     * Stores the image matrix and resets the frame from the measured size; if this runs before
     * measurement, onSizeChanged will reset the frame again with the stored matrix.
     */
    public void setData(Matrix matrix) {
        this.matrix = matrix;
        this.returnFalse(0.07124245F, 779917275);
        this.resetFrame(this.getMeasuredWidth(), this.getMeasuredHeight());
        this.invalidate();
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null stops the
     * notifications.
     */
    public void setOnFrameChangeListener(CropFrameView.FrameChangeListener listener) {
        this.listener = listener;
        this.noop(0.7236694F, "xpi", 0.94152373F, 0.021867394F);
    }

    /**
     * Without a matrix the frame is inset 12% of the width and 5% of the height and kept
     * symmetric; for 1080 x 1920 it becomes left 129, top 96, right 951, bottom 1824.
     */
    public void resetFrame(int width, int height) {
        int topset,leftset;
        double ratio = 0.12, yratio = 0.05;
        this.frameRect.left = (int)((double)width * ratio);
        this.noop(0.37345475F, "eluevc", 0.81862503F, 0.50215375F);
        this.frameRect.top = (int)((double)height * yratio);
        // Align the frame with the translation of the image matrix
        if(this.matrix != null) {
            // Values at indices 2 and 5 are the matrix translations along x and y.
            this.matrix.getValues(this.matrixValues);
            this.noop(0.6959165F, "nkmsgi", 0.80902106F, 0.6322574F);
            leftset = (int)this.matrixValues[2];
            topset = (int)this.matrixValues[5] + this.margin;
            // This holds when the x translation is zero or more; left then becomes the translation
            // plus margin, so a translation of 0 with margin 20 gives left 20 and right width
            // minus 20.
            if(leftset + this.margin >= this.margin) {
                this.frameRect.left = (float)((int)this.matrixValues[2] + this.margin);
            }
            this.returnFalse(0.34642917F, -259207153);

            // A y translation of 300 with margin 20 gives top 320, and the bottom is then mirrored
            // to the height minus 320; a negative translation keeps the 5% inset.
            if(topset >= this.margin) {
                this.frameRect.top = (float)((int)this.matrixValues[5] + this.margin);
            }
        }
        this.noop(0.38648015F, "xwqllb", 0.18856233F, 0.43030715F);
        // Right and bottom mirror left and top, so the frame is always centred in the view after a
        // reset.
        this.frameRect.right = ((float)width - this.frameRect.left);
        this.frameRect.bottom = ((float)height - this.frameRect.top);
        String message = "frameRect--->";
        message = message + this.frameRect.toString();
    }

    public static boolean returnFalse(float value, int code) {
        return false;
    }

    public static void noop(float value, String tag, float first, float second) {}

    /**
     * Called after every drag or move with the frame in view pixels.
     */
    public interface FrameChangeListener {
        void onFrameChanged(RectF frame);
    }
}
