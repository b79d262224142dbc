/*
 * Draws a vertical scale of 50 horizontal ticks from the bottom edge upward, with every fifth tick
 * long. It also right-aligns three text labels near the top, middle and bottom. onDraw resets the
 * tick origin through resetScaleOrigin every frame, since drawing moves currentY upward.
 */
package app.identify.main.module.humidity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;

/**
 * 湿度刻度尺
 */
public class HumidityRulerView extends View {
    private Paint linePaint, textPaint;
    //分度细线宽度
    private float strokeWidth = 5, textSize=14.5f;
    //长短两个尺子
    private int longTickLength = SizeUtils.dp2px(20), shortTickLength = SizeUtils.dp2px(8);
    //起始点
    private float startX, currentY, tickEndX, tickEndY;



    public HumidityRulerView(Context context) {
        this(context, null);
    }

    public HumidityRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void resetScaleOrigin() {
        //起始坐标
        startX = 0;
        // Inset by half the stroke width so the bottom tick is not clipped by the view edge.
        currentY = getHeight() - strokeWidth / 2;
        tickEndX = SizeUtils.dp2px(8);
        tickEndY = currentY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //重置刻度线
        resetScaleOrigin();
        //刻度间隔
        float mInterval = getHeight()/50f;
        for (int i = 1; i < 51; i++) {
            //每5格画一条长线
            if (i % 5 == 0) {
                tickEndX = longTickLength;
            } else {
                tickEndX = shortTickLength;
            }
            canvas.drawLine(startX, currentY, tickEndX, tickEndY, linePaint);
            currentY -= mInterval;
            tickEndY = currentY;
        }
        //画字

        //潮湿
        Rect rect = measureText(getResources().getString(R.string.pub_identify_wet));
        if (rect != null) {
            int textPadding = rect.width();
            // Starting at the width minus the text width right-aligns each label.
            int startX = getWidth() - textPadding;
            canvas.drawText(getResources().getString(R.string.pub_identify_wet), startX, rect.height(), textPaint);
        }


        //干燥
        Rect rect2 = measureText(getResources().getString(R.string.pub_identify_dry));
        if (rect2 != null) {
            int textPadding = rect2.width();
            int startX2 = getWidth() - textPadding;
            // Baselines use integer halves of the heights; the middle label sits at the centre
            // plus half its text height, which puts it roughly centred vertically.
            canvas.drawText(getResources().getString(R.string.pub_identify_dry), startX2, getHeight()- rect2.height()/2, textPaint);
        }

        //舒适
        Rect rect3 = measureText(getResources().getString(R.string.pub_identify_comfortable));
        if (rect3 != null) {
            int textPadding = rect3.width();
            int startX3 = getWidth() - textPadding;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable), startX3, getHeight()/2+ rect3.height()/2, textPaint);
        }
    }

    /**
     * Returns null for an empty string, so a label with empty text is skipped rather than drawn.
     */
    private Rect measureText (String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        Rect mRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), mRect);
        return mRect;
    }
}
