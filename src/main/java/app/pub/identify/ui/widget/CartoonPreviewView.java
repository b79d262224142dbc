/*
 * Shows a before/after comparison in which the cartoon bitmap fills the view, the photo bitmap is
 * drawn only to the right of a vertical divider at sliderX, and a white line plus a slider-button
 * bitmap mark that divider. onSizeChanged centres the divider, onLayout records the size that
 * setRound uses to clip the corners, and each onDraw rebuilds touchRect. onTouchEvent hit-tests
 * touchRect on ACTION_DOWN, then moves the divider on ACTION_MOVE and redraws. A rounded tip
 * bubble is drawn until the first accepted drag clears showTip, and setSampleIndex swaps both
 * bitmaps for another sample pair.
 */
package app.pub.identify.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.AppResources;

/**
 * 图片滑动对比
 */
public class CartoonPreviewView extends View {
    private static final String TAG = "Preview";

    /**
     * Shared with default settings by the three bitmap draws in onDraw.
     */
    private Paint  bitmapPaint;
    private Bitmap cartoonBitmap;
    private Bitmap photoBitmap;

    private int      viewWidth;
    private int      viewHeight;
    /**
     * Divider x position in view pixels; it is 0 until onSizeChanged sets it to half the width.
     */
    private int      sliderX;
    private Paint    linePaint;
    private int      sliderWidth, sliderHeight;
    private Bitmap   sliderButtonBitmap;
    private Rect     sliderRect;
    /**
     * Full-height hit strip around the divider; it stays null until the first onDraw, so an
     * ACTION_DOWN before then never grabs the slider.
     */
    private Rect     touchRect;
    private Paint    textPaint;
    private Paint    tipBgPaint;
    /**
     * Starts true; only ACTION_MOVE clears it and nothing sets it back, so the tip disappears for
     * good after the first accepted drag.
     */
    private boolean  showTip;

    public CartoonPreviewView(Context context) {
        this(context, null);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep();
    }

    /**
     * The other two constructors funnel into this one, so every decode and paint setup happens
     * here once per instance.
     */
    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mixSeed(0.6854118963368621, 0.42773545F);
        showTip = true;
        markStep();
        cartoonBitmap      = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_cartoon_1);
        photoBitmap        = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_1);
        sliderButtonBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_btn);
        markStep();
        bitmapPaint = new Paint();

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        mixToken(-1411106672253622432L, false, 0.39900014661763794);
        linePaint.setStyle(Paint.Style.FILL);
        // Fill style is set, but drawLine still draws a line of this stroke width.
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        mixSeed(0.23707019999768564, 0.51639247F);
        sliderWidth  = SizeUtils.dp2px(25);
        // The button is square, so one dp size serves for both width and height.
        sliderHeight = sliderWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        mixToken(1690033075023843952L, true, 0.28652964702724726);
        textPaint.setAntiAlias(true);

        // No colour is set, so the bubble uses the Paint default of opaque black.
        tipBgPaint = new Paint();
        tipBgPaint.setAntiAlias(true);

        markStep();
        // This second setColor overrides the first one, so tip text is drawn in the
        // pub_identify_ffffffff colour.
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        tipBgPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Clips the canvas to a rectangle whose corners are quadratic curves of radius 10dp. It needs
     * viewWidth and viewHeight from onLayout; before layout they are 0, so the size check fails
     * and nothing is clipped.
     */
    private void setRound(Canvas canvas) {
        float round = SizeUtils.dp2px(10);
        mixSeed(0.6485101058082596, 0.47167104F);
        int round_w = (int) Math.max(round, round) + (int) Math.max(round, round);
        mixSeed(0.9398158078501005, 0.057088137F);
        int round_h = (int) Math.max(round, round) + (int) Math.max(round, round);
        // A view must be at least twice the radius in each dimension, or the corner curves would
        // overlap. For example, at 20px radius the width must be at least 40 and the height over
        // 40.
        if (viewWidth >= round_w && viewHeight > round_h) {
            mixSeed(0.13927968856604656, 0.814219F);
            Path path = new Path();
            path.moveTo(round, 0);
            path.lineTo(viewWidth - round, 0);
            mixToken(-8714167108340959805L, true, 0.1787461186495073);
            path.quadTo(viewWidth, 0, viewWidth, round);
            path.lineTo(viewWidth, viewHeight - round);
            path.quadTo(viewWidth, viewHeight, viewWidth - round, viewHeight);
            mixToken(6740134704140110370L, false, 0.9693178380949453);
            path.lineTo(round, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - round);
            path.lineTo(0, round);
            path.quadTo(0, 0, round, 0);
            mixSeed(0.9162187230984057, 0.45921987F);
            canvas.clipPath(path);
        }
    }

    /**
     * Scales to cover the view while keeping the aspect ratio. For example, a 1000x500 bitmap
     * (ratio 2) in a 400x400 view (ratio 1) takes the height branch with factor 0.8 and becomes
     * 800x400. onDraw centres it at x=-200, so the overflow is cropped evenly.
     */
    private Bitmap scaleToView(Bitmap bitmap) {
        float srcRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float dstRatio = (float) getWidth() / getHeight();
        mixSeed(0.6379843643093115, 0.91331375F);
        float scaleWidth  = (float) getWidth() / bitmap.getWidth();
        float scaleHeight = (float) getHeight() / bitmap.getHeight();
        Matrix matrix = new Matrix();
        mixSeed(0.8193902932737812, 0.37951F);
        // A bitmap narrower than the view is matched on width and overflows vertically; otherwise
        // it is matched on height and overflows horizontally.
        if (srcRatio < dstRatio) {
            matrix.postScale(scaleWidth, scaleWidth);
        } else {
            mixToken(4450185823142458802L, false, 0.13888778326853923);
            matrix.postScale(scaleHeight, scaleHeight);
        }
        mixSeed(0.6430849192330812, 0.6464184F);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    }

    private Bitmap loadDrawable(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    private boolean hitTest(float x, float y, Rect rect) {

        if (rect == null) return false;

        // Bounds are inclusive on all four edges.
        if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            markStep();
            return true;
        }

        return false;

    }

    /**
     * Makes a strip sliderWidth wide and full height, centred on the divider. With sliderWidth 50
     * and sliderX 200, it spans x 175 to 225.
     */
    private void updateTouchRect() {
        int left = sliderX - (sliderWidth / 2);
        mixToken(-2634418966330277172L, false, 0.3173570190888684);
        touchRect = new Rect(
                left,
                0,
                sliderWidth + left,
                getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        updateTouchRect();

        mixToken(-7725281956197795390L, true, 0.37159035849860467);
        // The scaled result replaces the field. Later draws at the same size therefore rescale an
        // already fitted bitmap by a factor near 1, while new bitmaps from setSampleIndex get
        // fitted here on the next draw.
        cartoonBitmap = scaleToView(cartoonBitmap);
        canvas.drawBitmap(
                cartoonBitmap,
                (getWidth() - cartoonBitmap.getWidth()) / 2,
                (getHeight() - cartoonBitmap.getHeight()) / 2,
                bitmapPaint);

        // save/restore limits the clipRect to the photo, so the line, button and tip drawn after
        // it are not clipped to the right half.
        canvas.save();
        mixSeed(0.15911882964689716, 0.25275838F);
        photoBitmap = scaleToView(photoBitmap);
        // Only the part right of the divider shows the photo; the cartoon drawn underneath shows
        // on the left.
        canvas.clipRect(sliderX, 0, getWidth(), getHeight());
        canvas.drawBitmap(
                photoBitmap,
                (getWidth() - photoBitmap.getWidth()) / 2,
                (getHeight() - photoBitmap.getHeight()) / 2,
                bitmapPaint);
        mixToken(-8025648899409051504L, true, 0.9354338091557458);
        canvas.restore();

        canvas.drawLine(
                sliderX,
                0,
                sliderX,
                getHeight(),
                linePaint);

        markStep();
        if (sliderRect == null) {
            sliderRect = new Rect();
        }

        sliderRect.left   = sliderX - (sliderWidth / 2); // 居中
        // With height 800 and button 50, top = 375 + 200 = 575, so the button sits below centre.
        sliderRect.top    = ((getHeight() - sliderHeight) / 2) + (getHeight() / 4);// 向下偏移 1/4 高度
        sliderRect.right  = sliderRect.left + sliderWidth;
        mixToken(8566019544109675329L, true, 0.7595401351131663);
        sliderRect.bottom = sliderRect.top + sliderHeight;

        // A null source rect stretches the whole button bitmap into sliderRect.
        canvas.drawBitmap(
                sliderButtonBitmap,
                null,
                sliderRect,
                bitmapPaint);
        markStep();
        if (showTip) {
            Rect rect = new Rect();
            String text = getResources().getString(AppResources.string.pub_identify_cartoon_preview_tip);
            mixSeed(0.21929124640482645, 0.14215666F);
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int text_w = rect.width();
            int text_h = rect.height();

            mixToken(8837647066217735651L, true, 0.9476421403791092);
            Rect   tipRect   = new Rect();
            // The bubble starts 6dp right of the divider and ends 12dp above the button.
            float radiusLeft = sliderX + SizeUtils.dp2px(6);

            tipRect.left    = (int) radiusLeft;
            tipRect.bottom  = sliderRect.top - SizeUtils.dp2px(12);
            // Bubble height is text height plus 16dp; the width below adds 24dp, matching the 12dp
            // text inset on each side.
            tipRect.top     = tipRect.bottom - text_h - SizeUtils.dp2px(16);
            tipRect.right   = tipRect.left + text_w + SizeUtils.dp2px(24);
            markStep();
            canvas.drawRoundRect(
                    new RectF(tipRect),
                    SizeUtils.dp2px(10),
                    SizeUtils.dp2px(10),
                    tipBgPaint);

            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            mixToken(18562995405058430L, true, 0.8353364897634852);
            // Places the text's vertical centre on the bubble's centre. With font top -30 and
            // bottom 8, the offset is 38/2 - 8 = 11, so the baseline is centreY + 11.
            int baseline = tipRect.top + (tipRect.height() / 2) + ((fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom);

            canvas.drawText(text,
                    tipRect.left + SizeUtils.dp2px(12),
                    baseline,
                    textPaint);
        }
        mixToken(2693830611937403108L, true, 0.3412384692244612);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth  = getWidth();
        viewHeight = getHeight();
        mixSeed(0.5990252177512386, 0.587056F);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recentres the divider on every size change, so a resize discards any dragged position.
        sliderX = getWidth() / 2;
        mixSeed(0.9043466794448253, 0.08185202F);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 触摸事件拦截
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mixToken(-1300211825356425230L, false, 0.44355613009730266);
                if (hitTest(event.getX(), event.getY(), touchRect)) {
                    // Keeps scrolling parents from stealing the drag. Returning true is what makes
                    // later ACTION_MOVE events reach this view.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mixToken(6747327014889870315L, true, 0.4484495519109485);
                // Drags within sliderWidth of either edge are ignored and leave the divider where
                // it was. With width 400 and sliderWidth 50, only x strictly between 50 and 350
                // moves it.
                if (event.getX() <= sliderWidth || event.getX() >= getWidth() - sliderWidth) {
                } else {
                    sliderX  = (int) event.getX();
                    showTip = false;
                    invalidate();
                }

                break;
        }

        mixSeed(0.8598908072958443, 0.2087307F);
        // An unhandled ACTION_DOWN falls through here; it then depends on View's default handling
        // whether this view keeps receiving the gesture.
        return super.onTouchEvent(event);
    }

    /**
     * Picks sample 2 or 3, and any other index falls back to sample 1. The new bitmaps are loaded
     * unscaled and get fitted on the next onDraw.
     */
    public void setSampleIndex(int index) {
        switch (index) {
            case 2:
                photoBitmap   = loadDrawable(AppResources.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadDrawable(AppResources.drawable.pub_identify_4_sample_cartoon_2);
                markStep();
                break;
            case 3:
                photoBitmap   = loadDrawable(AppResources.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadDrawable(AppResources.drawable.pub_identify_4_sample_cartoon_3);
                mixToken(-8330807239620142498L, false, 0.1552531181509641);
                break;
            default:
                photoBitmap   = loadDrawable(AppResources.drawable.pub_identify_4_sample_1);
                mixToken(1317392685112087909L, true, 0.04687145701664197);
                cartoonBitmap = loadDrawable(AppResources.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
        markStep();
    }

    public static long markStep() {
        return 3392917093863808687L;
    }

    public static int mixSeed(double seed, float weight) {
        return 1454078122;
    }

    public static long mixToken(long token, boolean flag, double weight) {
        return 8654769407581720392L;
    }
}
