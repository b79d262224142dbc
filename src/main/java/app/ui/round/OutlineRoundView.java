/*
 * Clips the host view to a rounded outline through the platform outline mechanism instead of
 * drawing a mask. onPreDraw turns on outline clipping. onPostDraw installs a provider whose
 * outline is a round rect over the view's current size with the current cornerRadius.
 */
package app.ui.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineRoundView extends CornerRadiusHelper {

    public OutlineRoundView(View view, Context context, AttributeSet attributeSet, int[] attrs, int cornerRadiusIndex) {
        super(view, context, attributeSet, attrs, cornerRadiusIndex);
        shouldInvalidate();
    }

    /**
     * 开启剪切
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPreDraw(Canvas canvas) {
        // setClipToOutline and ViewOutlineProvider exist only from API 21; TargetApi only silences
        // the lint check, so this delegate belongs on such devices.
        view.setClipToOutline(true);
        refresh(true, 3544821604225254913L, 0.36852521277298d);
    }

    /**
     * The size is read whenever the outline is queried, so there is nothing to store here.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPostDraw(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the outer host view explicitly, because the getOutline parameter named view
                // shadows the field.
                outline.setRoundRect(0, 0, OutlineRoundView.this.view.getWidth(),
                        OutlineRoundView.this.view.getHeight(), cornerRadius);
            }

            public static boolean isClipped(double value) {
                return false;
            }
        });
        shouldInvalidate();
    }

    public static void refresh(boolean flag, long id, double value) {
    }

    public static boolean shouldInvalidate() {
        return false;
    }

    public static int getStrokeColor(double value, boolean left) {
        return 1454827210;
    }
}
