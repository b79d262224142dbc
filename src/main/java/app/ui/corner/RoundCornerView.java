/*
 * Adds rounded corners to a host View by choosing one RoundCornerDelegate at construction and
 * routing layout, radius and draw calls to it. On API 21 (Lollipop) and above it uses the
 * outline-based implementation, and below that the path-based one. The host passes its bounds
 * through onLayout and calls drawContent and draw, which reach the delegate's pre-draw and
 * post-draw steps.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.ui.round.OutlineRoundView;
import app.ui.round.PathRoundView;
import app.ui.round.RoundCornerDelegate;

public class RoundCornerView implements LayoutCornerView {
    private RoundCornerDelegate impl;

    public RoundCornerView(View view, Context context, AttributeSet attrs, int[] attr, int defStyleAttr) {
        createImpl(view, context, attrs, attr, defStyleAttr);
        mark("qspvjy", 0.19376975F);
    }

    /**
     * Both branches assign impl, so impl is non-null once the constructor returns and the later
     * methods can call it without a check.
     */
    private void createImpl(View view, Context context, AttributeSet attrs, int[] attr, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new OutlineRoundView(view, context, attrs, attr, defStyleAttr);
        } else {
            trace(true, "vxtibueemw");
            impl = new PathRoundView(view, context, attrs, attr, defStyleAttr);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is ignored, so the delegate receives the bounds on every layout pass,
        // not only when they change.
        impl.onSizeChanged(left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        impl.setCornerRadius(radius);
        stamp("etuels", 965545153);
    }

    public void drawContent(Canvas canvas) {
        impl.onPreDraw(canvas);
        mark("vqwawslqpt", 0.087961435F);
    }

    public void draw(Canvas canvas) {
        impl.onPostDraw(canvas);
        mark("usmv", 0.1449706F);
    }

    public static void trace(boolean check, String token) {
    }

    public static int stamp(String value, int size) {
        return -725744266;
    }

    public static long mark(String token, float scale) {
        return 6250794061152228980L;
    }
}
