/*
 * Draws an AppCompatImageView through a RoundCornerView helper built from this view and its XML
 * attributes. The helper's clipToRoundedPath runs on the canvas before the image is drawn, and
 * each layout passes the new bounds and size to it. Both RoundCornerable setCornerRadius overloads
 * forward their values to it unchanged.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.roundcorner.RoundCornerView;
import app.roundcorner.RoundCornerable;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

/**
 * Wraps ImageView to allow rounded corner images.
 */
public class RoundedImageView extends AppCompatImageView implements RoundCornerable {
    private RoundCornerView cornerHelper;

    public RoundedImageView(@NonNull @ContextHint Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One helper per view, handed the same attrs the view was inflated with.
        cornerHelper = new RoundCornerView(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before super.onDraw, so the image is drawn onto the canvas as the helper left it.
        cornerHelper.clipToRoundedPath(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout, when getWidth and getHeight already match the new bounds.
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
