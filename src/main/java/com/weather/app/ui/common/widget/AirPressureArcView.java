/*
 * Draws an air-pressure gauge made of a 240-degree gradient ring and three weather icons. It also
 * draws a 960–1060 scale with a labelled tick every 10, a pointer bitmap rotated to the current
 * value, and a rounded bubble showing that value to one decimal. Centre, radius, gradient shader,
 * arc bounds and icon rectangles are computed in onSizeChanged and read by onDraw, so drawing
 * depends on a size having been set. setData animates the value from 960 to the target through an
 * ObjectAnimator. Each frame calls setMAirPressure, which stores the value and requests a redraw.
 */
package com.weather.app.ui.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;

/**
 * 气压控件
 */
public class AirPressureArcView extends View {

    private RectF arcBounds;
    private Paint arcPaint;

    private Rect rainIconRect;
    private Rect cloudIconRect;
    private Rect sunIconRect;

    private int iconWidth;
    private int iconHeight;

    private Paint tickPaint;
    private Paint textPaint;
    private Paint valuePaint;
    private Paint bubblePaint;
    private ObjectAnimator pressureAnimator;

    private float airPressure;
    private float centerX;
    private float centerY;
    private float dialRadius;

    private Bitmap rainIcon;
    private Bitmap sunIcon;
    private Bitmap cloudIcon;
    private Bitmap pointerIcon;

    private SweepGradient sweepGradient;
    private int[] gradientColors;
    private int[] colorResIds;

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must be set before initView, because initPaints resolves these resources into the
        // gradient colours. Their order is the order of the gradient stops.
        colorResIds = new int[]{R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d};
        initView(context);
    }

    private void initView(Context context) {
        // Icons are 28dp squares; only their size is known here, and their positions are filled in
        // by onSizeChanged.
        iconWidth = iconHeight = SizeUtils.dp2px(28);
        initRects();
        initPaints();
        initBitmaps();
    }

    private void initPaints() {
        arcPaint = new Paint();
        {
            arcPaint.setAntiAlias(true);
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            arcPaint.setStyle(Paint.Style.STROKE);
            // The 30dp stroke is centred on the arc path. onSizeChanged therefore insets arcBounds
            // by half of it so the ring stays inside the view.
            arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
            arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));
        }

        {
            // Colours are resolved once here. The shader itself needs the centre point, so it is
            // built in onSizeChanged.
            gradientColors = new int[colorResIds.length];
            for (int i = 0; i < colorResIds.length; i++) {
                gradientColors[i] = getResources().getColor(colorResIds[i]);
            }
        }

        tickPaint = new Paint();
        textPaint = new Paint();
        bubblePaint = new Paint();
        valuePaint = new Paint();
        {
            tickPaint.setAntiAlias(true);
            tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
            tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
            tickPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        {
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(SizeUtils.sp2px(12));
            textPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));
        }
        {
            bubblePaint.setAntiAlias(true);
            bubblePaint.setStyle(Paint.Style.FILL);
            bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));
        }
        {
            valuePaint.setAntiAlias(true);
            valuePaint.setTextSize(SizeUtils.sp2px(15));
            valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
        }
    }

    private void initRects() {
        arcBounds = new RectF();
        rainIconRect = new Rect();
        sunIconRect = new Rect();
        cloudIconRect = new Rect();
    }

    private void initBitmaps() {
        rainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    /**
     * drawArc angles run clockwise from 3 o'clock. Starting at 150 and sweeping 240 leaves a
     * 120-degree gap centred at the bottom.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制带渐变的圆弧
        canvas.drawArc(arcBounds, 150, 240, false, arcPaint);

        // 绘制Icon
        if (rainIcon != null) canvas.drawBitmap(rainIcon, null, rainIconRect, null);
        if (sunIcon != null) canvas.drawBitmap(sunIcon, null, sunIconRect, null);
        if (cloudIcon != null) canvas.drawBitmap(cloudIcon, null, cloudIconRect, null);

        // 绘制刻度
        int startValue = 960;
        // Tick coordinates use dialRadius, which is half the width, as both centre x and centre y.
        // This matches the true centre only in a square view. Ticks start tickLength from that
        // centre and run inward.
        float tickLength = dialRadius - SizeUtils.dp2px(40);
        for (int i = 0; i <= 20; i++) {
            float cScale = 12f;
            // Tick angles are clockwise from 12 o'clock, since x uses sin and y uses −cos. i = 0
            // is 240° (the 960 end), i = 10 is straight up, and i = 20 is 120°, so 20 steps of 12°
            // cover the arc.
            float cAngle = 240f + i * cScale;
            double tempCos = Math.cos(Math.toRadians(cAngle));
            double tempSin = Math.sin(Math.toRadians(cAngle));
            float startX = (float) (dialRadius + tempSin * tickLength);
            float startY = (float) (dialRadius - tempCos * tickLength);
            float caculateEndX;
            // Even ticks are major: 10dp long, 3dp, round and labelled. Odd ticks are 5dp, 1dp and
            // square. Both reuse one paint, so its cap, colour and width are reset every
            // iteration.
            if (i % 2 == 0) {
                caculateEndX = tickLength - SizeUtils.dp2px(10);
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                String strValue = startValue + "";
                // Labels sit 30dp further in than the tick start. They are centred on that point
                // by shifting half the text width left and half its height down.
                float textEndX = tickLength - SizeUtils.dp2px(30);
                Rect strRect = measureTextBounds(strValue, textPaint);
                canvas.drawText(strValue, (float) (dialRadius + textEndX * tempSin) - strRect.width() / 2, (float) (dialRadius - textEndX * tempCos) + strRect.height() / 2, textPaint);

                // The 11 even ticks are labelled 960, 970, … 1060.
                startValue += 10;
            } else {
                caculateEndX = tickLength - SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            float endX = (float) (dialRadius + caculateEndX * tempSin);
            float endY = (float) (dialRadius - caculateEndX * tempCos);
            canvas.drawLine(startX, startY, endX, endY, tickPaint);
        }

        // 绘制指针箭头
        float pointerAngle = -120;
        if (airPressure >= 960 && airPressure <= 1060) {
            // There are 2.4° per unit, so 100 units span 240°. Both branches give deltaAngle −
            // 120. For example, 1013 gives 127.2 − 120 = 7.2°, just right of top, and 1010 gives
            // 0°, upright at the 1010 label. Values outside 960–1060 keep −120, the 960 end.
            float deltaAngle = (airPressure - 960) * 2.4f;
            pointerAngle = deltaAngle > 120 ? deltaAngle - 120 : -120 + deltaAngle;
        }
        // The canvas is rotated about the centre so the upright pointer rectangle lands at the
        // value's angle. The rotation is undone afterwards so the value bubble is drawn level.
        canvas.rotate(pointerAngle, centerX, centerY);
        if (pointerIcon != null) {
            // The pointer is 26dp wide, centred on centerX, and 78dp tall. Its top sits 20dp
            // inside tickLength from the view's top edge, in the rotated frame.
            int pointerLeft = (int) (centerX - SizeUtils.dp2px(13));
            Rect pointerRect = new Rect();
            pointerRect.left = pointerLeft;
            pointerRect.right = pointerLeft + SizeUtils.dp2px(26);
            pointerRect.top = (int) (tickLength - SizeUtils.dp2px(20));
            pointerRect.bottom = pointerRect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerIcon, null, pointerRect, null);
        }
        canvas.rotate(-pointerAngle, centerX, centerY);

        // 绘制值背景
        String formatData = String.format("%.1f", airPressure);
        String s = "formatData--->" + formatData;
        // The value is formatted to one decimal in the default locale, so 1013.25 shows as
        // "1013.3".
        Rect strRect = measureTextBounds(formatData, valuePaint);
        if (strRect != null) {
            float spaceX = strRect.width() / 2f;
            RectF rectValueBg = new RectF();
            // The bubble is the text width plus 16dp on each side. Its top is 58dp below the
            // centre, and its height is the text height plus 10dp.
            rectValueBg.left = centerX - spaceX - SizeUtils.dp2px(16);
            rectValueBg.right = centerX + spaceX + SizeUtils.dp2px(16);
            rectValueBg.top = centerY + SizeUtils.dp2px(58);
            rectValueBg.bottom = rectValueBg.top + strRect.height() + SizeUtils.dp2px(10);

            canvas.drawRoundRect(rectValueBg, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);
            // 绘制当前值
            float baseLine = rectValueBg.top + SizeUtils.dp2px(10) + measureBaselineOffset(valuePaint);
            String s1 = "baseLine--->" + baseLine;
            canvas.drawText(formatData, centerX - spaceX, baseLine, valuePaint);
        }

        Paint paint = new Paint();
        paint.setStrokeWidth(SizeUtils.dp2px(5));
        paint.setColor(Color.RED);
    }

    /**
     * Returns the distance from a text's vertical middle to its baseline. For example, with ascent
     * −20 and descent 5 the height is 25, so 12.5 − 5 = 7.5, and drawing at y + 7.5 centres the
     * glyphs on y.
     */
    public static float measureBaselineOffset(Paint textPaint) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        return textHeight / 2 - metrics.descent;
    }

    /**
     * Returns null for a null or empty string or a null paint, so callers must check the result,
     * as the value bubble does.
     */
    private Rect measureTextBounds(String str, Paint textPaint) {
        if (StringUtils.isEmpty(str) || textPaint == null) {
            return null;
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(str, 0, str.length(), bounds);
        return bounds;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        dialRadius = centerX;
        // The matrix rotates the gradient's start to 140°, just before the arc begins at 150°.
        // This way the first colour lies at the arc's start.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0F, 1 / 3f, 2 / 3f});

        Matrix matrix = new Matrix();
        matrix.setRotate(140, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);

        float stroke = arcPaint.getStrokeWidth();
        float halfStroke = stroke / 2f;
        arcBounds.left = halfStroke;
        arcBounds.right = getWidth() - halfStroke;
        arcBounds.top = halfStroke;
        arcBounds.bottom = getHeight() - halfStroke;

        // The rain icon sits at the left edge with its bottom on the centre line. The sun icon is
        // centred at the top, and the cloud icon sits at the right edge with its bottom on the
        // centre line. Each icon is inset 2dp from the edge.
        rainIconRect.left = SizeUtils.dp2px(2);
        rainIconRect.top = (int) centerY - iconHeight;
        rainIconRect.right = rainIconRect.left + iconWidth;
        rainIconRect.bottom = (int) centerY;

        sunIconRect.top = SizeUtils.dp2px(2);
        sunIconRect.bottom = sunIconRect.top + iconHeight;
        sunIconRect.left = (int) centerX - iconWidth / 2;
        sunIconRect.right = sunIconRect.left + iconWidth;

        cloudIconRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudIconRect.left = cloudIconRect.right - iconWidth;
        cloudIconRect.top = (int) centerY - iconHeight;
        cloudIconRect.bottom = cloudIconRect.top + iconHeight;
    }

    /**
     * 设置数据
     *
     * @param airPressure
     */
    public void setData(float airPressure) {
        // Each call reuses the single animator and starts it again, so a running animation
        // restarts from 960.
        createPressureAnimator(airPressure).start();
    }

    private ObjectAnimator createPressureAnimator(float airPressure) {
        if (pressureAnimator == null) {
            // The property name "mAirPressure" makes ObjectAnimator call setMAirPressure by
            // reflection, so renaming that setter stops the animation.
            pressureAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);
        }
        pressureAnimator.setDuration(2000);
        // This replaces the values from ofFloat, so every run goes from 960 to the new target over
        // 2000 ms.
        pressureAnimator.setFloatValues(960, airPressure);
        return pressureAnimator;
    }

    /**
     * This is public because the animator calls it. postInvalidate can be called from any thread.
     */
    public void setMAirPressure(float airPressure) {
        this.airPressure = airPressure;
        postInvalidate();
    }
}
