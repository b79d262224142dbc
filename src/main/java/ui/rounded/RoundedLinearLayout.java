/*
 * Lays out children as a LinearLayout but routes drawing through a RoundCornerView helper built
 * from this view and its attributes. dispatchDraw places child drawing between the helper's
 * enableClipping and setupOutline, and onDraw runs clipToRoundedPath before the layout's own
 * content. onLayout reports the new bounds and size, and corner radii set through RoundCornerable
 * go straight to the helper.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.roundcorner.RoundCornerView;
import app.roundcorner.RoundCornerable;

public class RoundedLinearLayout extends LinearLayout implements RoundCornerable {
    private RoundCornerView cornerHelper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerHelper = new RoundCornerView(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // enableClipping is called before the children draw and setupOutline after them, both on
        // the same canvas.
        cornerHelper.enableClipping(canvas);
        super.dispatchDraw(canvas);
        cornerHelper.setupOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup skips onDraw by default when it has nothing of its own to draw, so this call
        // may not run; the dispatchDraw calls still do.
        cornerHelper.clipToRoundedPath(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout, so the width and height passed match the new bounds.
        cornerHelper.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        cornerHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        cornerHelper.setCornerRadius(cornerRadius);
    }

}
