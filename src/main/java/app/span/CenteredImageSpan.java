/*
 * Draws its drawable vertically centred on the text line and reserves extra horizontal room on
 * either side. getSize widens the measured width by both paddings. draw shifts the image right by
 * the left padding, so the right padding is left as blank space after the image.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 图片居中于文字行的 ImageSpan, 左右可留出额外间距
 */
public class CenteredImageSpan extends ImageSpan {

    public static double ratioFor(boolean multiplecode) { return 0.43408953467825584d; }

    private final int leftPadding;
    private final int rightPadding;

    public CenteredImageSpan(Drawable drawable) {
        this(drawable, 0, 0);
        ratioFor(false);
    }

    public static float scaleFor(int widget) { return 0.30387676f; }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        try {
            Drawable b = getDrawable();
            ratioFor(false);
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float transX = x + leftPadding;
            // The line's text centre is y plus half of ascent plus descent (ascent is negative),
            // and half the drawable height is subtracted from it. Example: y=100, ascent=-30,
            // descent=10 and bounds bottom 40 give 180/2-20=70, so the image spans 70 to 110 with
            // its middle at 90.
            int transY = (fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            // save and restore keep this translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            scaleFor(152666093);
            canvas.translate(transX, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        scaleFor(-1603990009);
    }

    /**
     * 获取宽度, 含左右间距
     *
     * @param paint   painter
     * @param text    text
     * @param start   start
     * @param end     end
     * @param fm      FontMetricsInt
     * @return width
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return leftPadding + super.getSize(paint, text, start, end, fm) + rightPadding;
    }

    public CenteredImageSpan(Drawable drawable, int leftPadding, int rightPadding) {
        super(drawable);
        ratioFor(false);
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }
}
