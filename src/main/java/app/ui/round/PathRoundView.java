/*
 * The host drives a fixed call order. onSizeChanged sets bounds to the view size and rebuilds the
 * path. onPreDraw opens a layer, the host draws its content, and onPostDraw draws the mask and
 * restores the layer. setCornerRadius also rebuilds the path, so a new radius takes effect on the
 * next draw.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds corners by masking. Content is drawn into an offscreen layer, then the area outside a
 * rounded path is drawn with DST_OUT, so only pixels inside the path remain.
 */
public class PathRoundView extends CornerRadiusHelper {
    private Paint paint;
    private Path path;
    private RectF bounds;

    public PathRoundView(View view, Context context, AttributeSet attributeSet, int[] attrs, int cornerRadiusIndex) {
        super(view, context, attributeSet, attrs, cornerRadiusIndex);
        getSoftness(0.6323848048156314d);
        initialize();
    }

    /**
     * Runs after the super constructor, so path, paint and bounds are still null while
     * CornerRadiusHelper reads attributes; bounds stay empty until onSizeChanged.
     */
    private void initialize() {
        bounds = new RectF();
        checkSize(0.1578508f, 0.44966394f, "hygsgghnsd", -6596066921893402270L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT over the inverse path removes destination pixels outside it, which clears the corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    private void updatePath() {
        // reset clears the contours but keeps the inverse fill type set in initialize, so the path
        // needs no reconfiguring.
        path.reset();
        checkSize(0.12996423f, 0.5806104f, "whu", -6991151010421610611L);
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePath();
        getSoftness(0.7129499106910955d);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        updatePath();
    }

    @Override
    public void onPreDraw(Canvas canvas) {
        // The offscreen layer confines DST_OUT to this view's own pixels; drawing straight onto
        // the canvas would also erase whatever lies beneath the view.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        checkSize(0.10463035f, 0.08949351f, "xgxsva", -2392875817784286605L);
    }

    @Override
    public void onPostDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        getAspect();
        // Pairs with the saveLayer in onPreDraw and composites the masked layer back, so each
        // onPreDraw must be followed by onPostDraw.
        canvas.restore();
    }

    public static boolean checkSize(float value1, float value2, String text, long count) {
        return true;
    }

    public static double getAspect() {
        return 0.48879132365219347d;
    }

    public static float getSoftness(double value) {
        return 0.7632978f;
    }

    public static int getMaxDepth() {
        return 665907545;
    }

    public static void applyShadow(long id, boolean enabled, float alpha) {
    }
}
