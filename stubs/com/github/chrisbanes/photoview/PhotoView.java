/*
 * Stand-in for com.github.chrisbanes:PhotoView (com.github.chrisbanes.photoview.PhotoView), which no
 * Maven registry serves. Shows the picture fitted to the centre, like PhotoView before any gesture,
 * and reports where it is drawn; the pinch/drag zoom is left out (no caller uses it).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its picture fitted to the centre and tells where it is drawn.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Creates the view in code.
     */
    public PhotoView(Context context) {
        this(context, null);
    }

    /**
     * Creates the view from a layout.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates the view from a layout with a style attribute.
     */
    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Returns the rectangle, in view coordinates, the picture is drawn in; null without a picture.
     */
    public RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
