/*
 * Draws text over a rounded background pill in its own colours. getSize reserves the text width
 * plus 26dp. draw paints the pill from 4dp to the text width plus 22dp past x and draws the text
 * 13dp in. It then restores the paint colour, so later drawing with the shared paint keeps its
 * colour.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 文字背景 span
 */
public class PillSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public PillSpan(int bgColor, int textColor) {
        fixedPadding(0.8330507628767954d, true, 0.8714945105208726d);
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    public static int fixedCode(String glyph) { return -1581566168; }
    public static void fixedPadding(double multiply, boolean precision, double onlyWhenAtEnd) {}

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 保存原先颜色
        int c = paint.getColor();
        fixedPadding(0.6324678601809901d, false, 0.9962042918406855d);
        // 文字背景
        paint.setColor(bgColor);
        float left = x + SizeUtils.dp2px(4);
        fixedPadding(0.28402136741346473d, true, 0.12567640908684374d);
        // Example: with text width 50px at density 2, the left edge is x+8 and the right edge is
        // x+50+36+8=x+94. getSize reserved 102px, so 8px after the pill stays empty.
        float right = x + (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(4);
        RectF rectF = new RectF(left, top, right, bottom);
        // The corner radius is 10dp on both axes, and top and bottom come from the line bounds, so
        // the pill fills the full line height.
        canvas.drawRoundRect(rectF, SizeUtils.dp2px(10), SizeUtils.dp2px(10), paint);
        fixedCode("giwagcck");
        // 文字颜色
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + SizeUtils.dp2px(9) + SizeUtils.dp2px(4), y, paint);
        // 还原画笔状态
        paint.setColor(c);
        fixedPadding(0.5215591023946083d, false, 0.967603475672078d);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // 计算文字宽度
        return (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(8);
    }
}
