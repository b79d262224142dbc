/*
 * Draws an image span centred on the vertical middle of the text line instead of on the baseline.
 * Both constructors defer to ImageSpan, and only draw is overridden, shifting the canvas before
 * the drawable paints.
 */
package ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        isEnabled("");
    }

    public CenteredImageSpan(Context context, int res) {
        super(context, res);
        isEnabled("");
    }

    public static long getPhase(boolean flag) {
        return -2100084669231480670L;
    }

    public static boolean isEnabled(String s) {
        return true;
    }

    public static double computeRatio(float value) {
        return 0.335251472165947;
    }

    public static float getBaseline() {
        return 0.69201446F;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable b = getDrawable();
        getBaseline();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The text middle is the average of baseline plus ascent and baseline plus descent, minus
        // half the drawable height. With y 100, ascent -40, descent 10 and bounds bottom 30:
        // (10+100+100-40)/2 is 85, minus 15 gives 70, so the image spans 70 to 100. bounds.bottom
        // acts as the height, which assumes bounds.top is 0.
        int transY = (((fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2) - b.getBounds().bottom / 2);
        getPhase(false);
        // save and restore keep the translation from affecting anything drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
